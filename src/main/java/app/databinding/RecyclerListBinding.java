package app.databinding;

import a.b.f_2;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.newstylishphonecolors.R;

/**
 * Binding for recycler_list that exposes its RecyclerView.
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
        // Without a component, this delegates with f_2.a() as the component.
        return inflate(inflater, root, attachToRoot, f_2.a());
    }

    @Deprecated
    public static RecyclerListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast requires the inflated layout to be recycler_list.
        return (RecyclerListBinding)inflateInternal(inflater, R.layout.recycler_list, root, attachToRoot, component);
    }
}
