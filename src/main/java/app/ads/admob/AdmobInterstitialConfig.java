package app.ads.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.ads.config.AdsRemoteConfig;
import app.ads.core.BaseAdConfig;

/**
 * AdMob full-screen ad. Without preloading, show requests the ad and shows it once loaded; a
 * preloaded ad is shown when ready, and closing it loads the next one. A failed load ends the step.
 */
public class AdmobInterstitialConfig extends BaseAdConfig {
    public String adIdKey;
    public InterstitialAd interstitialAd;
    public boolean preload;
    /** Set while show waits for the ad to load or to close. */
    public Runnable onDone;

    public AdmobInterstitialConfig(String showKey) {
        super(showKey);
    }

    public AdmobInterstitialConfig setAdIdKey(String adIdKey) {
        this.adIdKey = adIdKey;
        return this;
    }

    @Override
    public void load(Activity activity) {
        preload = true;
        if (isEnabled()) request(activity);
    }

    public void request(Activity activity) {
        final InterstitialAd ad = new InterstitialAd(activity);
        interstitialAd = ad;
        ad.setAdUnitId(AdsRemoteConfig.getInstance().getString(adIdKey));
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (onDone != null) ad.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                interstitialAd = null;
                done();
            }

            @Override
            public void onAdClosed() {
                interstitialAd = null;
                done();
                if (preload) request(activity);
            }
        });
        ad.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void show(Activity activity, Runnable onDone) {
        if (!isEnabled()) {
            onDone.run();
            return;
        }
        this.onDone = onDone;
        if (interstitialAd == null) {
            request(activity);
        } else if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public void done() {
        Runnable r = onDone;
        onDone = null;
        if (r != null) r.run();
    }
}
