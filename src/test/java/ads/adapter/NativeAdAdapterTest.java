/*
 * Robolectric tests of row layout in NativeAdAdapter subclasses. rows() fills an adapter and
 * encodes each row as its item index, A for an ad or L for a loading row. One test compares those
 * strings; the other checks an ad row's visibility against the network state.
 */
package ads.adapter;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NativeAdAdapterTest {
    private static String rows(NativeAdAdapter<?, ?> adapter, int items) {
        // Appends null items, so calls add up: rows(bgs, 0) reuses the seven items already added.
        adapter.getItems().addAll((Collection) Collections.nCopies(items, null));
        StringBuilder rows = new StringBuilder();
        for (int row = 0; row < adapter.getItemCount(); row++) {
            int type = adapter.getItemViewType(row);
            rows.append(type == NativeAdAdapter.TYPE_ITEM ? (char) ('0' + adapter.getItemIndex(row)) : type == NativeAdAdapter.TYPE_AD ? 'A' : 'L');
            // Items take one grid span; ad and loading rows take two.
            assertEquals(type == NativeAdAdapter.TYPE_ITEM ? 1 : 2, adapter.getSpanSizeLookup().getSpanSize(row));
        }
        return rows.toString();
    }

    @Test
    public void placesAdRowsByDensityAndOffset() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Set for this test and cleared in finally, along with the "show_admob_native_list"
        // default, so other tests start from the usual state.
        AdsRemoteConfig.initialized = true;
        try {
            AdmobNativeBgAdapter bgs = new AdmobNativeBgAdapter(activity);
            // Seven items give ad rows after items 3 and 5 and a loading row at the end.
            assertEquals("0123A45A6L", rows(bgs, 7));
            bgs.hideLoading();
            assertEquals("0123A45A6", rows(bgs, 0));
            assertEquals("01A23A4L", rows(new AdmobNativeCategoryAdapter(activity), 5));
            DefaultConfig.getDefaults().put("show_admob_native_list", false);
            // With the list ad switched off in the defaults, only items and the loading row
            // remain.
            assertEquals("0123456L", rows(new AdmobNativeBgAdapter(activity), 7));
        } finally {
            AdsRemoteConfig.initialized = false;
            DefaultConfig.getDefaults().put("show_admob_native_list", true);
        }
    }

    @Test
    public void failedAdRowIsHiddenAndShowsWhenItLoadsAgain() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo connected = network.getActiveNetworkInfo();
        AdmobNativeBgAdapter adapter = new AdmobNativeBgAdapter(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, adapter.getSpanCount()));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, NativeAdAdapter.TYPE_AD);
        for (NetworkInfo info : new NetworkInfo[]{null, connected}) {
            shadowOf(network).setActiveNetworkInfo(info);
            // Position 4 is where the bg layout above has its first ad row; idling the main looper
            // runs queued tasks before the checks.
            adapter.onBindViewHolder(row, 4);
            shadowOf(getMainLooper()).idle();
            // No network hides the row and collapses it to zero height; the restored network shows
            // it again at WRAP_CONTENT.
            assertEquals(info == null ? View.GONE : View.VISIBLE, row.itemView.getVisibility());
            assertEquals(info == null ? 0 : RecyclerView.LayoutParams.WRAP_CONTENT, row.itemView.getLayoutParams().height);
        }
    }
}
