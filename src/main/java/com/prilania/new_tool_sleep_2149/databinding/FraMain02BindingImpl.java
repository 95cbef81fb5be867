/*
 * Binds fra_main_02, a NestedScrollView root with three clickable TextViews and four views located
 * by id. setOnClickListener saves the listener, sets flag 0x1 and schedules a rebind.
 * executeBindings takes and clears the flags under the lock. When the listener flag or the
 * whole-binding flag 0x2 is set, it gives tvMore1, tvMore2 and tvMore3 the same listener. With no
 * observable fields and no included layout, invalidateAll and hasPendingBindings deal only with
 * this binding's own flags.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yinjimxkj.kmqylgj.R;

public class FraMain02BindingImpl extends FraMain02Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 to 3 are the TextViews found by binding tag, and 4 to 7
        // are views found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // recycler_white_noise goes to slot 4, recycler_article to 5, recycler_music to 6 and
        // container to 7. The constructor passes them in the order container, article, music,
        // white noise.
        sViewsWithIds.put(R.id.recycler_white_noise, 4);
        sViewsWithIds.put(R.id.recycler_article, 5);
        sViewsWithIds.put(R.id.recycler_music, 6);
        sViewsWithIds.put(R.id.container, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FraMain02BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FraMain02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the locating tags of the tagged views; the id-located views are not touched.
        this.tvMore1.setTag(null);
        this.tvMore2.setTag(null);
        this.tvMore3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the listener, the same id passed to notifyPropertyChanged; other ids return
        // false. A non-null value of another type fails the cast.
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
            // OR preserves a pending whole-binding flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as a local field, so no change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step keeps a concurrent setter's flag
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Worked case: 0x2 & 0x3 and 0x1 & 0x3 are both nonzero, so the first bind and every set
        // apply the listener. A null listener clears the TextViews' click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvMore1.setOnClickListener(onClickListener);
            this.tvMore2.setOnClickListener(onClickListener);
            this.tvMore3.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
