/*
 * Concrete launcher binding that locates the layout's views once and then runs a dirty-flag cycle
 * with nothing to bind. The constructor walks the root with mapBindings, which uses sViewsWithIds
 * to place each view with an id at a fixed array slot. It hands those slots to the parent
 * constructor, tags the root and calls invalidateAll. invalidateAll raises a flag and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether a rebind is still
 * outstanding.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.viterbi.basecore.view.SplashSkipButton;
import com.yinjimxkj.kmqylgj.R;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings returns; slot 0 is the root, which is
        // why conBg reads bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_launcher_icon, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.masker, 3);
        sViewsWithIds.put(R.id.skipBtn, 4);
    }

    public ActivityLauncherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[1]
            , (View) bindings[3]
            , (SplashSkipButton) bindings[4]
            );
        // Removes the marker tag the layout gave the root so mapBindings could find it, leaving
        // the view's plain tag free.
        this.conBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only clear the dirty state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
