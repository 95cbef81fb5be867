/*
 * Connects the play-story screen's views to one binding object and sends a single click listener
 * to five control buttons. The static tables tell mapBindings where each view and the toolbar
 * include land in a 14-slot array, and the private constructor casts those slots into the parent's
 * fields. Changes are kept as bits in a mask: 0x2 for a new listener, 0x1 for a toolbar change and
 * 0x4 for a full invalidation. executeBindings takes and clears the mask under the lock, reapplies
 * the listener to all five buttons when 0x2 or 0x4 is set, and always lets the toolbar run its own
 * bindings.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;

public class ActivityPlayStoryBindingImpl extends ActivityPlayStoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots. The root is at 0, and the five buttons at 1 to 5 are found through
        // layout tags. The toolbar include is at 6 and the id-mapped views are at 7 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits inside the root view at slot 0, and its binding is stored in slot 6.
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{6}, new int[]{com.yinjimxkj.kmqylgj.R.layout.view_toolbar});
        // Maps each view id to the slot that receives it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.iv_image, 7);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.tv_title, 8);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.layout_player_progress, 9);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.music_progress, 10);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.tv_current_time, 11);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.tv_total_time, 12);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.linear_bottom_set, 13);
    }

    public ActivityPlayStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must cover the highest slot used in the tables, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityPlayStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in field order: ivNext comes from 4, ivPlay from 3, ivPlaybackList
        // from 5, ivPlaybackTiming from 1 and ivPrevious from 2. Changing any index here swaps
        // which button a field points to.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (ViewToolbarBinding) bindings[6]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.SeekBar) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                );
        // Clears the layout tags that were used to find the root and the five buttons.
        this.clLayout.setTag(null);
        // Makes the toolbar local field 0, so its changes are routed to onFieldChange.
        setContainedBinding(this.include);
        this.ivNext.setTag(null);
        this.ivPlay.setTag(null);
        this.ivPlaybackList.setTag(null);
        this.ivPlaybackTiming.setTag(null);
        this.ivPrevious.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4 and schedules the first bind, which hands
        // the still-null listener to all five buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is included in the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including a lone toolbar bit.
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
        switch (variableId) {
            // Only id 1, the property announced by setOnClickListener, is accepted. Any other id
            // returns false.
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
            // Setting the bit under the lock before requesting a rebind ensures the next pass sees
            // the new listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar follows the same lifecycle owner.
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
            // Field id 0 from the toolbar sets bit 0x1 and returns true, so a rebind is requested.
            // Other ids return false and change nothing.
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
        // Taking and clearing the mask in one locked step keeps changes made during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: setOnClickListener leaves 0x2, and 0x2 & 0x6 = 2, so all five buttons get the
        // listener. A toolbar-only change leaves 0x1, which skips this block. The five buttons
        // share one listener object, and onClick receives the clicked view, which tells the
        // buttons apart.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivNext.setOnClickListener(onClickListener);
            this.ivPlay.setOnClickListener(onClickListener);
            this.ivPlaybackList.setOnClickListener(onClickListener);
            this.ivPlaybackTiming.setOnClickListener(onClickListener);
            this.ivPrevious.setOnClickListener(onClickListener);
        }
        // Runs after the local work whatever the mask holds.
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickListener
    flag mapping end*/
}
