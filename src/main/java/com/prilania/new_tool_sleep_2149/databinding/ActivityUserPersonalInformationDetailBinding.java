/*
 * Holds typed references to the included toolbar, a RecyclerView and a placeholder TextView from
 * the personal-information detail layout. It offers static factories that inflate or bind that
 * layout. Unlike the sibling bindings, it declares no bindable variable, so it has no listener
 * setter or getter. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_user_personal_information_detail.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.yinjimxkj.kmqylgj.R;

/**
 * Binding for R.layout.activity_user_personal_information_detail.
 */
public abstract class ActivityUserPersonalInformationDetailBinding extends ViewDataBinding {
  /**
   * Nested toolbar binding, not a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvPlaceholder;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass watches.
   */
  public ActivityUserPersonalInformationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewToolbarBinding include, RecyclerView recycler,
      TextView tvPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycler = recycler;
    this.tvPlaceholder = tvPlaceholder;
  }

  /**
   * Uses the default component. With attachToRoot true the tree joins root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityUserPersonalInformationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPersonalInformationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPersonalInformationDetailBinding>inflateInternal(inflater, R.layout.activity_user_personal_information_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityUserPersonalInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPersonalInformationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPersonalInformationDetailBinding>inflateInternal(inflater, R.layout.activity_user_personal_information_detail, null, false, component);
  }

  public static ActivityUserPersonalInformationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPersonalInformationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserPersonalInformationDetailBinding)bind(component, view, R.layout.activity_user_personal_information_detail);
  }
}
