/*
 * Checks the card-notification switch in MainActivity's navigation drawer against the notification
 * manager. cardSwitch() builds a new MainActivity each time and idles the looper, so the switch's
 * state is what the app kept from the last click. The Backends rule runs the API server around the
 * test.
 */
package app.ads.core.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.SwitchCompat;

import com.rallezo.newstylishphonecolors.R;
import com.rallezo.newstylishphonecolors.TestSupport;
import com.rallezo.newstylishphonecolors.activities.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CardNotificationTest {
    @Rule
    public final TestSupport.Backends backends = new TestSupport.Backends();

    private static SwitchCompat cardSwitch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (SwitchCompat) activity.binding.navView.getMenu().findItem(R.id.action_card_notif).getActionView();
    }

    @Test
    public void drawerSwitchCancelsAndShowsCard() {
        ShadowNotificationManager nm = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        SwitchCompat card = cardSwitch();
        // On a first start the switch is on and one card is already posted.
        assertTrue(card.isChecked());
        assertEquals(1, nm.size());

        // Turning it off cancels the card immediately.
        card.performClick();
        assertEquals(0, nm.size());

        // A fresh activity reads the switch back as off.
        card = cardSwitch();
        assertFalse(card.isChecked());
        card.performClick();
        assertEquals(1, nm.size());
        // The card reposted after turning it on is ongoing, so the user cannot swipe it away.
        assertTrue((nm.getAllNotifications().get(0).flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertTrue(cardSwitch().isChecked());
    }
}
