package app.ads.core;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import java.util.List;

/**
 * Runs its configs one after the other: each may show its ad, and the next runs once it is done.
 */
public class AdController {
    public final Activity activity;
    public final List<BaseAdConfig> configs;
    public final Class<? extends Activity> nextActivity;
    /** Time (elapsed realtime) of the last show through showWithInterval; 0 before the first. */
    public long lastShowTime;

    public AdController(Activity activity, List<BaseAdConfig> configs, Class<? extends Activity> nextActivity) {
        this.activity = activity;
        this.configs = configs;
        this.nextActivity = nextActivity;
        boolean preload = false;
        for (BaseAdConfig config : configs) {
            if (preload) config.load(activity);
            if (config instanceof AdPreloader) preload = true;
        }
    }

    /** Shows the ads, then starts the next activity, if set, and finishes this one. */
    public void start() {
        run(0, () -> {
            if (nextActivity != null) activity.startActivity(new Intent(activity, nextActivity));
            activity.finish();
        });
    }

    public void show() {
        run(0, () -> {
        });
    }

    /** Shows at most once per interval. */
    public void showWithInterval(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        if (lastShowTime != 0 && now - lastShowTime < intervalMs) return;
        lastShowTime = now;
        show();
    }

    public void run(int index, Runnable onDone) {
        if (index == configs.size()) {
            onDone.run();
            return;
        }
        configs.get(index).show(activity, () -> run(index + 1, onDone));
    }
}
