/*
 * Concrete binding for fra_main_04. It maps 25 views into an array, passes them to the parent
 * constructor and applies one click listener to seventeen views. Both invalidateAll and
 * setOnClickListener set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings snapshots and clears the flags, then sets the listener on every clickable view
 * in one pass. The constructor leaves the flags at 0x2, so the first pass always runs.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yinjimxkj.kmqylgj.R;

public class FraMain04BindingImpl extends FraMain04Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id take slots 18 to 24. Slots 0 to 17 come from layout tags
        // instead: the root at 0 and the seventeen clickable views at 1 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 18);
        sViewsWithIds.put(R.id.ll_circle, 19);
        sViewsWithIds.put(R.id.textView1, 20);
        sViewsWithIds.put(R.id.textView2, 21);
        sViewsWithIds.put(R.id.linear_btn, 22);
        sViewsWithIds.put(R.id.recycler_list, 23);
        sViewsWithIds.put(R.id.container, 24);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FraMain04BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length, one past the highest slot, 24, which holds container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FraMain04BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (com.prilania.new_tool_sleep_2149.widget.font.YouSheHaoShenTiFontView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // The root NestedScrollView is stored only here and is not exposed by the parent class.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags that mapBindings used to place views are cleared so the tag slot is free again.
        // setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.linearTest.setTag(null);
        this.linearRelease.setTag(null);
        this.tv01.setTag(null);
        this.tv02.setTag(null);
        this.tv03.setTag(null);
        this.tv1.setTag(null);
        this.tv3.setTag(null);
        this.tv5.setTag(null);
        this.tv10.setTag(null);
        this.tvMusic1.setTag(null);
        this.tvMusic2.setTag(null);
        this.tvMusic3.setTag(null);
        this.tvMusic4.setTag(null);
        this.tvNoMusic.setTag(null);
        this.tvStart.setTag(null);
        this.tvStopContinue.setTag(null);
        this.tvEnd.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass applies the listener, which may still be null at
        // that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only bit 0x2, which the 0x3 mask in
                // executeBindings still catches.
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
        // Variable id 1 is the only one routed to the listener setter. Other ids return false and
        // leave the state alone. A non-listener value throws ClassCastException at the cast.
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
        // Observers of property 1 are told first. The views pick up the listener only when the
        // requested rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing observable is ever registered, so there is never
        // a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the same lock means a setter racing with this
            // pass sets a new bit and schedules another rebind, rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so all seventeen views
        // receive the listener. After setOnClickListener, 0x1 & 0x3 = 1 and they receive the new
        // one. Every clickable view shares the one listener, so it must tell the views apart by
        // the clicked View.
        if ((dirtyFlags & 0x3L) != 0) {
            this.linearTest.setOnClickListener(onClickListener);
            this.linearRelease.setOnClickListener(onClickListener);
            this.tv01.setOnClickListener(onClickListener);
            this.tv02.setOnClickListener(onClickListener);
            this.tv03.setOnClickListener(onClickListener);
            this.tv1.setOnClickListener(onClickListener);
            this.tv3.setOnClickListener(onClickListener);
            this.tv5.setOnClickListener(onClickListener);
            this.tv10.setOnClickListener(onClickListener);
            this.tvMusic1.setOnClickListener(onClickListener);
            this.tvMusic2.setOnClickListener(onClickListener);
            this.tvMusic3.setOnClickListener(onClickListener);
            this.tvMusic4.setOnClickListener(onClickListener);
            this.tvNoMusic.setOnClickListener(onClickListener);
            this.tvStart.setOnClickListener(onClickListener);
            this.tvStopContinue.setOnClickListener(onClickListener);
            this.tvEnd.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
