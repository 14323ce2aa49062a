/*
 * Lists background items in adapter_bg_item rows, each bound by a CallPreviewHolder, and mixes in
 * native ads laid out with adapter_ad_item_big. Whether ads show, which ad unit they use and how
 * densely they appear all come from remote config.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;

import ads.adapter.AdConfig;
import ads.adapter.NativeAdAdapter;
import app.ads.config.AdsRemoteConfig;

import com.rallezo.newstylishphonecolors.R;
import com.rallezo.newstylishphonecolors.api.BgModel;

import java.util.ArrayList;

public class AdmobNativeBgAdapter extends NativeAdAdapter<BgModel, CallPreviewHolder> {
    public AdmobNativeBgAdapter(Activity activity) {
        // The ad switch and the unit id are read once here, when the adapter is built.
        super(activity, R.layout.adapter_bg_item, new ArrayList<>(), isAdEnabled(), getAdUnitId());
    }

    public static String getAdUnitId() {
        return AdsRemoteConfig.getInstance().getString("id_admob_native_list");
    }

    public static boolean isAdEnabled() {
        return AdsRemoteConfig.getInstance().getBoolean("show_admob_native_list") && AdsRemoteConfig.areAdsAllowed();
    }

    @Override
    public AdConfig<NativeAdAdapter.AdViewHolder> createAdConfig() {
        // The remote number is truncated to an int, so 4.9 becomes 4.
        int native_list_density = (int) AdsRemoteConfig.getInstance().getNumber("native_list_density");
        AdConfig<NativeAdAdapter.AdViewHolder>   list_ad_config   = new AdConfig<>();
        list_ad_config.enableCustomLayout();
        list_ad_config.setDensity(native_list_density);
        list_ad_config.setLayoutId(R.layout.adapter_ad_item_big);
        list_ad_config.setOffset(2);
        return list_ad_config;
    }

    @Override
    public CallPreviewHolder createHolder(View itemView) {
        return new CallPreviewHolder(itemView);
    }
}
