package app.ads.core;

import android.app.Activity;

import app.ads.config.AdsRemoteConfig;

/**
 * One step of an AdController. Its ad is shown only when its show key is on in config and ads are
 * allowed; either way onDone runs once the step is over.
 */
public abstract class BaseAdConfig {
    public final String showKey;

    public BaseAdConfig(String showKey) {
        this.showKey = showKey;
    }

    public boolean isEnabled() {
        return AdsRemoteConfig.getInstance().getBoolean(showKey) && AdsRemoteConfig.areAdsAllowed();
    }

    /** Loads the ad ahead of show; called for the steps that follow an AdPreloader. */
    public void load(Activity activity) {
    }

    public abstract void show(Activity activity, Runnable onDone);
}
