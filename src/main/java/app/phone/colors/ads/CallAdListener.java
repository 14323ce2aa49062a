package app.phone.colors.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Listener of the native ad on the call screen: logs its events under the activity's name.
 */
public class CallAdListener extends AdListener {
    public final Activity activity;

    public CallAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e(activity.getLocalClassName(), "native ad failed to load: " + errorCode);
    }

    @Override
    public void onAdClicked() {
        Log.d(activity.getLocalClassName(), "native ad clicked");
    }
}
