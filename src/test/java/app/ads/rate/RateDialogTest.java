/*
 * Checks that MainActivity shows a rate dialog on each launch until it is answered. Cancelling
 * keeps it coming back, while the positive button opens the store page and stops it. openMain()
 * resets ShadowDialog, so getLatestDialog returns only a dialog from that launch, or null if none
 * was shown.
 */
package app.ads.rate;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.rallezo.newstylishphonecolors.TestSupport;
import com.rallezo.newstylishphonecolors.activities.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    @Rule
    public final TestSupport.Backends backends = new TestSupport.Backends();

    private static Dialog openMain() {
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsUntilAnsweredAndRateOpensStore() {
        Dialog dialog = openMain();
        assertTrue(dialog.isShowing());
        // Cancelling is not an answer, so the next launch shows the dialog again.
        dialog.cancel();

        AlertDialog rate = (AlertDialog) openMain();
        assertTrue(rate.isShowing());
        assertEquals("Do you like the app?\nPlease rate us in the store.",
                ((TextView) rate.findViewById(android.R.id.message)).getText().toString());
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The store intent is recorded on the application, not on the dialog's activity.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.rallezo.newstylishphonecolors", store.getDataString());

        // Once rated, a new launch shows no dialog.
        assertNull(openMain());
    }
}
