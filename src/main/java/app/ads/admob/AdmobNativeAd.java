package app.ads.admob;

import android.app.Activity;
import android.widget.LinearLayout;

import com.bridetor.core.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import ads.nativeloader.NativeLoader;
import app.ads.config.AdsRemoteConfig;

/**
 * AdMob native ad placed in the container once loaded, in the layout of its style; the container
 * is hidden when the show key is off, ads are not allowed or the load fails.
 */
public class AdmobNativeAd extends NativeLoader<AdmobNativeAd> {
    public enum Style {
        NATIVE_BANNER(R.layout.admob_native_banner);

        public final int layoutRes;

        Style(int layoutRes) {
            this.layoutRes = layoutRes;
        }
    }

    public int layoutRes = R.layout.unified_native_ad_view;

    public AdmobNativeAd(Activity activity, LinearLayout container, String showKey) {
        super(activity, showKey, container, showKey);
    }

    public void setStyle(Style style) {
        layoutRes = style.layoutRes;
    }

    /** Requests the ad with the unit id kept in config under idKey. */
    public void setAdIdKey(String idKey) {
        if (!AdsRemoteConfig.getInstance().getBoolean(featureKey) || !AdsRemoteConfig.areAdsAllowed()) {
            hideContainer();
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(getActivity(), AdsRemoteConfig.getInstance().getString(idKey))
                .forUnifiedNativeAd(ad -> {
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) getActivity().getLayoutInflater()
                            .inflate(layoutRes, null);
                    AdmobUtils.populateNativeAdView(ad, adView);
                    showAd(adView);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        fail("failed to load: " + errorCode);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
