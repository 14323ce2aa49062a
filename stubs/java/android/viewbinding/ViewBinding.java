// Stand-in for the view-binding interface that ViewDataBinding (data binding 9.5.0) implements;
// no served artifact of that version holds it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    /** The outermost view of the bound layout. */
    View getRoot();
}
