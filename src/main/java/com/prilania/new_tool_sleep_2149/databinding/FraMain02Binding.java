/*
 * Declares the binding type for the fra_main_02 layout. It holds typed references to a FrameLayout
 * container, three RecyclerViews and three TextViews, plus one bindable click listener. The static
 * inflate methods inflate the layout and return the concrete subclass, and bind wraps a view
 * already inflated from it. When bindings run, the concrete subclass puts the single listener on
 * the three TextViews. Deprecated overloads accept an explicit component; the rest pass
 * DataBindingUtil's default one.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yinjimxkj.kmqylgj.R;

/**
 * Binding for R.layout.fra_main_02.
 */
public abstract class FraMain02Binding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the subclass's mapped slots.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerArticle;

  @NonNull
  public final RecyclerView recyclerMusic;

  @NonNull
  public final RecyclerView recyclerWhiteNoise;

  @NonNull
  public final TextView tvMore1;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final TextView tvMore3;

  /**
   * One listener serves tvMore1, tvMore2 and tvMore3, so the handler must tell them apart by the
   * View it receives.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The subclass passes 0 local fields, since nothing here is observed.
   */
  public FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, RecyclerView recyclerArticle, RecyclerView recyclerMusic, RecyclerView recyclerWhiteNoise, TextView tvMore1, TextView tvMore2, TextView tvMore3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerArticle = recyclerArticle;
    this.recyclerMusic = recyclerMusic;
    this.recyclerWhiteNoise = recyclerWhiteNoise;
    this.tvMore1 = tvMore1;
    this.tvMore2 = tvMore2;
    this.tvMore3 = tvMore3;
  }

  /**
   * Implementations store the listener, set a flag and schedule a rebind; the TextViews get the
   * listener only when bindings execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until a listener has been set.
    return mOnClickListener;
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, root, attachToRoot, component);
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is returned unattached.
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, null, false, component);
  }

  public static FraMain02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain02Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fra_main_02.
    return (FraMain02Binding)bind(component, view, R.layout.fra_main_02);
  }
}
