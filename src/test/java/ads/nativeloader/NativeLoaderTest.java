/*
 * Checks ad views that loaders place into a LinearLayout. The AdMob banner and native ad show only
 * when their config key is true, and then carry the ad unit id read from config. The custom banner
 * shows an image only when its URL loads. Each test edits the shared defaults map, and tearDown
 * puts the saved copy back; the ad() helper reaches the first child of the first child a loader
 * adds.
 */
package ads.nativeloader;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.rallezo.newstylishphonecolors.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import apiserver.ApiServer;
import app.ads.admob.AdmobBanner;
import app.ads.admob.AdmobNativeAd;
import app.ads.custom.CustomBanner;
import app.gallery.DefaultConfig;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NativeLoaderTest {
    /**
     * The loaders read this map, so the puts in the tests switch them on and off.
     */
    private final HashMap<String, Object> config = DefaultConfig.getDefaults();
    /**
     * Snapshot taken before any test edits it; putAll in tearDown restores changed keys but leaves
     * any added keys in place.
     */
    private final HashMap<String, Object> saved = new HashMap<>(config);
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void tearDown() {
        config.putAll(saved);
    }

    private LinearLayout box() {
        LinearLayout box = new LinearLayout(activity);
        // setContentView replaces the previous container, so each call gives a fresh box attached
        // to the window.
        activity.setContentView(box);
        return box;
    }

    private static View ad(LinearLayout box) {
        // Null when the loader added nothing to the box, as in the empty custom-image case below.
        ViewGroup inner = (ViewGroup) box.getChildAt(0);
        return inner == null ? null : inner.getChildAt(0);
    }

    @Test
    public void admobViewsGatedByKeyWithIdFromConfig() {
        // Both states run on the same activity with fresh boxes, so the off pass also shows that
        // nothing is left over from the on pass.
        for (boolean on : new boolean[]{true, false}) {
            config.put("show_admob_banner_main", on);
            config.put("show_admob_native_banner", on);
            LinearLayout banner = box(), nativeBox = box();
            new AdmobBanner(activity, banner, "show_admob_banner_main").setAdIdKey("id_admob_banner_main");
            AdmobNativeAd nativeAd = new AdmobNativeAd(activity, nativeBox, "show_admob_native_banner");
            nativeAd.setStyle(AdmobNativeAd.Style.NATIVE_BANNER);
            nativeAd.setAdIdKey("id_admob_native_banner");
            // Runs the work the loaders posted to the main looper before the visibility and child
            // checks.
            shadowOf(Looper.getMainLooper()).idle();
            int visibility = on ? View.VISIBLE : View.GONE;
            assertEquals(visibility, banner.getVisibility());
            assertEquals(visibility, nativeBox.getVisibility());
            // When on, the AdView's unit id must equal the configured id; when off, no view may be
            // added at all.
            assertEquals(on ? config.get("id_admob_banner_main") : null, on ? ((AdView) ad(banner)).adUnitId : ad(banner));
            assertEquals(on, ad(nativeBox) instanceof UnifiedNativeAdView);
        }
    }

    @Test
    public void customBannerHiddenWithoutImageOrOnFailure() throws Exception {
        ApiServer server = TestSupport.startBackends();
        config.put("custom_banner_click_url", server.getUrl());
        // Three cases: empty URL gives no image view and a hidden box; images/a.png is served, so
        // the box is visible with a drawable; missing/a.png fails, so the box hides but its
        // ImageView was still added.
        for (String url : new String[]{"", "images/a.png", "missing/a.png"}) {
            config.put("custom_banner_image_url", url.isEmpty() ? "" : server.getUrl() + url);
            LinearLayout box = box();
            new CustomBanner(activity, box, "show_custom_banner_main").load("custom_banner_click_url", "custom_banner_image_url");
            boolean shows = url.startsWith("images");
            // The image fetch completes off the main looper, so this polls up to 20 s instead of
            // idling once.
            TestSupport.idleUntil(() -> shows ? ((ImageView) ad(box)).getDrawable() != null : box.getVisibility() == View.GONE, 20000);
            assertEquals(shows ? View.VISIBLE : View.GONE, box.getVisibility());
            assertEquals(url.isEmpty(), ad(box) == null);
        }
        server.stop();
    }
}
