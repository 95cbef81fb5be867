/*
 * Holds typed references to the article-detail layout's container, image, content column, title
 * and included toolbar, plus a bindable click listener. It also provides the static factories that
 * inflate or bind that layout. All overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_article_detail. The non-deprecated overloads supply DataBindingUtil's default
 * component.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Binding for R.layout.activity_article_detail.
 */
public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Nested binding for the toolbar layout rather than a view.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Changed through the subclass's setOnClickListener, which also sets its dirty bit; assigning
   * the public field directly skips that bit.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The subclass passes 1 as _localFieldCount, the included toolbar being its one observed field.
   */
  public ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ViewToolbarBinding include, ImageView ivImage,
      LinearLayout llContentContainer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.include = include;
    this.ivImage = ivImage;
    this.llContentContainer = llContentContainer;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is inflated detached.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static ActivityArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityArticleDetailBinding)bind(component, view, R.layout.activity_article_detail);
  }
}
