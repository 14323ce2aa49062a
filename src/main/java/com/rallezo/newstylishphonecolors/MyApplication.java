/*
 * Starts the app's third-party services when the process starts, in this order: Flurry analytics,
 * OneSignal push, the Kochava tracker, the ad layer with the default gallery config, the push
 * configuration and the card notification. Keys, texts and icons are read from resources by raw
 * integer id.
 */
package com.rallezo.newstylishphonecolors;

import android.support.multidex.MultiDexApplication;

import app.ads.config.AdsInitializer;
import app.ads.core.notification.CardNotification;
import app.ads.push.PushConfig;
import app.gallery.DefaultConfig;

import com.flurry.android.FlurryAgent;
import com.kochava.base.Tracker;
import com.onesignal.OneSignal;

public class MyApplication extends MultiDexApplication {

    @Override public void onCreate() {
        super.onCreate();
        new FlurryAgent.Builder().build(this, getString(2131689584));

        // Notifications that arrive while the app is in front are shown as notifications, and the
        // subscription is dropped when the user disables notifications.
        OneSignal.Builder builder = OneSignal.startInit(this);
        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        builder.unsubscribeWhenNotificationsAreDisabled(true);
        builder.init();

        Tracker.configure(new Tracker.Configuration(getApplicationContext())
                .setAppGuid(getString(2131689593))
                .setLogLevel(3));

        new AdsInitializer.Builder(DefaultConfig.getDefaults()).init();


        PushConfig.Builder configBuilder = new PushConfig.Builder(this);
        configBuilder.setIcon(2131165363);
        configBuilder.init();


        CardNotification.Builder configBuilder1 = new CardNotification.Builder(this, 2131689577, 2131689576);
        configBuilder1.setIcon(2131165363);
        configBuilder1.init();
    }
}
