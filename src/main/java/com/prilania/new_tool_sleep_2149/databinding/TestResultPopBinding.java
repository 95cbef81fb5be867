/*
 * Wraps the views of the test_result_pop layout in a holder: a confirm text, a result text and a
 * score text. inflate builds the tree from the layout resource and hands the root to bind, and
 * callers with an existing root call bind directly. bind finds each child by ID in a fixed order
 * and stops at the first that is absent, raising an exception that names it.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.viterbi.common.widget.view.MediumBoldTextView;
import com.yinjimxkj.kmqylgj.R;

public final class TestResultPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final MediumBoldTextView tvScore;

  private TestResultPopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvConfirm,
      @NonNull TextView tvResult, @NonNull MediumBoldTextView tvScore) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvResult = tvResult;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestResultPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestResultPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater; the view is added by hand below so bind
    // always receives the layout root, not the parent. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.test_result_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestResultPopBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so after a break it still holds the ID that was not
    // found. The order is confirm, result, score, so only the first missing view is reported.
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_score;
      MediumBoldTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new TestResultPopBinding((ConstraintLayout) rootView, tvConfirm, tvResult, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
