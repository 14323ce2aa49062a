package app.ads.unity;

import android.app.Activity;

import com.unity3d.ads.UnityAds;

import app.ads.core.BaseAdConfig;

/**
 * Unity Ads full-screen ad of the given game and placement; the step ends when the ad has finished.
 */
public class UnityAdConfig extends BaseAdConfig {
    public String gameId, placementId;

    public UnityAdConfig(String showKey) {
        super(showKey);
    }

    public void setIds(String gameId, String placementId) {
        this.gameId = gameId;
        this.placementId = placementId;
    }

    @Override
    public void show(Activity activity, Runnable onDone) {
        if (!isEnabled()) {
            onDone.run();
            return;
        }
        UnityAds.initialize(activity, gameId);
        UnityAds.show(activity, placementId, placement -> onDone.run());
    }
}
