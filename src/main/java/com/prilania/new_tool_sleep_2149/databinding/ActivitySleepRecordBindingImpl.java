/*
 * Concrete binding for the sleep-record layout: it finds seven slots once and keeps a dirty-flag
 * word guarded by this. Setters and toolbar changes only set bits and request a rebind.
 * executeBindings takes and clears the bits, puts the click listener on the start, stop/continue
 * and end text views, then rebinds the nested toolbar. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the include.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.yinjimxkj.kmqylgj.R;

/**
 * Sets the click listener on tvStart, tvStopContinue, tvEnd and forwards rebinds and the lifecycle
 * owner to the included toolbar.
 */
public class ActivitySleepRecordBindingImpl extends ActivitySleepRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the root, 1 to 3 the tagged text views, 4 the toolbar include, 5 and 6
        // the view_attention and container views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{4}, new int[]{R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_attention, 5);
        sViewsWithIds.put(R.id.container, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySleepRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySleepRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 for the include; entries are cast to the types the superclass
        // constructor takes, e.g. bindings[6] as a FrameLayout and bindings[5] as the record
        // circle view.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.prilania.new_tool_sleep_2149.widget.view.TimerRecordCircleView) bindings[5]
            );
        // Registers the include as observed field 0.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings has already used these tags to place the views; clearing them leaves the
        // tags free.
        this.tvEnd.setTag(null);
        this.tvStart.setTag(null);
        this.tvStopContinue.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass sets the listeners (null
        // at first) and rebinds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work also counts here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false, and a value that is not an
        // OnClickListener fails the cast.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The field is written before the bit, so the pass that sees 0x2 reads the new
            // listener.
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
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ViewToolbarBinding Include, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear happen under one lock, so a concurrent setter's bit is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x6 joins the listener bit and the invalidate bit: flags 0x2 or 0x4 reapply the listener
        // to all three views, while 0x1 alone skips straight to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvStart.setOnClickListener(onClickListener);
            this.tvStopContinue.setOnClickListener(onClickListener);
            this.tvEnd.setOnClickListener(onClickListener);
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
