/*
 * Start screen for a pressure test that sets up the toolbar. When the start button is pressed it
 * shows an ad and opens TestDetailActivity only from the ad's completion callback.
 */
package com.prilania.new_tool_sleep_2149.ui.mime.pressure;

import app.core.AdManager;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.new_tool_sleep_2149.databinding.ActivityPressureTestBinding;
import com.yinjimxkj.kmqylgj.R;

public class PressureTestActivity extends WrapperBaseActivity<ActivityPressureTestBinding, BasePresenter> {

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar("压力测试");
        getImageViewLeft().setImageResource(R.mipmap.iv_back_1);
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.black));
    }


    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Only tv_start is handled. Clicks on any other view in the layout fall through and do
        // nothing.
        if (id == R.id.tv_start) {
            AdManager.getInstance().showCommonAd(this, new AdManager.ShowCallback() {
                @Override
                public void onComplete() {
                    // Navigation waits for onComplete, so if the ad manager never calls it, the
                    // user stays on this screen.
                    skipAct(TestDetailActivity.class);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pressure_test);
    }


}
