/*
 * Connects the play-noise screen's views to one binding object and applies a single click listener
 * to the play button. The static tables tell mapBindings where each view and the included toolbar
 * land in a 10-slot array, and the private constructor casts those slots into the parent's fields.
 * A bit mask records what changed: setOnClickListener sets 0x2, a toolbar change sets 0x1 and
 * invalidateAll sets 0x4. executeBindings takes and clears the mask under the object's lock,
 * reapplies the listener only when 0x2 or 0x4 is set, and then lets the toolbar binding run its
 * own pending work.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;

public class ActivityPlayNoiseBindingImpl extends ActivityPlayNoiseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots. The root is at 0 and the play button at 1; the button has no entry in the id
        // table, so it is found through its layout tag. The toolbar include is at 2 and the
        // id-mapped views are at 3 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view at slot 0, and its binding object is stored in slot 2.
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{2}, new int[]{com.yinjimxkj.kmqylgj.R.layout.view_toolbar});
        // Maps each view resource id to the slot in the bindings array that receives that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.iv_image, 3);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.tv_title, 4);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.layout_player_progress, 5);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.music_progress, 6);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.tv_current_time, 7);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.tv_total_time, 8);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.linear_play, 9);
    }

    public ActivityPlayNoiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor reads. The count 10 must cover every slot named in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityPlayNoiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is the included toolbar, which
        // onFieldChange depends on. Each cast must match the view type at that slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (ViewToolbarBinding) bindings[2]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.SeekBar) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                );
        // Clears the tags the layout used to locate these views.
        this.clLayout.setTag(null);
        // Registers the toolbar as a child binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.include);
        this.ivPlay.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4 and schedules the first bind. This applies
        // the listener once, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is not in the flag mapping below. It means "rebind everything" and is
                // part of the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even 0x1 on its own, which updates no local view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same property id that setOnClickListener announces. Any other id is refused
        // by returning false, and a value that is not a View.OnClickListener fails the cast.
        switch (variableId) {
            case 1:
                setOnClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the next executeBindings
            // sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar tied to the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ViewToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            // A toolbar change reported with field id 0 sets bit 0x1 and returns true, which asks
            // for a rebind. Other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means a change made during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: after construction the mask is 0x4, and 0x4 & 0x6 = 4, so the listener is
        // applied. After a toolbar change alone the mask is 0x1, and 0x1 & 0x6 = 0, so the button
        // is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivPlay.setOnClickListener(onClickListener);
        }
        // Runs whatever the mask holds, so the toolbar can apply its own pending bindings.
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickListener
    flag mapping end*/
}
