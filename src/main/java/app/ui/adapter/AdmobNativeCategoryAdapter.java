/*
 * Lists categories in home_category_item rows bound by CategoryViewHolder and can mix in native
 * ads, which remote config switches on and gives a unit id.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;

import ads.adapter.AdConfig;
import ads.adapter.NativeAdAdapter;
import app.ads.config.AdsRemoteConfig;

import com.rallezo.newstylishphonecolors.R;
import com.rallezo.newstylishphonecolors.api.CategoryModel;

import java.util.ArrayList;

public class AdmobNativeCategoryAdapter extends NativeAdAdapter<CategoryModel, CategoryViewHolder> {
    public AdmobNativeCategoryAdapter(Activity activity) {
        super(activity, R.layout.home_category_item, new ArrayList<>(), isAdEnabled(), getAdUnitId());
    }
    public static String getAdUnitId() {
        return AdsRemoteConfig.getInstance().getString("id_admob_native_category");
    }

    public static boolean isAdEnabled() {
        // Ads show only when the remote switch is on and areAdsAllowed agrees. If the switch is
        // off, areAdsAllowed is not called.
        return AdsRemoteConfig.getInstance().getBoolean("show_admob_native_category") && AdsRemoteConfig.areAdsAllowed();
    }

    @Override
    public AdConfig<NativeAdAdapter.AdViewHolder> createAdConfig() {
        AdConfig<NativeAdAdapter.AdViewHolder>list_ad_config = new AdConfig<>();
        // The density is fixed at 2 rather than read from remote config, and other settings keep
        // their AdConfig defaults.
        list_ad_config.setDensity(2);
        return list_ad_config;
    }

    @Override
    public CategoryViewHolder createHolder(View itemView) {
        return new CategoryViewHolder(itemView);
    }
}
