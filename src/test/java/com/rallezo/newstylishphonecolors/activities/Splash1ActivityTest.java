/*
 * Checks the launch chain from the first splash through the two-page tutorial to the main screen.
 * Remote config flags decide which ad containers appear along the way. Tests change the map from
 * DefaultConfig.getDefaults() in place, and tearDown writes back the values copied when the test
 * instance was built. next() waits for the following activity, requires the previous one to be
 * finishing, and returns the new one.
 */
package com.rallezo.newstylishphonecolors.activities;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallezo.newstylishphonecolors.R;
import com.rallezo.newstylishphonecolors.R$drawable;
import com.rallezo.newstylishphonecolors.TestSupport;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;

import androidx.test.platform.app.InstrumentationRegistry;
import app.gallery.DefaultConfig;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Splash1ActivityTest {
    private final HashMap<String, Object> config = DefaultConfig.getDefaults();
    /**
     * The copy is taken at construction, before any test edits the map, so it holds the starting
     * values.
     */
    private final HashMap<String, Object> saved = new HashMap<>(config);
    @Rule
    public final TestSupport.Backends backends = new TestSupport.Backends();

    @After
    public void tearDown() {
        // putAll restores every key that existed at construction; keys a test adds are not
        // removed.
        config.putAll(saved);
    }

    /**
     * Waits up to 20000 for TestSupport to report the next activity ready, asserts the source is
     * finishing, then follows it.
     */
    private static Activity next(Activity from) throws Exception {
        TestSupport.idleUntil(() -> TestSupport.followNextReady(from), 20000);
        assertTrue(from.isFinishing());
        return TestSupport.followNext(from);
    }

    private static void assertShown(int visibility, Activity a, int... ids) {
        for (int id : ids) assertEquals(visibility, a.findViewById(id).getVisibility());
    }

    @Test
    public void launchGoesThroughTutorialToCategories() throws Exception {
        Splash2Activity tutorial = (Splash2Activity) next(Robolectric.buildActivity(Splash1Activity.class).setup().get());
        // The tutorial starts with the next button hidden and both ad slots visible.
        assertEquals(View.GONE, tutorial.nextButton.getVisibility());
        assertShown(View.VISIBLE, tutorial, R.id.adm_tutorial_native, R.id.adm_tutorial_banner);
        assertEquals(2, tutorial.pager.getAdapter().getCount());
        int[][] pages = {{R.string.tutorial_text_1, R$drawable.tut_img_1}, {R.string.tutorial_text_2, R$drawable.tut_img_2}};
        for (int i = 0; i < 2; i++) {
            // getChildAt(i) expects both pages to be attached to the pager at the same time; each
            // page is matched to its text and image resource.
            View page = tutorial.pager.getChildAt(i);
            assertEquals(tutorial.getString(pages[i][0]), ((TextView) page.findViewById(R.id.adm_tutorial_title)).getText().toString());
            assertEquals(pages[i][1], shadowOf(((ImageView) page.findViewById(R.id.adm_tutorial_image)).getDrawable()).getCreatedFromResId());
        }
        Instrumentation home = InstrumentationRegistry.getInstrumentation();
        // Stopping the tutorial stands for leaving the app. Ten seconds of looper time pass while
        // it is stopped, and the pager must neither advance nor start the next activity. After a
        // restart the flow goes on, reaching page 1 and then the main screen.
        home.callActivityOnStop(tutorial);
        shadowOf(tutorial.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, tutorial.pager.getCurrentItem());
        assertFalse(TestSupport.followNextReady(tutorial));
        home.callActivityOnStart(tutorial);
        MainActivity main = (MainActivity) next(tutorial);
        assertEquals(1, tutorial.pager.getCurrentItem());
        assertShown(View.VISIBLE, main, R.id.admob_container, R.id.native_ad_container);
        ArrayList<View> found = new ArrayList<>();
        // The main screen has loaded its categories once a view with the text "Nature" exists.
        // found only grows, so the check stays true once met; the wait is up to 20000.
        TestSupport.idleUntil(() -> {
            main.getWindow().getDecorView().findViewsWithText(found, "Nature", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        }, 20000);
    }

    @Test
    public void adsOffStayHiddenAndFlowGoesOn() throws Exception {
        // Turns off all seven ad flags.
        for (String key : new String[]{"show_admob_s1", "show_admob_native_tutorial", "show_admob_banner_tutorial", "show_admob_s2",
                "show_admob_banner_main", "show_admob_native_banner", "show_custom_banner_main"}) {
            config.put(key, false);
        }
        // The custom banner gets real image and click URLs on the local server, so the custom
        // container stays hidden because of its flag and not because data is missing.
        config.put("custom_banner_image_url", backends.server.getUrl() + "images/a.png");
        config.put("custom_banner_click_url", backends.server.getUrl());
        Activity tutorial = next(Robolectric.buildActivity(Splash1Activity.class).setup().get());
        assertShown(View.GONE, tutorial, R.id.adm_tutorial_native, R.id.adm_tutorial_banner);
        assertShown(View.GONE, next(tutorial), R.id.admob_container, R.id.native_ad_container, R.id.custom_ad_container);
    }
}
