/*
 * Binds the item_white_noise layout to typed view references, an image view ivImg and a text view
 * tvName. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The
 * overloads without a component pass DataBindingUtil's default component. bind wraps a view that
 * is already inflated, and ItemWhiteNoiseBindingImpl supplies the concrete views and the
 * dirty-flag bookkeeping.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yinjimxkj.kmqylgj.R;

/**
 * Binding for R.layout.item_white_noise.
 */
public abstract class ItemWhiteNoiseBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvName;

  /**
   * Takes views that were already located in the inflated layout and passes the count of observed
   * local fields on to the base class.
   */
  public ItemWhiteNoiseBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivImg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemWhiteNoiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhiteNoiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWhiteNoiseBinding>inflateInternal(inflater, R.layout.item_white_noise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWhiteNoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhiteNoiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the view comes back unattached and without
    // parent-specific layout params.
    return ViewDataBinding.<ItemWhiteNoiseBinding>inflateInternal(inflater, R.layout.item_white_noise, null, false, component);
  }

  public static ItemWhiteNoiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWhiteNoiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id, and the cast holds for
    // views inflated from item_white_noise.
    return (ItemWhiteNoiseBinding)bind(component, view, R.layout.item_white_noise);
  }
}
