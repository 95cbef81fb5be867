/*
 * Holds typed, non-null references to six views of one layout, plus one bindable click listener.
 * The constructor only stores the references that a subclass hands it. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with the same layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.yinjimxkj.kmqylgj.R;

public abstract class ActivityPressureTestBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the listener last given to setOnClickListener and is null until then. Writing this
   * public field directly skips the dirty flag and the rebind that the subclass setter performs,
   * so the views would not pick up the change.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Only stores the view references; _localFieldCount tells the base class how many observed
   * fields the subclass tracks.
   */
  public ActivityPressureTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView ivBg, LinearLayout linearBottom, TextView tvContent,
      TextView tvStart, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivBg = ivBg;
    this.linearBottom = linearBottom;
    this.tvContent = tvContent;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass records the listener, raises its dirty flag and schedules a rebind so the
   * listener reaches the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityPressureTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers pass only the inflater, the parent and the attach
    // flag; when attachToRoot is true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPressureTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument overload, with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPressureTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPressureTestBinding>inflateInternal(inflater, R.layout.activity_pressure_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPressureTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPressureTestBinding>inflateInternal(inflater, R.layout.activity_pressure_test, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static ActivityPressureTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPressureTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast to this type here.
    return (ActivityPressureTestBinding)bind(component, view, R.layout.activity_pressure_test);
  }
}
