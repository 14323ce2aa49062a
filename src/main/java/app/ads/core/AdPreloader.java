package app.ads.core;

import android.app.Activity;

/**
 * Marks the steps after it to be loaded when the controller is built, so a later show finds their
 * ads ready. It shows nothing itself.
 */
public class AdPreloader extends BaseAdConfig {
    public AdPreloader() {
        super(null);
    }

    @Override
    public void show(Activity activity, Runnable onDone) {
        onDone.run();
    }
}
