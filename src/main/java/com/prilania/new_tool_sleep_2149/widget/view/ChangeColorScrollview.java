/*
 * Adds one scroll callback to a ScrollView: each change of scroll position is first handled by
 * ScrollView, then passed on with the new and old offsets. Only one listener is held, so setting
 * another replaces it, and null turns the callback off.
 */
package com.prilania.new_tool_sleep_2149.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ChangeColorScrollview extends ScrollView {


    public ChangeColorScrollview(Context context) {
        super(context);
    }

    public ChangeColorScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeColorScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    // 滚动监听器
    public interface ScrollListener {
        void onScrolled(ChangeColorScrollview view, int x, int y, int oldx, int oldy);
    }

    /**
     * Public, so it can also be assigned directly without going through setScrollViewListener.
     */
    public ScrollListener scrollListener = null;

    // 重写onScrollChanged，当ChangedColorScrollview滑动时，该方法就会被调用
    // 这里在该方法中，回调ScrollListener的onScrolld()方法
    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);

        // 回调onScrolled()
        if (scrollListener != null) {
            scrollListener.onScrolled(this, x, y, oldx, oldy);

        }
    }

    // 设置滚动接口
    public void setScrollViewListener(ScrollListener scrollViewListener) {
        this.scrollListener = scrollViewListener;
    }
}
