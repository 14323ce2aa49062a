/*
 * Holds the four views of the app bar layout as final fields, so callers reach them without
 * lookups. AppBarMainBindingImpl finds the views and passes them in, and MainDrawerBinding keeps
 * one of these bindings for its included app bar.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

public abstract class AppBarMainBinding extends ViewDataBinding {

    public final LinearLayout leftBar;

    public final LinearLayout rightBar;

    public final View divider;

    public final Toolbar toolbar;

    public AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout leftBar, LinearLayout rightBar, View divider, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftBar = leftBar;
        this.rightBar = rightBar;
        this.divider = divider;
        this.toolbar = toolbar;
    }
}
