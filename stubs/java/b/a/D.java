package b.a;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** Stand-in for AndroidX Navigation's Navigation (not served for the support library), under the name the app uses. */
public class D {
    /** findNavController: the controller of the NavHostFragment with that id. */
    public static NavController a(Activity activity, int viewId) {
        return ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(viewId))
                .getNavController();
    }
}
