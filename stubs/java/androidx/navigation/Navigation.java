package androidx.navigation;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import androidx.navigation.fragment.NavHostFragment;

/** Stand-in for AndroidX Navigation's Navigation (not served for the support library). */
public class Navigation {
    /** The controller of the NavHostFragment with that id. */
    public static NavController findNavController(Activity activity, int viewId) {
        return ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(viewId))
                .getNavController();
    }
}
