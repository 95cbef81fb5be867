/*
 * Holds typed references to the views of the select_date_pop layout: a title, three wheel views
 * for year, month and day, a confirm text and several containers. Every static inflate and bind
 * method ends in a ViewDataBinding call keyed by R.layout.select_date_pop. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The concrete subclass passes the views
 * to the constructor, and the fields then stay fixed for the life of the binding.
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
 * Abstract so that SelectDatePopBindingImpl can add the dirty-flag handling while callers only see
 * these view fields.
 */
public abstract class SelectDatePopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final ConstraintLayout timeContainer;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvDay, tvMonth and tvYear are wheel views, not text views, despite the tv prefix.
   */
  @NonNull
  public final WheelView tvDay;

  @NonNull
  public final WheelView tvMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView tvYear;

  @NonNull
  public final View view;

  public SelectDatePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lineLayout, LinearLayout linearBtn, ConstraintLayout timeContainer,
      TextView tvConfirm, WheelView tvDay, WheelView tvMonth, TextView tvTitle, WheelView tvYear,
      View view) {
    // _localFieldCount is the number of observed fields the base class tracks, and
    // SelectDatePopBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineLayout = lineLayout;
    this.linearBtn = linearBtn;
    this.timeContainer = timeContainer;
    this.tvConfirm = tvConfirm;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
    this.view = view;
  }

  @NonNull
  public static SelectDatePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and goes to the deprecated overload, which inflates with a null
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectDatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectDatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding that data binding creates for
    // it, typed as this class.
    return ViewDataBinding.<SelectDatePopBinding>inflateInternal(inflater, R.layout.select_date_pop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectDatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectDatePopBinding>inflateInternal(inflater, R.layout.select_date_pop, null, false, component);
  }

  public static SelectDatePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectDatePopBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so the cast only holds when view is the root of an
    // inflated select_date_pop layout.
    return (SelectDatePopBinding)bind(component, view, R.layout.select_date_pop);
  }
}
