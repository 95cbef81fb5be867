/*
 * Holds typed references to the three views of the item_article layout. It has no bindable
 * variables or listener, so callers fill the image and text views themselves after inflating or
 * binding. Every factory delegates to ViewDataBinding with the item_article resource.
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
 * Binding for R.layout.item_article.
 */
public abstract class ItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three references are assigned once here and stay fixed for the life of the binding.
   */
  public ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivImage, TextView tvRead, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvRead = tvRead;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so it matches the deprecated overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Never attaches to a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, null, false, component);
  }

  public static ItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating one. The cast expects the view to come from
    // item_article.
    return (ItemArticleBinding)bind(component, view, R.layout.item_article);
  }
}
