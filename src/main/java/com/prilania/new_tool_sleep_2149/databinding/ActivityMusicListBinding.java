/*
 * Holds typed references to the music list screen: an included toolbar binding, a rounded cover
 * image, three text views, a play text view and a RecyclerView. It also has one layout variable, a
 * click listener. Instances come from the inflate overloads for activity_music_list or from bind
 * on an existing view, each falling through to the ViewDataBinding helpers with the default
 * component when none is given. Callers set the listener through setOnClickListener, which the
 * concrete subclass implements so that assigning it schedules a rebind.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.yinjimxkj.kmqylgj.R;

public abstract class ActivityMusicListBinding extends ViewDataBinding {
  @Bindable
  public android.view.View.OnClickListener mOnClickListener;

  /**
   * A nested binding for the included toolbar layout rather than a plain view, so its own fields
   * reach the toolbar's children.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvPlay;

  public ActivityMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, RoundedImageView ivImage, RecyclerView recyclerList,
      TextView textView1, TextView textView2, TextView textView4, TextView tvPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivImage = ivImage;
    this.recyclerList = recyclerList;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.tvPlay = tvPlay;
  }

  /**
   * Implemented by the concrete class; passing null removes the listener from the bound views on
   * the next rebind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicListBinding>inflateInternal(inflater, R.layout.activity_music_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicListBinding>inflateInternal(inflater, R.layout.activity_music_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_music_list instead of inflating a new one.
   */
  public static ActivityMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMusicListBinding)bind(component, view, R.layout.activity_music_list);
  }
}
