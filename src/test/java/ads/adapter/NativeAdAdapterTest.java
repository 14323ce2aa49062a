package ads.adapter;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collection;
import java.util.Collections;

import app.ads.config.AdsRemoteConfig;
import app.gallery.DefaultConfig;
import app.ui.adapter.AdmobNativeBgAdapter;
import app.ui.adapter.AdmobNativeCategoryAdapter;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NativeAdAdapterTest {
    private static String rows(NativeAdAdapter<?, ?> adapter, int items) {
        adapter.getItems().addAll((Collection) Collections.nCopies(items, null));
        StringBuilder rows = new StringBuilder();
        for (int row = 0; row < adapter.getItemCount(); row++) {
            int type = adapter.getItemViewType(row);
            rows.append(type == NativeAdAdapter.TYPE_ITEM ? (char) ('0' + adapter.getItemIndex(row)) : type == NativeAdAdapter.TYPE_AD ? 'A' : 'L');
            assertEquals(type == NativeAdAdapter.TYPE_ITEM ? 1 : 2, adapter.getSpanSizeLookup().getSpanSize(row));
        }
        return rows.toString();
    }

    @Test
    public void placesAdRowsByDensityAndOffset() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AdsRemoteConfig.initialized = true;
        try {
            AdmobNativeBgAdapter bgs = new AdmobNativeBgAdapter(activity);
            assertEquals("0123A45A6L", rows(bgs, 7));
            bgs.hideLoading();
            assertEquals("0123A45A6", rows(bgs, 0));
            assertEquals("01A23A4L", rows(new AdmobNativeCategoryAdapter(activity), 5));
            DefaultConfig.getDefaults().put("show_admob_native_list", false);
            assertEquals("0123456L", rows(new AdmobNativeBgAdapter(activity), 7));
        } finally {
            AdsRemoteConfig.initialized = false;
            DefaultConfig.getDefaults().put("show_admob_native_list", true);
        }
    }
}
