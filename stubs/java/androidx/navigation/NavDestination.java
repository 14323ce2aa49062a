package androidx.navigation;

import android.util.SparseIntArray;

/**
 * Stand-in for AndroidX Navigation's NavDestination (not served for the support library): one
 * fragment screen of the navigation graph.
 */
public class NavDestination {
    public final int id;
    /** Toolbar title while shown; null leaves the title to the screen. */
    public final CharSequence label;
    public final String className;
    /** Action id -> destination id. */
    public final SparseIntArray actions = new SparseIntArray();

    public NavDestination(int id, CharSequence label, String className) {
        this.id = id;
        this.label = label;
        this.className = className;
    }
}
