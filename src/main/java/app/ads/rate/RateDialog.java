/*
 * Shows the rate prompt for an activity reached through Builder; the "answered" flag in the
 * "rate_dialog" preferences decides whether show does anything, and the positive button also opens
 * the store listing.
 */
package app.ads.rate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.bridetor.core.R$string;

/**
 * Asks the user to rate the app in the store. Once either button is pressed the dialog is never
 * shown again; dismissing it otherwise shows it again next time.
 */
public final class RateDialog {
    private final Activity activity;

    /**
     * Package-private, so code outside the package goes through Builder.
     */
    RateDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        SharedPreferences preferences = activity.getSharedPreferences("rate_dialog", Context.MODE_PRIVATE);
        // Checked before the dialog is built, so for a user who has answered, no dialog is created
        // at all.
        if (preferences.getBoolean("answered", false)) return;
        new AlertDialog.Builder(activity)
                .setTitle(R$string.rate_title)
                .setMessage(activity.getString(R$string.rate_header) + "\n" + activity.getString(R$string.rate_text_store))
                .setPositiveButton(R$string.rate_btn_store, (dialog, which) -> {
                    // The flag is saved before the store opens, so the dialog stays hidden next
                    // time whatever the launch does.
                    preferences.edit().putBoolean("answered", true).apply();
                    openStore();
                })
                .setNegativeButton(android.R.string.cancel,
                        (dialog, which) -> preferences.edit().putBoolean("answered", true).apply())
                .show();
    }

    private void openStore() {
        String id = activity.getPackageName();
        try {
            // The market scheme opens the store app; when no app handles it, the web listing for
            // the same package id opens in a browser instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    public static final class Builder {
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public RateDialog build() {
            return new RateDialog(activity);
        }
    }
}
