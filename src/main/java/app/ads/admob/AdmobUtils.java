/*
 * Helpers for the AdMob classes: one shows an interstitial after a delay on the main thread, the
 * other fills a UnifiedNativeAdView from a loaded ad.
 */
package app.ads.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.core.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class AdmobUtils {
    /** After the delay, shows the interstitial as an AdmobInterstitialConfig with these keys would. */
    public static void showDelayedInterstitial(long delayMs, Activity activity, String showKey, String idKey) {
        // A fresh config on each call, so nothing is preloaded: show requests the ad and shows it
        // once loaded, or runs the empty onDone at once when the show key is off or ads are not
        // allowed.
        AdmobInterstitialConfig config = new AdmobInterstitialConfig(showKey).setAdIdKey(idKey);
        new Handler(Looper.getMainLooper()).postDelayed(() -> config.show(activity, () -> {
        }), delayMs);
    }

    /** Fills and registers the parts the view's layout has (headline, body, call to action, icon). */
    public static void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView view) {
        TextView headline = view.findViewById(R.id.ad_headline);
        TextView body = view.findViewById(R.id.ad_body);
        Button callToAction = view.findViewById(R.id.ad_call_to_action);
        if (headline != null) headline.setText(ad.getHeadline());
        if (body != null) body.setText(ad.getBody());
        if (callToAction != null) callToAction.setText(ad.getCallToAction());
        // The setters also run for parts the layout lacks, which then receive null; setNativeAd
        // comes after every part is registered.
        view.setHeadlineView(headline);
        view.setBodyView(body);
        view.setCallToActionView(callToAction);
        view.setIconView(view.findViewById(R.id.ad_icon));
        view.setNativeAd(ad);
    }
}
