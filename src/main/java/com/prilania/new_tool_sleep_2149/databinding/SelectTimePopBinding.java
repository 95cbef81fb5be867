/*
 * Holds typed references to the views of the select_time_pop layout: a title, hour and minute
 * wheel views, a confirm text and several containers. Every static inflate and bind method ends in
 * a ViewDataBinding call keyed by R.layout.select_time_pop. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). The concrete subclass passes the views to the
 * constructor, and the fields then stay fixed.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.yinjimxkj.kmqylgj.R;

/**
 * Abstract so that SelectTimePopBindingImpl can add the dirty-flag handling while callers only see
 * these view fields.
 */
public abstract class SelectTimePopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final ConstraintLayout timeContainer;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvHour and tvMinute are wheel views, not text views, despite the tv prefix.
   */
  @NonNull
  public final WheelView tvHour;

  @NonNull
  public final WheelView tvMinute;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  public SelectTimePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lineLayout, LinearLayout linearBtn, ConstraintLayout timeContainer,
      TextView tvConfirm, WheelView tvHour, WheelView tvMinute, TextView tvTitle, View view) {
    // _localFieldCount is the number of observed fields the base class tracks, and
    // SelectTimePopBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineLayout = lineLayout;
    this.linearBtn = linearBtn;
    this.timeContainer = timeContainer;
    this.tvConfirm = tvConfirm;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static SelectTimePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and goes to the deprecated overload, which inflates with a null
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectTimePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTimePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding that data binding creates for
    // it, typed as this class.
    return ViewDataBinding.<SelectTimePopBinding>inflateInternal(inflater, R.layout.select_time_pop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectTimePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectTimePopBinding>inflateInternal(inflater, R.layout.select_time_pop, null, false, component);
  }

  public static SelectTimePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTimePopBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so the cast only holds when view is the root of an
    // inflated select_time_pop layout.
    return (SelectTimePopBinding)bind(component, view, R.layout.select_time_pop);
  }
}
