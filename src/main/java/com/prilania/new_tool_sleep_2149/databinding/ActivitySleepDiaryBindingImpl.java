/*
 * Fills a thirty-slot array from the view tree with mapBindings, copies the slots into the typed
 * fields, and sends one click listener to fifteen views. mDirtyFlags, guarded by
 * synchronized(this), records pending work: 0x1 for a change in the included toolbar binding, 0x2
 * for a new listener, and 0x4 for a full invalidation. executeBindings snapshots and clears those
 * bits, reassigns the listener on all fifteen views when 0x2 or 0x4 is set, and then runs the
 * included binding's pending work. setVariable, setOnClickListener and invalidateAll each end by
 * requesting such a pass.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySleepDiaryBindingImpl extends ActivitySleepDiaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirty slots: 0 is the root, 1 to 15 are views found by tag, 16 is the toolbar
        // include, and 17 to 29 come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Slot 0 holds a single include, which is stored in slot 16.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {16},
            new int[] {com.yinjimxkj.kmqylgj.R.layout.view_toolbar});
        // Thirteen ids map to slots 17 through 29; none of these views receives the click listener
        // in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.tv_title, 17);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.recycler_list, 18);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.linearLayout, 19);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.tv_time1, 20);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.tv_time2, 21);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.tv_time3, 22);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.tv_time4, 23);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.linear_duration, 24);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.tv_duration, 25);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.linear_info, 26);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.tv_date, 27);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.et_content, 28);
        sViewsWithIds.put(com.yinjimxkj.kmqylgj.R.id.linear_label, 29);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySleepDiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 30 must match the IncludedLayouts size and the highest index read
        // below, which is 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySleepDiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: conDate is slot 6 and conTime1 is slot 1, so any edit
        // here must be checked index by index against the tables above. The local field count of 1
        // covers the include.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[28]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            );
        // Clears tags on the sixteen views found by tag, the root and the fifteen click targets,
        // once their references are held.
        this.conDate.setTag(null);
        this.conDuration.setTag(null);
        this.conTime1.setTag(null);
        this.conTime2.setTag(null);
        this.conTime3.setTag(null);
        this.conTime4.setTag(null);
        // Registers include as a child binding before the first invalidation below.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv01.setTag(null);
        this.tv02.setTag(null);
        this.tv03.setTag(null);
        this.tv04.setTag(null);
        this.tv05.setTag(null);
        this.tv06.setTag(null);
        this.tv07.setTag(null);
        this.tv08.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x4, so the first pass installs the listener on all fifteen views
        // even while it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs; 0x4 alone passes the 0x6 test, and the include
                // runs on every pass, so no dropped bit is missed.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so a full refresh reaches the toolbar views.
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
        // The field is stored before the flag is raised, so any pass that sees 0x2 also sees the
        // new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 1 are told first, then a pass is scheduled; if the setter runs
        // twice before that pass, only the latest value is applied.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include, the only observed field, matching the count of 1 given to
        // the base constructor.
        switch (localFieldId) {
            case 0 :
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
        // Forwards the owner so both bindings observe the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock; a setter that runs after this raises new
            // bits and asks for another pass, so its change is not cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all fifteen views get the same object even if it changes
        // partway through the pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: a new listener leaves 0x2, and 0x2 & 0x6 = 2, so all fifteen views are
        // reassigned. A toolbar change alone leaves 0x1, and 0x1 & 0x6 = 0, so none are touched. A
        // null listener is assigned like any other value.
        if ((dirtyFlags & 0x6L) != 0) {
            this.conDate.setOnClickListener(onClickListener);
            this.conDuration.setOnClickListener(onClickListener);
            this.conTime1.setOnClickListener(onClickListener);
            this.conTime2.setOnClickListener(onClickListener);
            this.conTime3.setOnClickListener(onClickListener);
            this.conTime4.setOnClickListener(onClickListener);
            this.tv01.setOnClickListener(onClickListener);
            this.tv02.setOnClickListener(onClickListener);
            this.tv03.setOnClickListener(onClickListener);
            this.tv04.setOnClickListener(onClickListener);
            this.tv05.setOnClickListener(onClickListener);
            this.tv06.setOnClickListener(onClickListener);
            this.tv07.setOnClickListener(onClickListener);
            this.tv08.setOnClickListener(onClickListener);
            this.tvNext.setOnClickListener(onClickListener);
        }
        // The child's pending bindings run on every pass, whatever bits were set above.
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
