/*
 * Applies each animation frame's interpolated color to the layout's background. The animated value
 * must be an Integer, as ArgbEvaluator yields, or the cast throws.
 */
package ads.tutorial;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

public class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TutorialConfig config;
    public final LinearLayout layout;

    public ColorUpdateListener(TutorialConfig config, LinearLayout layout) {
        this.config = config;
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int color = (Integer) animator.getAnimatedValue();
        layout.setBackgroundColor(color);
    }
}
