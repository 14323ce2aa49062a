/*
 * Drives an AdController built from a list of BaseAdConfig steps. Each step's show receives a
 * callback that moves on to the next step, and after the last one the controller starts the next
 * activity and finishes the current one. step() records its name and keeps that callback in done,
 * so the test decides when each step ends. setUp calls AdsRemoteConfig.init, and tearDown restores
 * the config map and the initialized flag that the interstitial test overwrites.
 */
package app.ads.core;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads.admob.AdmobInterstitialConfig;
import app.ads.config.AdsRemoteConfig;
import app.gallery.DefaultConfig;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    private final HashMap<String, Object> config = DefaultConfig.getDefaults();
    private final HashMap<String, Object> saved = new HashMap<>(config);
    /**
     * Captured at construction so tearDown can undo the values the interstitial test assigns.
     */
    private final boolean initialized = AdsRemoteConfig.initialized;
    private final List<String> shown = new ArrayList<>();
    private Runnable done;
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void setUp() {
        AdsRemoteConfig.init(activity);
    }

    @After
    public void tearDown() {
        config.putAll(saved);
        AdsRemoteConfig.initialized = initialized;
    }

    private AdController build(BaseAdConfig... configs) {
        AdControllerBuilder builder = new AdControllerBuilder(activity);
        for (BaseAdConfig c : configs) builder.add(c);
        // The same Activity class is what assertStartedNextAndFinished expects as the next started
        // component.
        builder.setNextActivity(Activity.class);
        return builder.build();
    }

    private BaseAdConfig step(String name) {
        // Overrides show so no ad is loaded; it records the call and keeps onDone for the test to
        // run.
        return new BaseAdConfig(null) {
            @Override
            public void show(Activity a, Runnable onDone) {
                shown.add(name);
                done = onDone;
            }
        };
    }

    /**
     * Advances the main looper's virtual clock, running delayed tasks that fall due.
     */
    private void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private void assertStartedNextAndFinished() {
        assertEquals(Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void runsInOrderThenStartsNextAndFinishes() {
        // start shows only the first step; the second waits until the first step's callback runs.
        build(step("a"), step("b")).start();
        assertEquals("[a]", shown.toString());
        done.run();
        assertEquals("[a, b]", shown.toString());
        // The activity stays open while a step is still pending.
        assertFalse(activity.isFinishing());
        done.run();
        assertStartedNextAndFinished();
    }

    @Test
    public void showWithIntervalKeepsInterval() {
        AdController controller = build(step("a"));
        // The first call shows at time 0. At 59 s the second call is skipped, leaving one shown.
        // At 60 s, exactly the interval, the third call shows, making two.
        controller.showWithInterval(60000);
        idle(59);
        controller.showWithInterval(60000);
        assertEquals(1, shown.size());
        idle(1);
        controller.showWithInterval(60000);
        assertEquals(2, shown.size());
    }

    @Test
    public void interstitialGatedByKeyAndAllowedWithIdFromConfig() {
        String key = "show_admob_inter_main";
        AdmobInterstitialConfig ad = new AdmobInterstitialConfig(key).setAdIdKey("id_admob_inter_main");
        // AdPreloader comes first, and idle(0) lets the interstitial finish loading before show.
        AdController controller = build(new AdPreloader(), ad);
        idle(0);
        InterstitialAd first = ad.interstitialAd;
        assertEquals(config.get("id_admob_inter_main"), first.adUnitId);
        assertTrue(first.isLoaded());
        // Showing consumes the loaded ad and replaces ad.interstitialAd with a new instance.
        controller.show();
        assertFalse(first.isLoaded());
        assertNotSame(first, ad.interstitialAd);

        config.put(key, false);
        for (boolean allowed : new boolean[]{true, false}) {
            AdsRemoteConfig.initialized = allowed;
            AdmobInterstitialConfig off = new AdmobInterstitialConfig(key).setAdIdKey("id_admob_inter_main");
            build(new AdPreloader(), off).start();
            idle(0);
            assertNull(off.interstitialAd);
            assertStartedNextAndFinished();
            config.put(key, true);
        }
    }
}
