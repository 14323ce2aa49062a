/*
 * Builds the call screen binding from an inflated fragment_bg_details tree. The static table maps
 * eleven view ids to slots 1 to 11, and mapBindings gathers the views into a twelve-slot array
 * with the root at slot 0. The constructor then casts each slot into the matching base field. No
 * variables or observed fields exist, so the dirty-flag methods only record that a rebind is
 * pending, and executeBindings just clears that record.
 */
package app.databinding;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallezo.newstylishphonecolors.R;
import com.rallezo.newstylishphonecolors.view.RoundImageView;

public class CallScreenItemBindingImpl extends CallScreenItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot here must match the index cast in the constructor, and the cast type must fit
        // the view. For example, R.id.answerRow goes to slot 2 and is cast to FrameLayout, so a
        // different view type for that id would throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconImage, 1);
        sViewsWithIds.put(R.id.answerRow, 2);
        sViewsWithIds.put(R.id.avatarImage, 3);
        sViewsWithIds.put(R.id.actionLabel, 4);
        sViewsWithIds.put(R.id.durationText, 5);
        sViewsWithIds.put(R.id.declineButton, 6);
        sViewsWithIds.put(R.id.favoriteBadge, 7);
        sViewsWithIds.put(R.id.endButton, 8);
        sViewsWithIds.put(R.id.actionBar, 9);
        sViewsWithIds.put(R.id.muteButton, 10);
        sViewsWithIds.put(R.id.answerButton, 11);
    }
    // views
    public final ConstraintLayout mboundView0;

    public CallScreenItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CallScreenItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[11], (Button) bindings[6]
            , (LinearLayout) bindings[9], (ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2], (RoundImageView) bindings[3]
            , (Button) bindings[10], (ImageView) bindings[7]
            , (Button) bindings[8], (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings relied on before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
            // Reading and clearing under the lock keeps a concurrent invalidateAll from being lost
            // between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
