/*
 * Holds the styling options for the tutorial screens. The apply methods are called per page or per
 * view. An option takes effect only when it is set: nonzero for resource ids and sizes, non-null
 * for arrays and params. So 0 means keep the layout's default. Page colors and page backgrounds
 * cycle by position modulo their array length. A color change fades through animateBackground and
 * ColorUpdateListener.
 */
package ads.tutorial;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v4.content.ContextCompat;

import com.bridetor.core.R;
import com.bridetor.core.R$string;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public class TutorialConfig {
    public int activityLayoutRes = R.layout.adm_activity_tutorial;
    public int pageLayoutRes = R.layout.adm_tutorial_page;
    /**
     * Color resource ids, one per page, reused cyclically. They are ignored whenever
     * pageBackgrounds has entries.
     */
    public int pageColors[];
    /**
     * Drawable resource ids, used cyclically by position. When present, they take the place of
     * pageColors.
     */
    public int pageBackgrounds[];
    public int textColor;
    public int textSize;
    public int nextButtonText = R$string.adm_tutorial_next;
    public int gotoAppText = R$string.adm_tutorial_goto_app;

    public LinearLayout.LayoutParams buttonLayoutParams;
    public int buttonBackgroundRes;
    public int buttonTextSize;
    public int buttonTextColor;
    public int buttonBackgroundColor;
    public int dotColor;
    public boolean reservedFlag;
    public boolean hideButtons;
    public boolean reservedFlagTwo;
    public boolean reservedFlagThree;

    public TutorialConfig(Context context) {
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public TutorialConfig withHiddenButtons() {
        hideButtons = true;
        return this;
    }

    public void applyPageStyle(LinearLayout pageLayout, int position) {
        if (pageLayout == null) return;
        // Page backgrounds take the place of page colors, so no color fade paints over them.
        if (pageColors != null && pageColors.length > 0 && (pageBackgrounds == null || pageBackgrounds.length == 0)) {
            // Example: with 3 colors, position 4 uses index 4 % 3 = 1, and position 3 wraps back
            // to index 0.
            int colorRes = pageColors[position % pageColors.length];
            int color = ContextCompat.getColor(pageLayout.getContext(), colorRes);
            animateBackground(pageLayout, color);
        }
        if (pageBackgrounds != null && pageBackgrounds.length > 0) {
            int bgRes = pageBackgrounds[position % pageBackgrounds.length];
            pageLayout.setBackground(ContextCompat.getDrawable(pageLayout.getContext(), bgRes));
        }
    }

    public void applyTextStyle(TextView title) {
        if (title == null) return;
        if (textColor != 0) title.setTextColor(ContextCompat.getColor(title.getContext(), textColor));
        // setTextSize(float) reads the value in sp.
        if (textSize != 0) title.setTextSize(textSize);
    }

    public final void animateBackground(LinearLayout layout, int newColor) {
        Drawable background = layout.getBackground();
        // A background that is not a plain ColorDrawable, or no background at all, makes the fade
        // start from 0, which is fully transparent.
        int prevColor = 0;
        if (background instanceof ColorDrawable) {
            prevColor = ((ColorDrawable) background).getColor();
        }
        // ArgbEvaluator blends each channel separately over the 250 ms run. Each call starts a new
        // animator, so several fades may overlap on one layout.
        final ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), prevColor, newColor);
        animator.setDuration(250);
        animator.addUpdateListener(new ColorUpdateListener(this, layout));
        animator.start();
    }

    public void applyButtonStyle(Button button, int position) {
        if (button == null) return;

        if (buttonTextSize != 0) button.setTextSize(buttonTextSize);
        if (buttonTextColor != 0)
            button.setTextColor(ContextCompat.getColor(button.getContext(), buttonTextColor));
        if (buttonBackgroundRes != 0)
            button.setBackground(ContextCompat.getDrawable(button.getContext(), buttonBackgroundRes));
        // This runs after the background resource is applied, so when both are set the solid color
        // replaces the drawable.
        if (buttonBackgroundColor != 0)
            button.setBackgroundColor(ContextCompat.getColor(button.getContext(), buttonBackgroundColor));
        if (buttonLayoutParams != null) button.setLayoutParams(buttonLayoutParams);
        // Styling is still applied before the button is hidden.
        if (hideButtons) {
            button.setVisibility(View.GONE);
        }
    }

    public void applyDotStyle(WormDotsIndicator wormDotsIndicator) {
        if (wormDotsIndicator == null) return;
        if (dotColor != 0) {
            // The filled dots and the dot outline both get the same color.
            wormDotsIndicator.setDotIndicatorColor(ContextCompat.getColor(wormDotsIndicator.getContext(), dotColor));
            wormDotsIndicator.setStrokeDotsIndicatorColor(ContextCompat.getColor(wormDotsIndicator.getContext(), dotColor));
        }
    }
}
