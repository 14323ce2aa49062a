/*
 * Listens to fragment lifecycle events for BgDetailsFragment. Only a ContactListFragment losing
 * its view counts, and the observer then unregisters itself, so the buttons refresh once per
 * registration.
 */
package app.navigation.args;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.rallezo.newstylishphonecolors.fragment.BgDetailsFragment;
import com.rallezo.newstylishphonecolors.fragment.ContactListFragment;

/** Once the contacts dialog's view is gone, refreshes the details screen's buttons and stops listening. */
public class BgDetailsViewDestroyObserver extends FragmentManager.FragmentLifecycleCallbacks {
    public final BgDetailsFragment fragment;

    public BgDetailsViewDestroyObserver(BgDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        // Other fragments losing their views are ignored and keep the observer registered.
        if (f instanceof ContactListFragment) {
            fragment.updateButtons();
            fm.unregisterFragmentLifecycleCallbacks(this);
        }
    }
}
