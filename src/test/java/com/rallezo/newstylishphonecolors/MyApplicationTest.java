/*
 * Checks what the application's start leaves behind. Robolectric creates the application before
 * the test body runs, so the test only reads state. It reads static fields of the analytics, push
 * and ads classes for the keys, start options, defaults map and icon, then inspects the card
 * notification posted at start.
 */
package com.rallezo.newstylishphonecolors;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.flurry.android.FlurryAgent;
import com.kochava.base.Tracker;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.config.AdsRemoteConfig;
import app.ads.push.PushConfig;
import app.gallery.DefaultConfig;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void startConfiguresServicesAndPostsCard() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("flurry-key", FlurryAgent.apiKey);
        assertTrue(OneSignal.started && OneSignal.unsubscribeWhenNotificationsAreDisabled);
        assertEquals(OneSignal.OSInFocusDisplayOption.Notification, OneSignal.displayOption);
        assertEquals("kochava-guid", Tracker.configuration.appGuid);
        // assertSame requires the very same map instance, so edits to DefaultConfig.getDefaults()
        // are seen by AdsRemoteConfig.
        assertSame(DefaultConfig.getDefaults(), AdsRemoteConfig.defaults);
        assertEquals(R$drawable.ic_notification, PushConfig.icon);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The card is expected to be the first posted notification.
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Stylish Phone Colors", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Tap to open your call screen themes", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R$drawable.ic_notification, n.getSmallIcon().getResId());
        // Ongoing, so the card stays until the app cancels it.
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Tapping the card opens a component of this app's own package.
        assertEquals(app.getPackageName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getPackageName());
    }
}
