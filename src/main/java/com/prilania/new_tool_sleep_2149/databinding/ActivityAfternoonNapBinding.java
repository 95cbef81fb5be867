/*
 * Holds typed references to the afternoon-nap layout's views and the click listener that layout
 * binds, and provides static factories that inflate or bind that layout. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_afternoon_nap.
 * The data-binding runtime builds the object that comes back. The view fields are final and set
 * once by the constructor. Only mOnClickListener changes afterwards, through the subclass's
 * setOnClickListener.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.prilania.new_tool_sleep_2149.widget.view.TimerCountDownCircleView;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.yinjimxkj.kmqylgj.R;

/**
 * Binding for R.layout.activity_afternoon_nap.
 */
public abstract class ActivityAfternoonNapBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout, not a view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final WheelView tvHour;

  @NonNull
  public final WheelView tvMinute;

  @NonNull
  public final WheelView tvSecond;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStopContinue;

  @NonNull
  public final TimerCountDownCircleView viewAttention;

  /**
   * Read by getOnClickListener and applied by the subclass to the start, stop/continue and end
   * text views. Assigning this public field directly sets no dirty bit, so nothing is reapplied
   * until another change triggers a pass.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 1,
   * for the included toolbar.
   */
  public ActivityAfternoonNapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, LinearLayout timeContainer, TextView tvEnd, WheelView tvHour,
      WheelView tvMinute, WheelView tvSecond, TextView tvStart, TextView tvStopContinue,
      TimerCountDownCircleView viewAttention) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.timeContainer = timeContainer;
    this.tvEnd = tvEnd;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvStart = tvStart;
    this.tvStopContinue = tvStopContinue;
    this.viewAttention = viewAttention;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAfternoonNapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfternoonNapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfternoonNapBinding>inflateInternal(inflater, R.layout.activity_afternoon_nap, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so attachToRoot is false and no container lends layout parameters.
   */
  @NonNull
  public static ActivityAfternoonNapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfternoonNapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfternoonNapBinding>inflateInternal(inflater, R.layout.activity_afternoon_nap, null, false, component);
  }

  public static ActivityAfternoonNapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfternoonNapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAfternoonNapBinding)bind(component, view, R.layout.activity_afternoon_nap);
  }
}
