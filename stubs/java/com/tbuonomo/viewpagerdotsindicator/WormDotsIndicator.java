// Stand-in for the WormDotsIndicator view (no build of it fits the support library): a row of round dots, one a
// page of the ViewPager it is given; the current page's dot is filled, every dot is outlined.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The dots are rebuilt only when a page is selected and do not move during a swipe, unlike the
 * library, whose filled worm slides and stretches between the dots as the pager scrolls.
 */
public class WormDotsIndicator extends LinearLayout {
    private int dotColor = Color.DKGRAY;
    private int strokeColor = Color.DKGRAY;
    private ViewPager pager;

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setDotIndicatorColor(int color) {
        dotColor = color;
        refresh();
    }

    public void setStrokeDotsIndicatorColor(int color) {
        strokeColor = color;
        refresh();
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refresh();
            }
        });
        refresh();
    }

    private void refresh() {
        removeAllViews();
        if (pager == null || pager.getAdapter() == null) return;
        int size = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setStroke(size / 6, strokeColor);
            if (i == pager.getCurrentItem()) dot.setColor(dotColor);
            View view = new View(getContext());
            view.setBackground(dot);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, size / 2, size / 2, size / 2);
            addView(view, params);
        }
    }
}
