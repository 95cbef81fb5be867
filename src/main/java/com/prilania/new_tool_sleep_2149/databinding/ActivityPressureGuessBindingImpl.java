/*
 * Connects the pressure-guess screen's views to one binding object and hands a single click
 * listener to the question, the four options and the next button. The static tables tell
 * mapBindings where each view and the toolbar include land in a 15-slot array. The private
 * constructor casts those slots into the parent's fields and keeps the root in a private field. A
 * bit mask records a new listener (0x2), a toolbar change (0x1) or a full invalidation (0x4).
 * executeBindings takes and clears it under the lock, reapplies the listener to the six views when
 * 0x2 or 0x4 is set, and then runs the toolbar's own bindings.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;

public class ActivityPressureGuessBindingImpl extends ActivityPressureGuessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots. The root is at 0, and the question, four options and next button sit at 1
        // to 6, found through layout tags. The toolbar include is at 7 and the id-mapped views are
        // at 8 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include lies inside the root at slot 0, and its binding goes to slot 7.
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{7}, new int[]{com.yinjimxkj.kmqylgj.R.layout.view_toolbar});
        // Maps each view id to the slot that receives it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.linear_count, 8);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.tv_current_count, 9);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.tv_total_count, 10);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.iv_progress, 11);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.container, 12);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.ll_content, 13);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.linear_bottom, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPressureGuessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must cover the highest slot used, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityPressureGuessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's container field takes slot 12, the view with id container, not the root at
        // slot 0. The options come from slots 2 to 5 in order, the question from 1 and next from
        // 6.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (ViewToolbarBinding) bindings[7]
                , (android.widget.ProgressBar) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (com.prilania.new_tool_sleep_2149.widget.view.ScrollingTextView) bindings[2]
                , (com.prilania.new_tool_sleep_2149.widget.view.ScrollingTextView) bindings[3]
                , (com.prilania.new_tool_sleep_2149.widget.view.ScrollingTextView) bindings[4]
                , (com.prilania.new_tool_sleep_2149.widget.view.ScrollingTextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                );
        // Registers the toolbar as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.include);
        // The root has no field in the parent, so it is read from slot 0 here to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags that were used to locate these six views.
        this.tvGuessNext.setTag(null);
        this.tvGuessOption1.setTag(null);
        this.tvGuessOption2.setTag(null);
        this.tvGuessOption3.setTag(null);
        this.tvGuessOption4.setTag(null);
        this.tvGuessQuestion.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4 and schedules the first bind, so the six
        // views receive the listener (null at first).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, tested together with 0x2 in executeBindings.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending work, even a lone 0x1 that changes no local view.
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
            // Only id 1, the property announced in setOnClickListener, is accepted. Other ids
            // return false, and a value of the wrong type fails the cast.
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
            // The bit is set under the lock before the rebind request, so the next pass applies
            // the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The toolbar is the only observed field, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ViewToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            // Toolbar field id 0 sets 0x1 and returns true to request a rebind. Other ids are
            // ignored.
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
        // Reading and clearing in one locked step keeps changes made during binding for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: invalidateAll leaves 0x4, and 0x4 & 0x6 = 4, so the question, all four options
        // and the next button get the same listener. A toolbar-only change leaves 0x1 and skips
        // the block. onClick receives the clicked view, which tells the six views apart.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvGuessNext.setOnClickListener(onClickListener);
            this.tvGuessOption1.setOnClickListener(onClickListener);
            this.tvGuessOption2.setOnClickListener(onClickListener);
            this.tvGuessOption3.setOnClickListener(onClickListener);
            this.tvGuessOption4.setOnClickListener(onClickListener);
            this.tvGuessQuestion.setOnClickListener(onClickListener);
        }
        // Runs after the local work whatever the mask holds, so the toolbar applies its own
        // pending bindings.
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickListener
    flag mapping end*/
}
