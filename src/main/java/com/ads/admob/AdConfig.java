package com.ads.admob;

import android.app.Activity;

import app.ads.config.AdsRemoteConfig;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * An AdMob interstitial shown when the tutorial ends. showKey switches it in the config; the unit
 * id is read from the config under the key given to setUnitId.
 */
public class AdConfig {
    public final String showKey;
    public String unitIdKey;

    public AdConfig(String showKey) {
        this.showKey = showKey;
    }

    public AdConfig setUnitId(String unitIdKey) {
        this.unitIdKey = unitIdKey;
        return this;
    }

    /**
     * Loads and shows the interstitial when it is on, then runs next once it is closed, failed or off.
     */
    public void show(Activity activity, Runnable next) {
        AdsRemoteConfig config = AdsRemoteConfig.getInstance();
        if (!config.getBoolean(showKey) || !AdsRemoteConfig.areAdsAllowed()) {
            next.run();
            return;
        }
        InterstitialAd ad = new InterstitialAd(activity);
        ad.setAdUnitId(config.getString(unitIdKey));
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                ad.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                next.run();
            }

            @Override
            public void onAdClosed() {
                next.run();
            }
        });
        ad.loadAd(new AdRequest.Builder().build());
    }
}
