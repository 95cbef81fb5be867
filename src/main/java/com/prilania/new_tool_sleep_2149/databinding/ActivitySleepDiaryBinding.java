/*
 * Holds typed, non-null references to twenty-nine views of one layout: six ConstraintLayouts, one
 * EditText, the included toolbar binding, four LinearLayouts, one RecyclerView and sixteen
 * TextViews. It also holds one bindable click listener. The constructor only stores the
 * references; the subclass decides which views get the listener when it rebinds. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the same layout
 * id, using DataBindingUtil's default component when none is given.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.yinjimxkj.kmqylgj.R;

public abstract class ActivitySleepDiaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conDate;

  @NonNull
  public final ConstraintLayout conDuration;

  @NonNull
  public final ConstraintLayout conTime1;

  @NonNull
  public final ConstraintLayout conTime2;

  @NonNull
  public final ConstraintLayout conTime3;

  @NonNull
  public final ConstraintLayout conTime4;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final LinearLayout linearDuration;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final LinearLayout linearLabel;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tv07;

  @NonNull
  public final TextView tv08;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final TextView tvTitle;

  /**
   * The shared listener is null until setOnClickListener runs. The subclass gives this one object
   * to fifteen views, so a handler must tell clicks apart by the View passed to onClick.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Arguments arrive in field order, which differs from the slot order the subclass reads.
   * Swapping two arguments of the same type would still compile but would store the wrong view in
   * a field.
   */
  public ActivitySleepDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conDate, ConstraintLayout conDuration, ConstraintLayout conTime1,
      ConstraintLayout conTime2, ConstraintLayout conTime3, ConstraintLayout conTime4,
      EditText etContent, ViewToolbarBinding include, LinearLayout linearDuration,
      LinearLayout linearInfo, LinearLayout linearLabel, LinearLayout linearLayout,
      RecyclerView recyclerList, TextView tv01, TextView tv02, TextView tv03, TextView tv04,
      TextView tv05, TextView tv06, TextView tv07, TextView tv08, TextView tvDate,
      TextView tvDuration, TextView tvNext, TextView tvTime1, TextView tvTime2, TextView tvTime3,
      TextView tvTime4, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conDate = conDate;
    this.conDuration = conDuration;
    this.conTime1 = conTime1;
    this.conTime2 = conTime2;
    this.conTime3 = conTime3;
    this.conTime4 = conTime4;
    this.etContent = etContent;
    this.include = include;
    this.linearDuration = linearDuration;
    this.linearInfo = linearInfo;
    this.linearLabel = linearLabel;
    this.linearLayout = linearLayout;
    this.recyclerList = recyclerList;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tv07 = tv07;
    this.tv08 = tv08;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvNext = tvNext;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass records the listener, raises its dirty flag and schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the stored field, not what the views hold; the two can differ until the next rebind
    // runs.
    return mOnClickListener;
  }

  @NonNull
  public static ActivitySleepDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers pass only the inflater, the parent and the attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySleepDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument overload, with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the same layout id; the parent and attach flag are
    // passed through unchanged.
    return ViewDataBinding.<ActivitySleepDiaryBinding>inflateInternal(inflater, R.layout.activity_sleep_diary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySleepDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySleepDiaryBinding>inflateInternal(inflater, R.layout.activity_sleep_diary, null, false, component);
  }

  /**
   * Binds to a view tree that already exists instead of inflating a new one.
   */
  public static ActivitySleepDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySleepDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast to this type here.
    return (ActivitySleepDiaryBinding)bind(component, view, R.layout.activity_sleep_diary);
  }
}
