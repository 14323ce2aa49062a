/*
 * Exercises the background details screen. It covers applying a background to all calls, which is
 * gated on being the default dialer, and applying it to picked contacts, which is gated on
 * READ_CONTACTS. It also covers the contacts dialog and importing the user's own image. Most tests
 * open details by navigating with a background built by hand. Activity results and permission
 * answers are fed back through the activity or its shadow, so the activity must route them on to
 * the fragment. Background work is awaited by polling AppSettings.
 */
package com.rallezo.newstylishphonecolors.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.telecom.TelecomManager;
import android.view.View;

import com.rallezo.newstylishphonecolors.R;
import com.rallezo.newstylishphonecolors.TestSupport;
import com.rallezo.newstylishphonecolors.activities.MainActivity;
import com.rallezo.newstylishphonecolors.api.BgModel;
import com.rallezo.newstylishphonecolors.model.ContactBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.gallery.AppSettings;
import app.navigation.args.CategoryDetailsFragmentDirections;
import app.ui.adapter.ContactAdapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BgDetailsFragmentTest {
    /**
     * Exact toast text expected after applying a background to all calls.
     */
    private static final String TOAST = "The Theme has been changed. Your calling screens will be colorful.";
    @Rule
    public final TestSupport.Backends backends = new TestSupport.Backends();
    private MainActivity main;
    private AppSettings settings;

    @Before
    public void setUp() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settings = AppSettings.getInstance(main);
    }

    private Fragment shown() {
        shadowOf(getMainLooper()).idle();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The child fragment sits in a container with the host's own id, so that id is used for
        // the lookup.
        return host.getChildFragmentManager().findFragmentById(host.getId());
    }

    /**
     * The image may be a server URL or a path the server does not have; the caller name and the
     * number "1" are fixed, and the last argument is null.
     */
    private BgDetailsFragment open(String image) {
        BgModel bg = new BgModel();
        bg.image = image;
        main.navController.navigate(CategoryDetailsFragmentDirections.actionToBgDetails(bg, "Alisa", "1", null));
        return (BgDetailsFragment) shown();
    }

    /**
     * Makes this package the default dialer in the TelecomManager shadow, so applying to all calls
     * proceeds without asking.
     */
    private void beDialer() {
        shadowOf(main.getSystemService(TelecomManager.class)).setDefaultDialerPackage(main.getPackageName());
    }

    /**
     * Takes the next pending started-for-result request and answers it with RESULT_OK and an
     * intent carrying the picked uri. It returns the request so callers can assert its action and
     * code.
     */
    private ShadowActivity.IntentForResult pick(Uri picked) {
        ShadowActivity.IntentForResult req = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(req.intent, Activity.RESULT_OK, new Intent().setData(picked));
        return req;
    }

    /**
     * The saved look shows the speaker icon, the remove label and one background; the unsaved look
     * hides the icon and shows the set-all label. The drawable is matched by its resource id
     * against two fixed values.
     */
    private void assertLook(BgDetailsFragment f, boolean saved) {
        assertEquals(saved ? View.VISIBLE : View.GONE, f.binding.speakerIcon.getVisibility());
        assertEquals(main.getString(saved ? R.string.btn_remove : R.string.btn_set_all), f.binding.endButton.getText());
        assertEquals(saved ? 0x7f0700da : 0x7f070066, shadowOf(f.binding.endButton.getBackground()).getCreatedFromResId());
    }

    @Test
    public void applyToAllWaitsForDialerDownloadsAndToggles() throws Exception {
        BgDetailsFragment f = open(backends.server.getUrl() + "images/Space-1.png");
        // This package is not the default dialer yet, so the click asks to change the dialer with
        // code 123.
        f.binding.endButton.performClick();
        ShadowActivity.IntentForResult req = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER, req.intent.getAction());
        assertEquals(123, req.requestCode);
        // A cancelled result keeps the action pending in pendingDialerAction, so a later OK still
        // runs it and starts the download and save.
        shadowOf(main).receiveResult(req.intent, Activity.RESULT_CANCELED, null);
        assertNotNull(main.pendingDialerAction);
        shadowOf(main).receiveResult(req.intent, Activity.RESULT_OK, null);
        TestSupport.idleUntil(() -> settings.isBgSaved(f.bg), 20000);
        // The default is stored by file name only. The saved bytes must equal the server's
        // files/images.png, which is what the server returns for this image path.
        assertEquals("Space-1.png", settings.getDefaultBackground());
        assertArrayEquals(Files.readAllBytes(new File(backends.server.dir, "files/images.png").toPath()),
                Files.readAllBytes(new File(main.getFilesDir(), "bgs/Space-1.png").toPath()));
        assertLook(f, true);
        assertEquals(TOAST, ShadowToast.getTextOfLatestToast());
        // A second click removes the background: the default becomes null and the look reverts.
        f.binding.endButton.performClick();
        assertNull(settings.getDefaultBackground());
        assertLook(f, false);
    }

    @Test
    public void dialerAlreadySetRunsAtOnceAndFailedDownloadStillStores() throws Exception {
        beDialer();
        // The server does not have the missing/ path, so the download fails. The name is still
        // stored and the look shows saved, but no file is written.
        BgDetailsFragment f = open(backends.server.getUrl() + "missing/Gone.png");
        f.binding.endButton.performClick();
        // Null here means no dialer change was requested, because beDialer already made this app
        // the default.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        TestSupport.idleUntil(() -> settings.getDefaultBackground() != null, 20000);
        assertEquals("Gone.png", settings.getDefaultBackground());
        assertFalse(new File(main.getFilesDir(), "bgs/Gone.png").exists());
        assertLook(f, true);
    }

    @Test
    public void addContactAsksPermissionThenStoresPickedContact() throws Exception {
        beDialer();
        BgDetailsFragment f = open(backends.server.getUrl() + "images/Love-2.png");
        f.binding.muteButton.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(998, asked.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.READ_CONTACTS), Arrays.asList(asked.requestedPermissions));
        // After a denial, exactly one started-for-result request with code 998 follows; the second
        // poll returning null shows nothing else was started.
        main.onRequestPermissionsResult(998, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(998, shadowOf(main).getNextStartedActivityForResult().requestCode);
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        main.onRequestPermissionsResult(998, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // After a grant, the pick targets the Phone content uri with code 999. The uri's last
        // segment, "2", becomes the contact id the background is stored under.
        ShadowActivity.IntentForResult req = pick(Uri.withAppendedPath(Phone.CONTENT_URI, "2"));
        assertEquals(Intent.ACTION_PICK, req.intent.getAction());
        assertEquals(Phone.CONTENT_URI, req.intent.getData());
        assertEquals(999, req.requestCode);
        TestSupport.idleUntil(() -> settings.isBgApplied(null, f.bg), 20000);
        // The lookup matches on id "2" alone, with the other fields empty. The default stays null,
        // so applying to contacts does not touch the all-calls setting.
        assertEquals("Love-2.png", settings.getContactBackground(new ContactBean("2", "", "", null)));
        assertNull(settings.getDefaultBackground());
        assertEquals(View.VISIBLE, f.binding.answerButton.getVisibility());
        assertEquals(main.getString(R.string.contacts_applied), f.binding.muteButton.getText());

        // The answer button picks one more contact for the same background; the test waits until
        // two ids are stored for it.
        f.binding.answerButton.performClick();
        pick(Uri.withAppendedPath(Phone.CONTENT_URI, "3"));
        TestSupport.idleUntil(() -> settings.getContactIds(f.bg).size() == 2, 20000);
    }

    @Test
    public void contactsDialogListsDeletesAndRefreshesButtons() {
        BgDetailsFragment f = open(backends.server.getUrl() + "images/Nature-0.png");
        // Two contacts are stored directly, and updateButtons refreshes the screen without going
        // through the pick flow.
        settings.setContactBg(new ContactBean("1", "", "", null), f.bg);
        settings.setContactBg(new ContactBean("3", "", "", null), f.bg);
        f.updateButtons();
        f.binding.muteButton.performClick();
        shadowOf(getMainLooper()).idle();
        ContactListFragment dialog = (ContactListFragment) f.getFragmentManager().findFragmentByTag("dialog");
        // Ids 1 and 3 appear in the dialog as these two display names, in that order.
        assertEquals(Arrays.asList("Anna Smith", "Carla Diaz"), names(dialog.adapter));

        RecyclerView list = dialog.binding.recyclerView;
        assertTrue(list.getWidth() >= 280 * list.getResources().getDisplayMetrics().density); // names stay on one line
        ((ContactAdapter.ContactViewHolder) list.findViewHolderForAdapterPosition(0)).iconDel.performClick();
        assertEquals(Arrays.asList("3"), settings.getContactIds(f.bg));
        assertEquals(Arrays.asList("Carla Diaz"), names(dialog.adapter));
        shadowOf(getMainLooper()).idle();
        ((ContactAdapter.ContactViewHolder) list.findViewHolderForAdapterPosition(0)).iconDel.performClick();
        // Removing the last contact leaves the answer button visible until the dialog closes;
        // closing it through the add button refreshes the buttons to the no-contacts state.
        assertEquals(View.VISIBLE, f.binding.answerButton.getVisibility());

        dialog.binding.addButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, f.binding.answerButton.getVisibility());
        assertEquals(main.getString(R.string.contacts_set), f.binding.muteButton.getText());
    }

    /**
     * Collects display names in adapter order for comparison.
     */
    private static List<String> names(ContactAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (ContactBean c : adapter.getItems()) names.add(c.displayName);
        return names;
    }

    @Test
    public void addYourOwnImportsAndAppliesWithoutDownload() throws Exception {
        CategoryFragment list = (CategoryFragment) shown();
        // Position 0 of the category list is the add-your-own tile; tapping it starts a pick,
        // answered here with a three-byte temp file and expected to use code 997.
        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rootLayout).performClick();
        File picked = File.createTempFile("pick", ".png");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        ShadowActivity.IntentForResult req = pick(Uri.fromFile(picked));
        assertEquals(997, req.requestCode);
        BgDetailsFragment f = (BgDetailsFragment) shown();
        assertTrue(f.imported);
        // The import copies the picked file into the bgs folder: exactly one file, with bg.image
        // set to its absolute path and the same bytes.
        File[] bgs = new File(main.getFilesDir(), "bgs").listFiles();
        assertEquals(1, bgs.length);
        assertEquals(bgs[0].getAbsolutePath(), f.bg.image);
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(bgs[0].toPath()));

        beDialer();
        // An imported background is applied without a download: the name is stored before any
        // idle, and the bgs folder still holds one file.
        f.binding.endButton.performClick();
        assertEquals(bgs[0].getName(), settings.getDefaultBackground());
        assertEquals(TOAST, ShadowToast.getTextOfLatestToast());
        assertEquals(1, new File(main.getFilesDir(), "bgs").listFiles().length);
    }
}
