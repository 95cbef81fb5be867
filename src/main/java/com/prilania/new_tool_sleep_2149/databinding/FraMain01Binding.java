/*
 * Declares the binding type for the fra_main_01 layout. It holds typed references to a FrameLayout
 * container, three LinearLayout entries, two RecyclerViews and two TextViews, plus one bindable
 * click listener. The static methods inflate the layout and return the concrete subclass. When
 * bindings run, that subclass applies the single listener to the three LinearLayouts and both
 * TextViews; the RecyclerViews and the container only get references. Non-deprecated overloads use
 * DataBindingUtil's default component.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yinjimxkj.kmqylgj.R;

/**
 * Binding for R.layout.fra_main_01.
 */
public abstract class FraMain01Binding extends ViewDataBinding {
  /**
   * All view fields are set once by the constructor and never reassigned.
   */
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final LinearLayout linearNap;

  @NonNull
  public final LinearLayout linearRecord;

  @NonNull
  public final LinearLayout linearStory;

  @NonNull
  public final RecyclerView recyclerMeditation;

  @NonNull
  public final RecyclerView recyclerStory;

  @NonNull
  public final TextView tvMore1;

  @NonNull
  public final TextView tvMore2;

  /**
   * One listener is shared by every clickable view in the layout, so the handler must tell them
   * apart by the View it receives.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The subclass passes 0 local fields because nothing in this layout is observed.
   */
  public FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container5, LinearLayout linearNap, LinearLayout linearRecord, LinearLayout linearStory, RecyclerView recyclerMeditation, RecyclerView recyclerStory, TextView tvMore1, TextView tvMore2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.linearNap = linearNap;
    this.linearRecord = linearRecord;
    this.linearStory = linearStory;
    this.recyclerMeditation = recyclerMeditation;
    this.recyclerStory = recyclerStory;
    this.tvMore1 = tvMore1;
    this.tvMore2 = tvMore2;
  }

  /**
   * Implementations only store the listener and schedule a rebind; the views receive it in
   * executeBindings.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null until a listener has been set.
    return mOnClickListener;
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, root, attachToRoot, component);
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, null, false, component);
  }

  public static FraMain01Binding bind(@NonNull View view) {
    // For a view already inflated from fra_main_01.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain01Binding bind(@NonNull View view, @Nullable Object component) {
    return (FraMain01Binding)bind(component, view, R.layout.fra_main_01);
  }
}
