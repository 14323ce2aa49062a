/*
 * Feeds EndlessScrollListener a scripted series of item counts and last visible positions through
 * a GridLayoutManager subclass, calling onScrolled after each, and checks the pages it asked for
 * in order.
 */
package app.gallery;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EndlessScrollListenerTest {
    /**
     * Read by the overridden layout-manager methods; changing them between onScrolled calls stands
     * for the list growing and scrolling.
     */
    private int count, last;

    @Test
    public void asksNextPagesAndRestartsAfterReset() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView view = new RecyclerView(activity);
        activity.setContentView(view);
        List<Integer> pages = new ArrayList<>();
        EndlessScrollListener listener = new EndlessScrollListener(new GridLayoutManager(activity, 2) {
            @Override public int getItemCount() { return count; }
            @Override public int findLastVisibleItemPosition() { return last; }
        }) {
            @Override public void onLoadMore(int page, int total, RecyclerView v) { pages.add(page); }
        };
        // Each pair is {item count, last visible position}. Ten scrolls yield only four requests,
        // and the expected 2, 3, 2, 2 shows numbering going back to 2 after it reached 3.
        int[][] steps = {{1, 0}, {41, 20}, {41, 35}, {42, 40}, {81, 80}, {80, 79}, {120, 115}, {160, 100}, {0, -1}, {40, 35}};
        for (int[] step : steps) {
            count = step[0];
            last = step[1];
            listener.onScrolled(view, 0, 0);
            // Idles so any work the listener posts runs before the next step.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList(2, 3, 2, 2), pages);
    }
}
