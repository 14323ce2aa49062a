package app.databinding;

import android.databinding.DataBindingUtil;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.newstylishphonecolors.R;

/**
 * Binding for fragment_category that exposes its RecyclerView.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Without a component, this delegates with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast requires the inflated layout to be fragment_category.
        return (RecyclerListBinding)inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
    }
}
