/*
 * Keeps the easy-access notification in step with a stored switch. Builder.init copies the title,
 * text and icon resource ids into static fields and calls refresh, so it has to run before refresh
 * or setEnabled is used. setEnabled stores the flag and then refreshes. setupMenuItem shows the
 * flag on a navigation drawer switch and hands its changes to an EasyAccessListener built on the
 * same preferences.
 */
package app.ads.core.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.design.widget.NavigationView;
import android.support.v4.app.NotificationCompat;
import android.support.v7.widget.SwitchCompat;

import ads.notification.EasyAccessListener;

/**
 * The ongoing "easy access" notification that opens the app. Its on/off state is stored under
 * "easy_access" (on until the user turns it off); refresh shows or cancels it to match.
 */
public final class CardNotification {
    private static final String CHANNEL_ID = "card_notification";
    /**
     * A fixed id, so notify replaces the notification already shown and cancel removes it.
     */
    private static final int NOTIFICATION_ID = 7;
    private static int title, text, icon;

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("card_notification", Context.MODE_PRIVATE);
    }

    public static boolean isEnabled(Context context) {
        return preferences(context).getBoolean("easy_access", true);
    }

    public static void setEnabled(Context context, boolean enabled) {
        preferences(context).edit().putBoolean("easy_access", enabled).apply();
        refresh(context);
    }

    public static void setupMenuItem(NavigationView navView, int itemId) {
        Context context = navView.getContext();
        // The menu item's action view has to be a SwitchCompat, or this cast throws.
        SwitchCompat switchView = (SwitchCompat) navView.getMenu().findItem(itemId).getActionView();
        switchView.setChecked(isEnabled(context));
        switchView.setOnCheckedChangeListener(new EasyAccessListener(preferences(context), context));
    }

    public static void refresh(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (!isEnabled(context)) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        // Channels exist only from Android 8.0; re-creating an existing channel on each refresh
        // does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(title),
                    NotificationManager.IMPORTANCE_LOW));
        }
        // Opens the app's launcher activity; FLAG_IMMUTABLE stops whoever fires the intent from
        // changing it.
        PendingIntent open = PendingIntent.getActivity(context, 0,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()),
                PendingIntent.FLAG_IMMUTABLE);
        // Ongoing, so the user cannot swipe it away; it goes when the switch is turned off and
        // refresh cancels it.
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(context.getString(title))
                .setContentText(context.getString(text))
                .setContentIntent(open)
                .setOngoing(true)
                .build());
    }

    public static final class Builder {
        private final Context context;
        private final int title, text;
        private int icon;

        public Builder(Context context, int title, int text) {
            this.context = context;
            this.title = title;
            this.text = text;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        /**
         * The static fields are shared by every caller, so a later init replaces the texts and
         * icon of the notification for the whole app.
         */
        public void init() {
            CardNotification.title = title;
            CardNotification.text = text;
            CardNotification.icon = icon;
            refresh(context);
        }
    }
}
