/*
 * Gives typed access to the views of the fra_main_04 layout and holds one bindable click listener.
 * The static inflate overloads and bind funnel into ViewDataBinding, which creates or wraps the
 * layout and returns the concrete subclass. That subclass fills the final fields through the
 * constructor. The getter reads mOnClickListener directly. Changing the listener must go through
 * the abstract setter, so that the subclass can flag the change and rebind the clickable views.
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

import com.prilania.new_tool_sleep_2149.widget.font.YouSheHaoShenTiFontView;
import com.yinjimxkj.kmqylgj.R;

/**
 * Binding for R.layout.fra_main_04.
 */
public abstract class FraMain04Binding extends ViewDataBinding {
  /**
   * Every view below is final and set only in the constructor. textView2 is typed as the project's
   * YouSheHaoShenTiFontView, so code reading it gets that subclass without a cast.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final LinearLayout linearRelease;

  @NonNull
  public final LinearLayout linearTest;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final YouSheHaoShenTiFontView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvMusic1;

  @NonNull
  public final TextView tvMusic2;

  @NonNull
  public final TextView tvMusic3;

  @NonNull
  public final TextView tvMusic4;

  @NonNull
  public final TextView tvNoMusic;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStopContinue;

  /**
   * Starts null. The subclass setter writes it, and the rebind copies it onto the clickable views.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public FraMain04Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LinearLayout linearBtn, LinearLayout linearRelease, LinearLayout linearTest, LinearLayout llCircle, RecyclerView recyclerList, TextView textView1, YouSheHaoShenTiFontView textView2, TextView textView3, TextView tv01, TextView tv02, TextView tv03, TextView tv1, TextView tv10, TextView tv3, TextView tv5, TextView tvEnd, TextView tvMusic1, TextView tvMusic2, TextView tvMusic3, TextView tvMusic4, TextView tvNoMusic, TextView tvStart, TextView tvStopContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.linearBtn = linearBtn;
    this.linearRelease = linearRelease;
    this.linearTest = linearTest;
    this.llCircle = llCircle;
    this.recyclerList = recyclerList;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tvEnd = tvEnd;
    this.tvMusic1 = tvMusic1;
    this.tvMusic2 = tvMusic2;
    this.tvMusic3 = tvMusic3;
    this.tvMusic4 = tvMusic4;
    this.tvNoMusic = tvNoMusic;
    this.tvStart = tvStart;
    this.tvStopContinue = tvStopContinue;
  }

  /**
   * Besides storing the value, the implementation raises a dirty bit and requests a rebind.
   * Without that, the views would not pick up the new listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMain04Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload, so
    // both paths inflate the same resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain04Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument goes to ViewDataBinding unchanged. The overloads without it supply
    // the default component.
    return ViewDataBinding.<FraMain04Binding>inflateInternal(inflater, R.layout.fra_main_04, root, attachToRoot, component);
  }

  @NonNull
  public static FraMain04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain04Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<FraMain04Binding>inflateInternal(inflater, R.layout.fra_main_04, null, false, component);
  }

  public static FraMain04Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain04Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating one. The cast expects the view to come from
    // fra_main_04.
    return (FraMain04Binding)bind(component, view, R.layout.fra_main_04);
  }
}
