/*
 * Fills a seven-slot array from the view tree with mapBindings, copies the slots into the typed
 * fields, and applies pending work in executeBindings. Pending work lives in mDirtyFlags, a bit
 * set guarded by synchronized(this): setOnClickListener raises 0x2, invalidateAll resets the set
 * to 0x4, and a change in the included toolbar binding raises 0x1. Each pass snapshots and clears
 * the flags. It puts the listener on tvStart when 0x2 or 0x4 is set, then runs the included
 * binding's own pending work.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPressureTestBindingImpl extends ActivityPressureTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root, 1 is tvStart, 2 is the included toolbar, and 3 to
        // 6 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0 holds a single include, which is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {com.yinjimxkj.kmqylgj.R.layout.view_toolbar});
        // Maps view ids to slots 3 to 6. Slots 0 and 1 are not listed, so mapBindings finds those
        // views by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.iv_bg, 3);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.tv_title, 4);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.tv_content, 5);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.linear_bottom, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPressureTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 7 must match the IncludedLayouts size and the highest index read
        // below, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPressureTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the included binding is the only observed field; it has
        // id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the two tag-located views once their references are held.
        this.mboundView0.setTag(null);
        this.tvStart.setTag(null);
        // Registers include as a child binding of this one.
        setContainedBinding(this.include);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x4, so the first executeBindings assigns the listener even while
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped; 0x4 alone still
                // passes the 0x6 test in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so its views rebind in the same pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first and then the child's; pending work in either
            // one makes the result true.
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
        // Only variable id 1 is handled; any other id returns false and changes nothing. A value
        // that is not a View.OnClickListener fails at the cast.
        boolean variableSet = true;
        // 1 is the id of the onClickListener variable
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
        // The field is written before the flag is raised, so any pass that sees 0x2 also sees the
        // new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 1 are told first, then a pass is scheduled; if the setter runs
        // twice before that pass, only the latest listener is applied.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the include, is observed; any other id reports no change.
                return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
        // Only fieldId 0 raises 0x1 and returns true; any other field id returns false and leaves
        // the flags unchanged.
        switch (fieldId) {
            // 0 means all fields changed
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock; a setter that runs after this raises
            // fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: after only setOnClickListener the flags are 0x2, and 0x2 & 0x6 = 2, so tvStart
        // gets the listener. After only a toolbar change they are 0x1, and 0x1 & 0x6 = 0, so
        // tvStart is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvStart.setOnClickListener(onClickListener);
        }
        // The child's pending bindings run on every pass, whatever bits were set.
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
