/*
 * Saves a switch's state under the "easy_access" preference key and then refreshes the card
 * notification. apply() updates the in-memory preferences at once and writes to disk later. So a
 * refresh that reads the same SharedPreferences already sees the new value.
 */
package ads.notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.CompoundButton;

import app.ads.core.notification.CardNotification;

public final class EasyAccessListener implements CompoundButton.OnCheckedChangeListener {

    public final SharedPreferences preferences;
    public final Context context;

    public EasyAccessListener(SharedPreferences pref, Context context) {
        preferences = pref;
        this.context = context;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Log.v("AdmStaticNotification", "onCheckedChanged" + isChecked);
        preferences.edit()
                .putBoolean("easy_access", isChecked)
                .apply();
        CardNotification.refresh(context);
    }
}
