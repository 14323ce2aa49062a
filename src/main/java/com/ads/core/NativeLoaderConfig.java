package com.ads.core;

import android.app.Activity;
import android.content.Intent;

import com.ads.admob.AdConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * What the tutorial does when it ends: shows its ad configs one after another, then starts the
 * next activity and finishes the tutorial.
 */
public class NativeLoaderConfig {
    public final Activity activity;
    public final List<AdConfig> adConfigs = new ArrayList<>();
    public Class<?> nextActivity;

    public NativeLoaderConfig(Activity activity) {
        this.activity = activity;
    }

    public void addAdConfig(AdConfig config) {
        adConfigs.add(config);
    }

    public void setNextActivity(Class<?> nextActivity) {
        this.nextActivity = nextActivity;
    }

    public void start() {
        showFrom(0);
    }

    private void showFrom(int index) {
        if (index < adConfigs.size()) {
            adConfigs.get(index).show(activity, () -> showFrom(index + 1));
            return;
        }
        activity.startActivity(new Intent(activity, nextActivity));
        activity.finish();
    }
}
