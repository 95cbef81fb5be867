/*
 * Maps an inflated select_date_pop tree into the fields declared by SelectDatePopBinding. The
 * static table gives each view with an id a slot in the array returned by mapBindings, and slot 0
 * is the root. The private constructor passes those slots to the superclass by index. The layout
 * binds no variables, so the only state is mDirtyFlags: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yinjimxkj.kmqylgj.R;

public class SelectDatePopBindingImpl extends SelectDatePopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the bindings[] index read in the constructor; for example,
        // R.id.tv_year at slot 5 becomes the tvYear argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.time_container, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.line_layout, 4);
        sViewsWithIds.put(R.id.tv_year, 5);
        sViewsWithIds.put(R.id.tv_month, 6);
        sViewsWithIds.put(R.id.tv_day, 7);
        sViewsWithIds.put(R.id.linear_btn, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SelectDatePopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SelectDatePopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.contrarywind.view.WheelView) bindings[7]
            , (com.contrarywind.view.WheelView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.contrarywind.view.WheelView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag(root) stores this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a rebind is scheduled once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, so 0x1 means a single pending rebind.
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, so scheduling never holds this object's monitor.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so executing only clears the flags, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set so the binding counts as pending until the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
