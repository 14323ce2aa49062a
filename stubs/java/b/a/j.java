package b.a;

import android.util.SparseIntArray;

/**
 * Stand-in for AndroidX Navigation's NavDestination (not served for the support library), under the
 * name the app uses: one fragment screen of the navigation graph.
 */
public class j {
    public final int id;
    /** Toolbar title while shown; null leaves the title to the screen. */
    public final CharSequence label;
    public final String className;
    /** Action id -> destination id. */
    public final SparseIntArray actions = new SparseIntArray();

    public j(int id, CharSequence label, String className) {
        this.id = id;
        this.label = label;
        this.className = className;
    }
}
