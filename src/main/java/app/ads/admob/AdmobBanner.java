package app.ads.admob;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ads.nativeloader.NativeLoader;
import app.ads.config.AdsRemoteConfig;

/**
 * AdMob banner placed in the container once loaded; the container is hidden when the show key is
 * off, ads are not allowed or the load fails.
 */
public class AdmobBanner extends NativeLoader<AdmobBanner> {
    public AdmobBanner(Activity activity, LinearLayout container, String showKey) {
        super(activity, showKey, container, showKey);
    }

    /** Requests the banner with the unit id kept in config under idKey. */
    public void setAdIdKey(String idKey) {
        if (!AdsRemoteConfig.getInstance().getBoolean(featureKey) || !AdsRemoteConfig.areAdsAllowed()) {
            hideContainer();
            return;
        }
        final AdView adView = new AdView(getActivity());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AdsRemoteConfig.getInstance().getString(idKey));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showAd(adView);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                fail("failed to load: " + errorCode);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
