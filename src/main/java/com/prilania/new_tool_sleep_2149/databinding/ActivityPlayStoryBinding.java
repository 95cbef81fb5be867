/*
 * Holds typed references to the views of the activity_play_story layout, the included toolbar's
 * binding and a bindable click listener, and offers the ways to create them. Every inflate
 * overload ends in inflateInternal with this layout's resource id; the short overloads pass
 * DataBindingUtil's default component. bind attaches to a view tree that is already inflated. A
 * concrete subclass builds the object from a mapped view array and implements setOnClickListener,
 * which must store into mOnClickListener for getOnClickListener to return it.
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

public abstract class ActivityPlayStoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * The toolbar is an included layout, so it is held as its own binding object rather than as a
   * view.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlaybackList;

  @NonNull
  public final ImageView ivPlaybackTiming;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final LinearLayout layoutPlayerProgress;

  @NonNull
  public final LinearLayout linearBottomSet;

  @NonNull
  public final SeekBar musicProgress;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Marked bindable so observers can be told when it changes. It stays null until a listener is
   * set.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observed child objects to track. Every view
   * argument is stored as given, with no checks.
   */
  public ActivityPlayStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, ViewToolbarBinding include, RoundedImageView ivImage,
      ImageView ivNext, ImageView ivPlay, ImageView ivPlaybackList, ImageView ivPlaybackTiming,
      ImageView ivPrevious, LinearLayout layoutPlayerProgress, LinearLayout linearBottomSet,
      SeekBar musicProgress, TextView tvCurrentTime, TextView tvTitle, TextView tvTotalTime) {
    // The base constructor must run first; each final field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.include = include;
    this.ivImage = ivImage;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPlaybackList = ivPlaybackList;
    this.ivPlaybackTiming = ivPlaybackTiming;
    this.ivPrevious = ivPrevious;
    this.layoutPlayerProgress = layoutPlayerProgress;
    this.linearBottomSet = linearBottomSet;
    this.musicProgress = musicProgress;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * Implementations store the listener and schedule a rebind. This class keeps no dirty state, so
   * it cannot do that itself.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityPlayStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through to the layout inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as a plain Object and is handed straight to the shared inflation
    // routine.
    return ViewDataBinding.<ActivityPlayStoryBinding>inflateInternal(inflater, R.layout.activity_play_story, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPlayStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.<ActivityPlayStoryBinding>inflateInternal(inflater, R.layout.activity_play_story, null, false, component);
  }

  public static ActivityPlayStoryBinding bind(@NonNull View view) {
    // view should be the root of an inflated activity_play_story layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind routine which layout is expected; the result is cast to
    // this type.
    return (ActivityPlayStoryBinding)bind(component, view, R.layout.activity_play_story);
  }
}
