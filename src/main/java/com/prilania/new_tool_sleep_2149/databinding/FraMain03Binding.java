/*
 * Gives typed access to the views of the fra_main_03 layout, plus one bindable click listener.
 * Every static inflate and bind factory ends in ViewDataBinding, which inflates or wraps the
 * layout and returns the concrete subclass. That subclass fills the final view fields through the
 * constructor. The listener lives in mOnClickListener. The setter is abstract so the subclass can
 * mark the binding dirty and schedule the views to receive the listener.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yinjimxkj.kmqylgj.R;

/**
 * Binding for R.layout.fra_main_03.
 */
public abstract class FraMain03Binding extends ViewDataBinding {
  /**
   * Each view reference below is final and assigned once in the constructor, so a binding always
   * points at the views of the single layout instance it was created for.
   */
  @NonNull
  public final ConstraintLayout conSleepContent;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDrink;

  @NonNull
  public final ImageView ivEmo;

  @NonNull
  public final ImageView ivWake;

  @NonNull
  public final ImageView ivWakeMood;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final RecyclerView recyclerDate;

  @NonNull
  public final RecyclerView recyclerLabel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMood;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvWakeDuration;

  /**
   * Shared between the getter here and the subclass setter. It starts null, so until
   * setOnClickListener runs, the first rebind hands the clickable views a null listener.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout conSleepContent, FrameLayout container, ImageView ivAdd, ImageView ivDrink, ImageView ivEmo, ImageView ivWake, ImageView ivWakeMood, ImageView ivWx, RecyclerView recyclerDate, RecyclerView recyclerLabel, TextView tvContent, TextView tvDuration, TextView tvHour, TextView tvMinute, TextView tvMood, TextView tvPercent, TextView tvSelectDate, TextView tvWakeDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conSleepContent = conSleepContent;
    this.container = container;
    this.ivAdd = ivAdd;
    this.ivDrink = ivDrink;
    this.ivEmo = ivEmo;
    this.ivWake = ivWake;
    this.ivWakeMood = ivWakeMood;
    this.ivWx = ivWx;
    this.recyclerDate = recyclerDate;
    this.recyclerLabel = recyclerLabel;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvMood = tvMood;
    this.tvPercent = tvPercent;
    this.tvSelectDate = tvSelectDate;
    this.tvWakeDuration = tvWakeDuration;
  }

  /**
   * The subclass implementation also sets a dirty bit and requests a rebind. Writing
   * mOnClickListener directly would skip both, and the views would keep their previous listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this overload and the four-argument one inflate
    // the same layout resource the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, root, attachToRoot, component);
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, null, false, component);
  }

  public static FraMain03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain03Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one. The cast expects that
    // view to come from fra_main_03.
    return (FraMain03Binding)bind(component, view, R.layout.fra_main_03);
  }
}
