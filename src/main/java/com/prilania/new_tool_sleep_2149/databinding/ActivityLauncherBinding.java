/*
 * Holds typed references to the launcher screen's views: a background constraint layout, a frame
 * container, an icon image, a masking view and a splash skip button. Callers get an instance in
 * one of two ways. They can inflate the activity_launcher layout through an inflate overload, or
 * wrap a view already inflated from it with bind. Each overload ends in the ViewDataBinding
 * helpers and passes the default binding component when none is given. The layout declares no
 * variables, so these final fields are everything a caller works with.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.basecore.view.SplashSkipButton;
import com.yinjimxkj.kmqylgj.R;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conBg;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivLauncherIcon;

  @NonNull
  public final View masker;

  @NonNull
  public final SplashSkipButton skipBtn;

  /**
   * Stores the views the concrete subclass found in its tree walk; _localFieldCount is the number
   * of observed-field slots the base class reserves.
   */
  public ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conBg, FrameLayout container, ImageView ivLauncherIcon, View masker,
      SplashSkipButton skipBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBg = conBg;
    this.container = container;
    this.ivLauncherIcon = ivLauncherIcon;
    this.masker = masker;
    this.skipBtn = skipBtn;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, left for the caller to set as
    // content or add to a parent.
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, null, false, component);
  }

  public static ActivityLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_launcher, since the base bind
    // picks the concrete class by that layout id.
    return (ActivityLauncherBinding)bind(component, view, R.layout.activity_launcher);
  }
}
