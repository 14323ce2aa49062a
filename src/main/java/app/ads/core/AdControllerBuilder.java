/*
 * Collects steps in the order add is called and hands them, with the optional next activity, to a
 * new AdController; build passes this same list, so a step added later still runs but misses the
 * constructor's preloading.
 */
package app.ads.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AdControllerBuilder {
    public final Activity activity;
    public final List<BaseAdConfig> configs = new ArrayList<>();
    public Class<? extends Activity> nextActivity;

    public AdControllerBuilder(Activity activity) {
        this.activity = activity;
    }

    public void add(BaseAdConfig config) {
        configs.add(config);
    }

    public void setNextActivity(Class<? extends Activity> nextActivity) {
        this.nextActivity = nextActivity;
    }

    public AdController build() {
        return new AdController(activity, configs, nextActivity);
    }
}
