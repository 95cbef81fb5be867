/*
 * Plain view binding for set_timing_pop that looks up each required view by id and fails at once
 * if any is absent. inflate builds the tree, adds it to the parent if asked, then passes the root
 * to bind. bind resolves nine views in a fixed order and hands them, with the root cast to
 * ConstraintLayout, to the private constructor. Unlike the data-binding classes beside it, it
 * keeps no dirty state and needs no rebind calls.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.viterbi.common.widget.view.MediumBoldTextView;
import com.yinjimxkj.kmqylgj.R;

public final class SetTimingPopBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's top-level
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIsOpen;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final SeekBar sbTimer;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private SetTimingPopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIsOpen,
      @NonNull LinearLayout llSelectTime, @NonNull SeekBar sbTimer, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tv03, @NonNull TextView tv04,
      @NonNull TextView tvTimeValue, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivIsOpen = ivIsOpen;
    this.llSelectTime = llSelectTime;
    this.sbTimer = sbTimer;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvTimeValue = tvTimeValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetTimingPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetTimingPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent's LayoutParams apply
    // without adding the view yet.
    View root = inflater.inflate(R.layout.set_timing_pop, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetTimingPopBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error below, so
    // a partially found set of views is never returned.
    missingId: {
      id = R.id.iv_is_open;
      ImageView ivIsOpen = rootView.findViewById(id);
      if (ivIsOpen == null) {
        break missingId;
      }

      id = R.id.ll_select_time;
      LinearLayout llSelectTime = rootView.findViewById(id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = R.id.sb_timer;
      SeekBar sbTimer = rootView.findViewById(id);
      if (sbTimer == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView tv03 = rootView.findViewById(id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_04;
      TextView tv04 = rootView.findViewById(id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The assignment casts the result of findViewById, so a view with this id of another type
      // throws ClassCastException rather than breaking out.
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new SetTimingPopBinding((ConstraintLayout) rootView, ivIsOpen, llSelectTime, sbTimer,
          tv01, tv02, tv03, tv04, tvTimeValue, tvTitle);
    }
    // For example, if tv_03 is absent, id still equals R.id.tv_03 here, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
