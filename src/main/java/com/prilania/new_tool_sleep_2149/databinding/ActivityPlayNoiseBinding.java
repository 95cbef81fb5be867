/*
 * Holds typed references to the noise playback screen. These are an included toolbar binding, a
 * rounded cover image, a title, a play icon and its row layout, and a progress section with a seek
 * bar between current-time and total-time labels. There is also one click-listener layout
 * variable. Instances come from the inflate overloads for activity_play_noise or from bind on a
 * view already inflated from it, with the default binding component filling in when none is
 * passed. The listener is set through the abstract setOnClickListener, which a concrete subclass
 * implements.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.yinjimxkj.kmqylgj.R;

public abstract class ActivityPlayNoiseBinding extends ViewDataBinding {
  /**
   * Backing store for the layout's click-listener variable, read by getOnClickListener; although
   * public, assigning it directly bypasses the abstract setter.
   */
  @Bindable
  public android.view.View.OnClickListener mOnClickListener;

  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * Nested binding for the included toolbar layout; its own fields reach the toolbar's children.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout layoutPlayerProgress;

  @NonNull
  public final LinearLayout linearPlay;

  @NonNull
  public final SeekBar musicProgress;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Stores views already located by the concrete subclass; the argument order must match the order
   * in which the subclass passes its mapped slots.
   */
  public ActivityPlayNoiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, ViewToolbarBinding include, RoundedImageView ivImage,
      ImageView ivPlay, LinearLayout layoutPlayerProgress, LinearLayout linearPlay,
      SeekBar musicProgress, TextView tvCurrentTime, TextView tvTitle, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.include = include;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.layoutPlayerProgress = layoutPlayerProgress;
    this.linearPlay = linearPlay;
    this.musicProgress = musicProgress;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityPlayNoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityPlayNoiseBinding>inflateInternal(inflater, R.layout.activity_play_noise, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlayNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityPlayNoiseBinding>inflateInternal(inflater, R.layout.activity_play_noise, null, false, component);
  }

  public static ActivityPlayNoiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayNoiseBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view having been inflated from activity_play_noise; the base bind resolves the
    // concrete class by that layout id.
    return (ActivityPlayNoiseBinding)bind(component, view, R.layout.activity_play_noise);
  }
}
