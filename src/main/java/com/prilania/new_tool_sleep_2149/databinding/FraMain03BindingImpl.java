/*
 * Concrete binding for fra_main_03. It collects the inflated views into an array, hands them to
 * the parent constructor and pushes one click listener onto three views. Both setOnClickListener
 * and invalidateAll set bits in mDirtyFlags under the object lock and then request a rebind.
 * executeBindings later reads and clears those bits in one locked step, and applies the listener
 * when either bit was set.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yinjimxkj.kmqylgj.R;

public class FraMain03BindingImpl extends FraMain03Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id take slots 4 to 18. The root and the three clickable views
        // have no entry here; they are found through their layout tags and fill slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_date, 4);
        sViewsWithIds.put(R.id.tv_percent, 5);
        sViewsWithIds.put(R.id.tv_hour, 6);
        sViewsWithIds.put(R.id.tv_minute, 7);
        sViewsWithIds.put(R.id.tv_duration, 8);
        sViewsWithIds.put(R.id.tv_wake_duration, 9);
        sViewsWithIds.put(R.id.iv_drink, 10);
        sViewsWithIds.put(R.id.iv_wake, 11);
        sViewsWithIds.put(R.id.iv_wx, 12);
        sViewsWithIds.put(R.id.iv_emo, 13);
        sViewsWithIds.put(R.id.iv_wake_mood, 14);
        sViewsWithIds.put(R.id.tv_mood, 15);
        sViewsWithIds.put(R.id.recycler_label, 16);
        sViewsWithIds.put(R.id.tv_content, 17);
        sViewsWithIds.put(R.id.container, 18);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FraMain03BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: one past the highest slot, 18, which holds container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FraMain03BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // The root NestedScrollView is kept only in this private field; the parent class has no
        // field for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags that mapBindings read frees the views' tag slot. setRootTag then
        // stores this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.tvSelectDate.setTag(null);
        this.ivAdd.setTag(null);
        this.conSleepContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies the listener even if
        // setOnClickListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with the single invalidate
                // bit. 0x2 still falls inside the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id changes nothing and returns false. A value
        // of the wrong type fails the cast with ClassCastException.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is ever registered and no change
        // needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter that runs during the view
            // updates sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so all three
        // views get the current, possibly null, listener. A later setOnClickListener leaves 0x1
        // and runs this branch again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvSelectDate.setOnClickListener(onClickListener);
            this.ivAdd.setOnClickListener(onClickListener);
            this.conSleepContent.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
