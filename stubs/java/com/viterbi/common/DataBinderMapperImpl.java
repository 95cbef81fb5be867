// Stands in for the maker's base library's binding mapper: it maps view_toolbar to ViewToolbarBinding.
package com.viterbi.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_VIEWTOOLBAR = "layout/view_toolbar_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (layoutId != R.layout.view_toolbar) {
      return null;
    }
    // A view with no tag gets this invalid-tag error here, while the generated mapper first throws
    // that the view must have a tag.
    if (TAG_VIEWTOOLBAR.equals(view.getTag())) {
      return new ViewToolbarBinding(bindingComponent, view);
    }
    throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + view.getTag());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_VIEWTOOLBAR.equals(tag) ? R.layout.view_toolbar : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
