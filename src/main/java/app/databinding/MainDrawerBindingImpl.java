/*
 * Builds the drawer binding, whose root view is the DrawerLayout itself and whose app bar comes
 * from an included layout with its own binding. mapBindings uses sIncludes to create that child
 * binding in slot 1 and sViewsWithIds to place nav_view in slot 2. Each dirty-state method also
 * forwards to the child: invalidating also invalidates the app bar, pending checks ask it too, and
 * executing bindings runs its pending work.
 */
package app.databinding;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.rallezo.newstylishphonecolors.R;

public class MainDrawerBindingImpl extends MainDrawerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares one include inside the view at slot 0, tagged app_bar_main. Its binding goes to
        // slot 1 and is built from R.layout.app_bar_main.
        sIncludes.setIncludes(0, new String[] {"app_bar_main"}, new int[] {1}, new int[] {R.layout.app_bar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 2);
    }
    public MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (DrawerLayout) bindings[0], (AppBarMainBinding) bindings[1]
            , (NavigationView) bindings[2]
            );
        // The root is the DrawerLayout itself, so its tag is cleared here rather than through a
        // separate root field.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appBarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so none is set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
    }
        executeBindingsOn(appBarMain);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
