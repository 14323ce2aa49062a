package app.databinding;

import android.databinding.DataBindingUtil;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.rallezo.newstylishphonecolors.R;

/**
 * Binding for fragment_contact_list that exposes its add button and RecyclerView.
 */
public abstract class CategoryListBinding extends ViewDataBinding {

    public final Button addButton;

    public final RecyclerView recyclerView;

    public CategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button addButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.recyclerView = recyclerView;
    }

    public static CategoryListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Without a component, this delegates with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast requires the inflated layout to be fragment_contact_list.
        return (CategoryListBinding)inflateInternal(inflater, R.layout.fragment_contact_list, root, attachToRoot, component);
    }
}
