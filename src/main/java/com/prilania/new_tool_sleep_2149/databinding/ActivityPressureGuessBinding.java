/*
 * Holds typed references to the views of the activity_pressure_guess layout: the question text,
 * four answer options, a next button, count and progress views, the included toolbar's binding and
 * a bindable click listener. Every inflate overload ends in inflateInternal with this layout's
 * resource id; the short overloads use DataBindingUtil's default component. bind wraps a tree that
 * is already inflated. A concrete subclass fills the fields from a mapped view array and
 * implements setOnClickListener, which stores into mOnClickListener.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.prilania.new_tool_sleep_2149.widget.view.ScrollingTextView;
import com.yinjimxkj.kmqylgj.R;

public abstract class ActivityPressureGuessBinding extends ViewDataBinding {
  /**
   * This is the view with id container inside the layout, not the layout's root; the root has no
   * public field.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Held as its own binding because the toolbar is an included layout.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ProgressBar ivProgress;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearCount;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCurrentCount;

  @NonNull
  public final TextView tvGuessNext;

  /**
   * The four answer options use ScrollingTextView, a view from this app's widget package.
   */
  @NonNull
  public final ScrollingTextView tvGuessOption1;

  @NonNull
  public final ScrollingTextView tvGuessOption2;

  @NonNull
  public final ScrollingTextView tvGuessOption3;

  @NonNull
  public final ScrollingTextView tvGuessOption4;

  @NonNull
  public final TextView tvGuessQuestion;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Bindable so observers learn of changes. It is null until set and is read back through
   * getOnClickListener.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observed child objects the base class tracks. All views are
   * stored as given.
   */
  public ActivityPressureGuessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ViewToolbarBinding include,
      ProgressBar ivProgress, LinearLayout linearBottom, LinearLayout linearCount,
      LinearLayout llContent, TextView tvCurrentCount, TextView tvGuessNext,
      ScrollingTextView tvGuessOption1, ScrollingTextView tvGuessOption2,
      ScrollingTextView tvGuessOption3, ScrollingTextView tvGuessOption4,
      TextView tvGuessQuestion, TextView tvTotalCount) {
    // The base constructor runs before the final fields are assigned, each one exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.include = include;
    this.ivProgress = ivProgress;
    this.linearBottom = linearBottom;
    this.linearCount = linearCount;
    this.llContent = llContent;
    this.tvCurrentCount = tvCurrentCount;
    this.tvGuessNext = tvGuessNext;
    this.tvGuessOption1 = tvGuessOption1;
    this.tvGuessOption2 = tvGuessOption2;
    this.tvGuessOption3 = tvGuessOption3;
    this.tvGuessOption4 = tvGuessOption4;
    this.tvGuessQuestion = tvGuessQuestion;
    this.tvTotalCount = tvTotalCount;
  }

  /**
   * Implementations must also schedule a rebind so the new listener reaches the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityPressureGuessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPressureGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the layout inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPressureGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as a plain Object and goes straight to the shared inflation routine.
    return ViewDataBinding.<ActivityPressureGuessBinding>inflateInternal(inflater, R.layout.activity_pressure_guess, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPressureGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attaching.
    return ViewDataBinding.<ActivityPressureGuessBinding>inflateInternal(inflater, R.layout.activity_pressure_guess, null, false, component);
  }

  public static ActivityPressureGuessBinding bind(@NonNull View view) {
    // view should be the root of an inflated activity_pressure_guess layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPressureGuessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind routine which layout is expected, and the result is cast
    // to this type.
    return (ActivityPressureGuessBinding)bind(component, view, R.layout.activity_pressure_guess);
  }
}
