/*
 * Holds typed, non-null references to six views of one layout: a FrameLayout, the included toolbar
 * binding, three TextViews and a TimerRecordCircleView. It also holds one bindable click listener.
 * The constructor only stores what a subclass hands it, and setOnClickListener is left to that
 * subclass. The static inflate and bind overloads all reach ViewDataBinding's inflateInternal or
 * bind with the same layout id, using DataBindingUtil's default component when none is passed.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.prilania.new_tool_sleep_2149.widget.view.TimerRecordCircleView;
import com.yinjimxkj.kmqylgj.R;

public abstract class ActivitySleepRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStopContinue;

  /**
   * This field is typed as the project's own widget class, so callers can use its methods without
   * a cast.
   */
  @NonNull
  public final TimerRecordCircleView viewAttention;

  /**
   * Holds the listener last given to setOnClickListener and is null until then. Writing this
   * public field directly skips the subclass's dirty flag and rebind.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Only stores the references; _localFieldCount tells the base class how many observed fields the
   * subclass tracks.
   */
  public ActivitySleepRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ViewToolbarBinding include, TextView tvEnd, TextView tvStart,
      TextView tvStopContinue, TimerRecordCircleView viewAttention) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.include = include;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvStopContinue = tvStopContinue;
    this.viewAttention = viewAttention;
  }

  /**
   * The subclass records the listener, raises its dirty flag and schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivitySleepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; when attachToRoot is true the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySleepRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument overload, with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySleepRecordBinding>inflateInternal(inflater, R.layout.activity_sleep_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySleepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySleepRecordBinding>inflateInternal(inflater, R.layout.activity_sleep_record, null, false, component);
  }

  /**
   * Binds to a view tree that already exists instead of inflating a new one.
   */
  public static ActivitySleepRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySleepRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast to this type here.
    return (ActivitySleepRecordBinding)bind(component, view, R.layout.activity_sleep_record);
  }
}
