/*
 * Holds typed references to the data-list layout's container, recycler list and included toolbar,
 * plus a bindable click listener. It supplies static factories that inflate or bind that layout
 * through ViewDataBinding with R.layout.activity_data_list. The non-deprecated overloads add
 * DataBindingUtil's default component.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.yinjimxkj.kmqylgj.R;

/**
 * Binding for R.layout.activity_data_list.
 */
public abstract class ActivityDataListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Nested toolbar binding rather than a view.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Changed through the subclass's setOnClickListener so its dirty bit is set with it; writing the
   * field directly sets no bit.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The subclass passes a local field count of 1, for the include.
   */
  public ActivityDataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ViewToolbarBinding include, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.include = include;
    this.recyclerList = recyclerList;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataListBinding>inflateInternal(inflater, R.layout.activity_data_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent.
   */
  @NonNull
  public static ActivityDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataListBinding>inflateInternal(inflater, R.layout.activity_data_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static ActivityDataListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDataListBinding)bind(component, view, R.layout.activity_data_list);
  }
}
