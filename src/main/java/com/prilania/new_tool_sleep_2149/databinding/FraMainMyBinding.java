/*
 * Gives typed access to the views of the fra_main_my layout and keeps one bindable click listener.
 * The inflate overloads and bind pass the layout resource to ViewDataBinding, which returns the
 * concrete subclass. That subclass supplies the nine view references through the constructor. The
 * abstract setter lets the subclass record the listener change and rebind the clickable rows.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yinjimxkj.kmqylgj.R;

/**
 * Binding for R.layout.fra_main_my.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {
  /**
   * All views below are final and set once from the constructor arguments.
   */
  @NonNull
  public final LinearLayout llMineAboutUs;

  @NonNull
  public final LinearLayout llMineMessage;

  @NonNull
  public final LinearLayout llMineTiaokuan;

  @NonNull
  public final LinearLayout llMineYinsi;

  @NonNull
  public final LinearLayout llPersonalInformationList;

  @NonNull
  public final LinearLayout llPersonalInformationListShare;

  @NonNull
  public final LinearLayout llYinsiSetting;

  /**
   * Neither stGxh nor txIcp receives the bound listener in the implementation, so any handling for
   * them must be attached separately.
   */
  @NonNull
  public final Switch stGxh;

  @NonNull
  public final TextView txIcp;

  /**
   * Null until setOnClickListener runs. It is read back by the getter and by the rebind.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMineAboutUs, LinearLayout llMineMessage, LinearLayout llMineTiaokuan, LinearLayout llMineYinsi, LinearLayout llPersonalInformationList, LinearLayout llPersonalInformationListShare, LinearLayout llYinsiSetting, Switch stGxh, TextView txIcp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMineAboutUs = llMineAboutUs;
    this.llMineMessage = llMineMessage;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.llPersonalInformationList = llPersonalInformationList;
    this.llPersonalInformationListShare = llPersonalInformationListShare;
    this.llYinsiSetting = llYinsiSetting;
    this.stGxh = stGxh;
    this.txIcp = txIcp;
  }

  /**
   * The implementation also flags a change and requests a rebind. Assigning the field directly
   * would leave the rows with the old listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching. The caller places the root view.
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, null, false, component);
  }

  public static FraMainMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating. The cast expects a view from fra_main_my.
    return (FraMainMyBinding)bind(component, view, R.layout.fra_main_my);
  }
}
