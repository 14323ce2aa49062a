/*
 * Drives the main activity under Robolectric through its navigation paths. The tests cover the
 * drawer, the settings switch surviving a fresh activity, the share item, the category to grid to
 * details path and back, and the details screen's buttons. Each test starts from a new
 * MainActivity built in setUp with the backends rule active. Helpers idle the main looper before
 * reading the nav host's current child fragment, so assertions see the state after pending
 * transactions commit. Recycler rows and drawer state are reached by waiting on a condition rather
 * than a fixed delay.
 */
package com.rallezo.newstylishphonecolors.activities;

import android.Manifest;
import android.content.Intent;
import android.support.design.internal.NavigationMenuItemView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.rallezo.newstylishphonecolors.R;
import com.rallezo.newstylishphonecolors.TestSupport;
import com.rallezo.newstylishphonecolors.api.BgModel;
import com.rallezo.newstylishphonecolors.fragment.BgDetailsFragment;
import com.rallezo.newstylishphonecolors.fragment.CategoryDetailsFragment;
import com.rallezo.newstylishphonecolors.fragment.CategoryFragment;
import com.rallezo.newstylishphonecolors.fragment.ContactListFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.gallery.AppSettings;
import app.navigation.args.BgDetailsFragmentArgs;
import app.navigation.args.CategoryDetailsFragmentArgs;
import app.navigation.args.CategoryDetailsFragmentDirections;
import app.ui.adapter.CallPreviewHolder;
import app.ui.adapter.CategoryViewHolder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityNavTest {
    /**
     * JUnit needs rule fields to be public; detailsButtonsReachTheirBranches builds its image URL
     * from this rule's server.
     */
    @Rule
    public final TestSupport.Backends backends = new TestSupport.Backends();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Idles the main looper so pending navigation commits first. It then finds the nav host by id
     * and, inside the host's child manager, the fragment in the same container id, which is the
     * destination on screen.
     */
    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /**
     * A row exists only once the adapter has data and a layout pass has run. So this waits up to
     * 20000 for the holder at the position to be of the wanted type, then casts it. A null holder
     * fails isInstance, so unlaid positions keep the wait going.
     */
    private <T> T row(RecyclerView list, int position, Class<T> type) throws InterruptedException {
        TestSupport.idleUntil(() -> type.isInstance(list.findViewHolderForAdapterPosition(position)), 20000);
        return type.cast(list.findViewHolderForAdapterPosition(position));
    }

    /**
     * The drawer slides by a scroller that computeScroll steps forward. Calling it in every check
     * moves the animation along until isDrawerOpen matches the wanted state, within 5000.
     */
    private void awaitDrawer(boolean open) throws InterruptedException {
        DrawerLayout drawer = main.binding.drawerLayout;
        TestSupport.idleUntil(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START) == open;
        }, 5000);
    }

    /**
     * Scans the menu's view group, the first child of the navigation view, for the item view whose
     * menu item has the id. Only rows already laid out can match, so callers open the drawer and
     * idle first. It throws instead of returning null so a missing row fails with its id.
     */
    private View menuRow(MainActivity activity, int id) {
        ViewGroup menu = (ViewGroup) activity.binding.navView.getChildAt(0);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View v = menu.getChildAt(i);
            if (v instanceof NavigationMenuItemView && ((NavigationMenuItemView) v).getItemData().getItemId() == id) return v;
        }
        throw new AssertionError("no menu row " + id);
    }

    @Test
    public void drawerOpensFromToolbarAndBackClosesIt() throws Exception {
        Toolbar toolbar = main.binding.appBarMain.toolbar;
        assertEquals(main.getString(R.string.app_name), toolbar.getTitle().toString());
        // Clicks every ImageButton in the toolbar, which includes the navigation toggle, so no
        // child index has to be assumed.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        awaitDrawer(true);
        // Back with the drawer open must only close the drawer; the last assertion checks the
        // activity was not finished by it.
        main.onBackPressed();
        awaitDrawer(false);
        assertTrue(shown() instanceof CategoryFragment);
        assertFalse(main.isFinishing());
    }

    @Test
    public void settingsSwitchIsStoredAndShownOnNextStart() throws Exception {
        // The switch is the action view of the settings menu item; it starts checked, so one click
        // turns the stored value off.
        SwitchCompat toggle = (SwitchCompat) main.binding.navView.getMenu().findItem(R.id.action_settings).getActionView();
        assertTrue(toggle.isChecked());
        toggle.performClick();
        assertFalse(AppSettings.getInstance(main).isEnabled());
        // A second activity built from scratch must show the switch off, so the value has to come
        // from AppSettings and not from the first activity's views.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(((SwitchCompat) next.binding.navView.getMenu().findItem(R.id.action_settings).getActionView()).isChecked());
    }

    @Test
    public void shareOpensChooserWithStoreLink() throws Exception {
        // Opens with animation off, then idles so the menu rows get laid out before menuRow
        // searches them.
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        menuRow(main, R.id.share_settings).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The expected text has two spaces after the colon and ends with this app's package name.
        assertEquals("Let's check the app:  http://play.google.com/store/apps/details?id=" + main.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
        awaitDrawer(false);
    }

    @Test
    public void categoryOpensGridThenDetailsAndBackReturns() throws Exception {
        // Position 1 is the first real category, because position 0 of this list is the
        // add-your-own tile.
        CategoryFragment categories = (CategoryFragment) shown();
        // The binding root must be the fragment's view, so the fragment has to inflate through its
        // binding.
        assertSame(categories.binding.getRoot(), categories.getView());
        CategoryViewHolder neon = row(categories.binding.recyclerView, 1, CategoryViewHolder.class);
        assertEquals("Neon", neon.titleText.getText().toString());
        neon.rootLayout.performClick();

        CategoryDetailsFragment grid = (CategoryDetailsFragment) shown();
        assertSame(grid.binding.getRoot(), grid.getView());
        // The category name reaches the grid as a navigation argument and also becomes the toolbar
        // title.
        assertEquals("Neon", CategoryDetailsFragmentArgs.fromBundle(grid.getArguments()).getCategory());
        assertEquals("Neon", main.binding.appBarMain.toolbar.getTitle().toString());
        row(grid.binding.recyclerView, 0, CallPreviewHolder.class).itemView.performClick();

        BgDetailsFragment details = (BgDetailsFragment) shown();
        assertSame(details.binding.getRoot(), details.getView());
        BgDetailsFragmentArgs args = BgDetailsFragmentArgs.fromBundle(details.getArguments());
        // The details arguments must carry the first item's image, a caller name, the holder's
        // fixed number and the thumbnail uri for index 0. The preview is then rebuilt from those
        // values.
        assertEquals(grid.adapter.getItems().get(0).image, args.getBg().image);
        assertEquals("Alisa", args.getName());
        assertEquals(CallPreviewHolder.FAKE_NUMBER, args.getNumber());
        assertEquals(CallPreviewHolder.buildThumbnailUri(main, 0), args.getUri());
        assertEquals("Alisa", details.binding.titleLabel.getText().toString());
        assertFalse(main.getSupportActionBar().isShowing());

        // Each back press pops one destination. assertSame requires the earlier instances to come
        // back rather than new ones, and the action bar and title are restored on the way.
        main.onBackPressed();
        assertSame(grid, shown());
        assertTrue(main.getSupportActionBar().isShowing());
        main.onBackPressed();
        assertSame(categories, shown());
        assertEquals(main.getString(R.string.app_name), main.binding.appBarMain.toolbar.getTitle().toString());
    }

    @Test
    public void detailsButtonsReachTheirBranches() throws Exception {
        // Stores this background for a null contact, then navigates straight to details, skipping
        // the category and grid screens.
        BgModel bg = new BgModel();
        bg.image = backends.server.getUrl() + "files/bg1.png";
        AppSettings.getInstance(main).setContactBg(null, bg);
        main.navController.navigate(CategoryDetailsFragmentDirections.actionToBgDetails(bg, "Anna", "+1", null));
        BgDetailsFragment details = (BgDetailsFragment) shown();
        ShadowActivity activity = shadowOf(main);

        // READ_CONTACTS is not granted yet, so the answer button requests it with code 998.
        details.binding.answerButton.performClick();
        assertEquals(998, activity.getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS}, activity.getLastRequestedPermission().requestedPermissions);

        // Mute opens the contact list dialog under the tag "dialog"; its add button dismisses it,
        // which is awaited for up to 5000.
        details.binding.muteButton.performClick();
        ContactListFragment dialog = (ContactListFragment) details.getFragmentManager().findFragmentByTag("dialog");
        assertSame(dialog.binding.getRoot(), dialog.getView());
        dialog.binding.addButton.performClick();
        TestSupport.idleUntil(() -> details.getFragmentManager().findFragmentByTag("dialog") == null, 5000);

        // With the dialog gone, the end button leaves the background unsaved and the answer button
        // hidden.
        details.binding.endButton.performClick();
        assertFalse(AppSettings.getInstance(main).isBgSaved(bg));
        assertEquals(View.GONE, details.binding.answerButton.getVisibility());

        // Once the permission is granted, the same mute button skips the request and starts a
        // contact pick with code 999.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        details.binding.muteButton.performClick();
        ShadowActivity.IntentForResult pick = activity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(999, pick.requestCode);

        details.binding.endButton.performClick();
        assertEquals(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER, activity.getNextStartedActivityForResult().intent.getAction());

        // Decline leaves details and returns to the category list.
        details.binding.declineButton.performClick();
        assertTrue(shown() instanceof CategoryFragment);
    }
}
