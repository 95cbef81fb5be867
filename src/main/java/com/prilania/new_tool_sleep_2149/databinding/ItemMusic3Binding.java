/*
 * Exposes the image, duration, read and title views of the item_music_3 layout. It also gives
 * factories to build the layout or wrap an existing one. Each inflate overload ends in
 * inflateInternal with this layout id, and each bind overload casts the result of the base bind
 * for that id. The overloads without a component use DataBindingUtil's default, so callers
 * normally pick one of those.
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
 * Binding for R.layout.item_music_3.
 */
public abstract class ItemMusic3Binding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the four views in this exact order: image, duration, read, title. Swapping
   * two TextView arguments compiles but connects the wrong fields.
   */
  public ItemMusic3Binding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivImage, TextView tvDuration, TextView tvRead, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDuration = tvDuration;
    this.tvRead = tvRead;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the view to root. With root null nothing is attached.
   */
  @NonNull
  public static ItemMusic3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusic3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMusic3Binding>inflateInternal(inflater, R.layout.item_music_3, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller adds the returned view to a container.
   */
  @NonNull
  public static ItemMusic3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusic3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMusic3Binding>inflateInternal(inflater, R.layout.item_music_3, null, false, component);
  }

  /**
   * Valid only for a view that is the root of item_music_3.
   */
  public static ItemMusic3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusic3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMusic3Binding)bind(component, view, R.layout.item_music_3);
  }
}
