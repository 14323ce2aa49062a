/*
 * Checks the category list and the per-category grid against the test backend. It covers tile
 * order and colours, a failed request, call-style previews and paging on scroll. The h2000dp
 * qualifier gives a tall screen, so many rows are laid out at once; rows() depends on this because
 * it reads only attached children. AdsRemoteConfig.initialized is set before each test and cleared
 * after it, because the flag is static and would otherwise carry over.
 */
package com.rallezo.newstylishphonecolors.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rallezo.newstylishphonecolors.R;
import com.rallezo.newstylishphonecolors.TestSupport;
import com.rallezo.newstylishphonecolors.activities.MainActivity;
import com.rallezo.newstylishphonecolors.api.BgModel;
import com.rallezo.newstylishphonecolors.api.CallScreenService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import app.ads.config.AdsRemoteConfig;
import app.ui.adapter.CallPreviewHolder;
import app.ui.adapter.CategoryViewHolder;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CategoryFragmentTest {
    @Rule
    public final TestSupport.Backends backends = new TestSupport.Backends();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AdsRemoteConfig.initialized = true;
    }

    @After
    public void tearDown() {
        AdsRemoteConfig.initialized = false;
    }

    private Fragment top() {
        // Reads the current destination through the nav controller's own fragment manager and host
        // id.
        return main.navController.fragmentManager.findFragmentById(main.navController.host.getId());
    }

    /** Opens the main screen and waits until the category list has loaded. */
    private CategoryFragment open() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CategoryFragment f = (CategoryFragment) top();
        // Waits up to 20000 for the adapter's loading flag to clear, meaning the first request has
        // ended.
        TestSupport.idleUntil(() -> !f.adapter.loading, 20000);
        return f;
    }

    /**
     * Collects holders of the given type from attached children only, in layout order; rows
     * scrolled off screen are missed.
     */
    private static <T> List<T> rows(RecyclerView list, Class<T> type) {
        List<T> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            Object h = list.getChildViewHolder(list.getChildAt(i));
            if (type.isInstance(h)) rows.add(type.cast(h));
        }
        return rows;
    }

    @Test
    public void listsAddTileThenCategories() throws Exception {
        CategoryFragment f = open();
        List<CategoryViewHolder> rows = rows(f.binding.recyclerView, CategoryViewHolder.class);
        // Waits for the icons of the real categories; tile 0 is skipped because it hides its icon.
        TestSupport.idleUntil(() -> rows.stream().skip(1).allMatch(c -> c.iconImage.getDrawable() != null), 20000);
        String[] names = {"", "Neon", "Nature", "Abstract", "Love", "Space"};
        assertEquals(names.length, rows.size());
        assertEquals(f.getString(R.string.add_your_own_category), rows.get(0).titleText.getText().toString());
        assertEquals(View.GONE, rows.get(0).iconImage.getVisibility());
        for (int i = 1; i < names.length; i++) {
            CategoryViewHolder c = rows.get(i);
            assertEquals(names[i], c.titleText.getText().toString());
            // Each tile's colour is colors[i % 8]; for example Space at position 5 uses colors[5],
            // and a ninth category at position 8 would wrap to colors[0].
            assertEquals(f.getResources().getColor(c.colors[i % 8]), ((GradientDrawable) c.rootLayout.getBackground()).getColor().getDefaultColor());
        }
    }

    @Test
    public void failedRequestHidesLoadingRow() throws Exception {
        // Binding port 0 and then closing the socket gives a port nothing listens on, so the
        // category request fails at once. Only one item stays in the adapter, the add tile, with
        // no loading row.
        try (ServerSocket closed = new ServerSocket(0)) {
            CallScreenService.baseUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        assertEquals(1, open().adapter.getItemCount());
    }

    /** Taps the Neon tile and waits until its grid has loaded the first page. */
    private CategoryDetailsFragment openNeon() throws Exception {
        rows(open().binding.recyclerView, CategoryViewHolder.class).get(1).rootLayout.performClick();
        TestSupport.idleUntil(() -> top() instanceof CategoryDetailsFragment, 20000);
        CategoryDetailsFragment grid = (CategoryDetailsFragment) top();
        TestSupport.idleUntil(() -> !grid.adapter.loading, 20000);
        return grid;
    }

    /**
     * Compares images by their centre pixel, since two drawables from the same resource are
     * different objects.
     */
    private static int mid(Drawable d) {
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void showsBackgroundsAsIncomingCalls() throws Exception {
        CategoryDetailsFragment grid = openNeon();
        assertEquals("Neon", grid.categoryName);
        List<CallPreviewHolder> rows = rows(grid.binding.recyclerView, CallPreviewHolder.class);
        TestSupport.idleUntil(() -> rows.stream().allMatch(c -> c.avatarImage.getDrawable() != null && c.videoThumb.getDrawable() != null), 20000);
        assertTrue(rows.size() > 4);
        for (CallPreviewHolder c : rows) {
            // getItemIndex maps an adapter position to an item index. The name and avatar are
            // chosen by index % 11, so index 13 uses entry 2.
            int index = grid.adapter.getItemIndex(c.getAdapterPosition());
            assertEquals(CallPreviewHolder.NAMES[index % 11], c.actionLabel.getText().toString());
            assertEquals(CallPreviewHolder.FAKE_NUMBER, c.durationText.getText().toString());
            assertEquals(View.VISIBLE, c.callButtons.getVisibility()); // not a favorite: answer controls show
            int avatar = grid.getResources().getIdentifier(CallPreviewHolder.AVATAR_KEYS[index % 11], "drawable", main.getPackageName());
            assertEquals(mid(grid.getResources().getDrawable(avatar)), mid(c.avatarImage.getDrawable()));
        }
    }

    @Test
    public void scrollingToEndAppendsNextPage() throws Exception {
        CategoryDetailsFragment grid = openNeon();
        // The first page holds 100 items; scrolling to the last position loads the next page, for
        // 130 in all.
        assertEquals(100, grid.adapter.getItems().size());
        grid.binding.recyclerView.scrollToPosition(grid.adapter.getItemCount() - 1);
        TestSupport.idleUntil(() -> grid.adapter.getItems().size() == 130 && !grid.adapter.loading, 20000);
        int last = 130;
        for (BgModel bg : grid.adapter.getItems()) {
            assertEquals("Neon", bg.category);
            // Image names end in "-N.png", and N*37 % 130 gives a popularity that must fall by one
            // per item from 129. For example, N=7 gives 259 % 130 = 129, so "-7.png" comes first.
            // Because 37 and 130 share no factor, each N below 130 maps to a different value.
            int popularity = Integer.parseInt(bg.image.replaceAll(".*-(\\d+)\\.png", "$1")) * 37 % 130;
            assertEquals(last - 1, popularity);
            last = popularity;
        }
    }
}
