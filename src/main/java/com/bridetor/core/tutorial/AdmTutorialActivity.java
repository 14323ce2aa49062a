/*
 * Runs a paged tutorial whose look, pages, ads and exit come from a subclass through the abstract
 * factories. onCreate takes the config first, lets addPages() fill three parallel lists, then
 * builds each page from them in a PagerAdapter. Each shown page goes through onPageShown(), which
 * marks it seen, relabels and restyles the button and passes the seen flags to pageListener.
 * nextPage() moves one page on or, past the last page, runs finisher; the auto-advance timer
 * posted by handleResults() in onStart() is removed in onStop().
 */
package com.bridetor.core.tutorial;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.nativeloader.callback.PageResultCallback;
import ads.tutorial.TutorialConfig;
import ads.tutorial.TutorialFinisher;
import ads.tutorial.TutorialPageListener;

import com.ads.core.NativeLoaderConfig;
import com.bridetor.core.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Tutorial pages in a ViewPager with dots and a next button, styled by createTutorialConfig(). The
 * last page's button finishes: the ads and the next activity of createLoaderConfig() follow. With the
 * buttons hidden, each page moves on by itself after PAGE_TIME_MS, while the tutorial is shown.
 */
public abstract class AdmTutorialActivity extends AppCompatActivity {
    public static final long PAGE_TIME_MS = 3000;
    /**
     * Parallel lists indexed by page position; addPage() keeps them the same length, which
     * onPageShown() relies on.
     */
    public final List<Integer> pageTexts = new ArrayList<>();
    public final List<Integer> pageImages = new ArrayList<>();
    public final List<Boolean> seenPages = new ArrayList<>();
    public final Runnable finisher = new TutorialFinisher(this);
    public final PageResultCallback pageListener = new TutorialPageListener(this);
    /**
     * One Runnable instance, so removeCallbacks() finds the same one that postDelayed() queued.
     */
    public final Runnable pageTimer = this::nextPage;
    public TutorialConfig config;
    public ViewPager pager;
    public Button nextButton;

    /** Fills the native ad container. */
    public abstract void loadNativeAd(LinearLayout container);

    /** Fills the banner container. */
    public abstract void loadBannerAd(LinearLayout container);

    /** Adds the pages through addPage(textRes, imageRes). */
    public abstract void addPages();

    public abstract TutorialConfig createTutorialConfig();

    public abstract NativeLoaderConfig createLoaderConfig();

    public void addPage(int textRes, int imageRes) {
        pageTexts.add(textRes);
        pageImages.add(imageRes);
        seenPages.add(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before setContentView because the layout resource is part of the config.
        config = createTutorialConfig();
        setContentView(config.activityLayoutRes);
        // Pages must be in the lists before the adapter is set, since getCount() reads
        // pageTexts.size().
        addPages();
        pager = findViewById(R.id.adm_tutorial_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageTexts.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem() returns the page view itself, so identity is the match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                LinearLayout page = (LinearLayout) getLayoutInflater().inflate(config.pageLayoutRes, container, false);
                TextView title = page.findViewById(R.id.adm_tutorial_title);
                title.setText(pageTexts.get(position));
                config.applyTextStyle(title);
                ((ImageView) page.findViewById(R.id.adm_tutorial_image)).setImageResource(pageImages.get(position));
                config.applyPageStyle(page, position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPageShown(position);
            }
        });
        WormDotsIndicator dots = findViewById(R.id.adm_tutorial_dots);
        dots.setViewPager(pager);
        config.applyDotStyle(dots);
        nextButton = findViewById(R.id.adm_tutorial_button);
        nextButton.setOnClickListener(view -> nextPage());
        loadNativeAd((LinearLayout) findViewById(R.id.adm_tutorial_native));
        loadBannerAd((LinearLayout) findViewById(R.id.adm_tutorial_banner));
        // ViewPager does not call onPageSelected for the first page, so page 0 is marked here;
        // this needs nextButton set above and at least one page, else set(0) throws.
        onPageShown(0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        handleResults(this);
    }

    @Override
    protected void onStop() {
        // Drops a pending advance so a stopped activity does not turn pages or finish in the
        // background.
        pager.removeCallbacks(pageTimer);
        super.onStop();
    }

    public void onPageShown(int position) {
        seenPages.set(position, true);
        // With three pages only position 2 is last and shows gotoAppText.
        boolean last = position == pageTexts.size() - 1;
        nextButton.setText(last ? config.gotoAppText : config.nextButtonText);
        config.applyButtonStyle(nextButton, position);
        pageListener.onPageResult(seenPages);
    }

    public void nextPage() {
        int next = pager.getCurrentItem() + 1;
        // On the last of three pages next is 3, not below 3, so the finisher runs.
        if (next < pageTexts.size()) pager.setCurrentItem(next);
        else finisher.run();
    }

    /** With the buttons hidden nothing is there to press: the shown page moves on after a while. */
    public static void handleResults(AdmTutorialActivity activity) {
        if (!activity.config.hideButtons) return;
        // Removing first keeps at most one timer pending when onStart runs again.
        activity.pager.removeCallbacks(activity.pageTimer);
        activity.pager.postDelayed(activity.pageTimer, PAGE_TIME_MS);
    }

    /** Shows the ads of createLoaderConfig(), then starts its next activity and finishes. */
    public static void finishTutorial(AdmTutorialActivity activity) {
        // A fresh loader config is built on each call.
        activity.createLoaderConfig().start();
    }
}
