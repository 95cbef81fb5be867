// Stands in for the maker's base library: a BaseActivity whose layout includes view_toolbar.
package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

public abstract class WrapperBaseActivity<VB extends ViewDataBinding, P> extends BaseActivity<VB, P> {

    /**
     * Sets the toolbar title (null leaves it blank); the left image closes the screen.
     */
    protected void initToolBar(String title) {
        getTopicTitle().setText(title);
        getImageViewLeft().setOnClickListener(v -> finish());
    }

    public ImageView getImageViewLeft() {
        return findViewById(R.id.iv_toolbar_back);
    }

    public TextView getTopicTitle() {
        return findViewById(R.id.tv_toolbar_title);
    }

    public void setToolBarBg(Drawable bg) {
        ((View) getTopicTitle().getParent()).setBackground(bg);
    }
}
