/*
 * Builds the settings-style tab: on setup it shows the ICP text held in App, mirrors the
 * personalised-ad preference into a switch, and hides the privacy-settings row. One click handler,
 * wired through the data binding, maps the clicked view id to a target. Plain screens are
 * collected as a class and opened by the shared skipAct call at the end. The agreement page, the
 * privacy page and the system permission page are started directly inside their branch, which
 * leaves the class null so skipAct is skipped.
 */
package com.prilania.new_tool_sleep_2149.ui.mime.main.fra;

import app.core.AdManager;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.prilania.new_tool_sleep_2149.common.App;
import com.prilania.new_tool_sleep_2149.databinding.FraMainMyBinding;
import com.prilania.new_tool_sleep_2149.ui.mime.infolist.PersonalInformationListActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.infolist.PersonalInformationListShareActivity;
import com.yinjimxkj.kmqylgj.R;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        // The binding hands this handler to the layout, so clickable rows that the layout wires to
        // it all arrive at onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.txIcp.setText(App.icpText);

        // The stored value is read and applied before the listener is attached, so setting the
        // initial checked state does not fire the listener and write the same value back.
        boolean personalAdsEnabled = AdManager.getInstance().isPersonalAdsEnabled(getActivity());
        binding.stGxh.setChecked(personalAdsEnabled);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved at once through AdManager, using the host activity.
                AdManager.getInstance().setPersonalAdsEnabled(getActivity(), isChecked);
            }
        });

        //隐私设置默认隐藏
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onClickCallback(View view) {
        // Null means skipAct has nothing to start; branches that launch their own Intent or open
        // the permission page leave it null.
        Class<?> clz = null;
        int id = view.getId();
        if (id == R.id.ll_mine_message) {
            //问题反馈
            clz = FeedbackActivity.class;
        } else if (id == R.id.ll_mine_about_us) {
            //关于我们
            clz = AboutActivity.class;
        } else if (id == R.id.ll_mine_tiaokuan) {
            //条款
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            // The agreement and privacy intents share type, company and app-name extras; agreement
            // adds app_terms, while privacy adds channelType and app_privacy.
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
            intent.putExtra("replayCompanyName", "Example Company");
            intent.putExtra("replayAppName", "音集慢选");
            intent.putExtra("app_terms", App.termsUrl);
            startActivity(intent);
        } else if (id == R.id.ll_mine_yinsi) {
            //隐私
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
            intent.putExtra("replayCompanyName", "Example Company");
            intent.putExtra("replayAppName", "音集慢选");
            intent.putExtra("channelType", App.channel);
            intent.putExtra("app_privacy", App.privacyUrl);
            startActivity(intent);
        } else if (id == R.id.ll_yinsi_setting) {
            //跳转系统权限
            new JumpPermissionManagement(getActivity()).jumpPermissionPage();
        }
        else if(id==R.id.ll_personal_information_list)
        {//个人信息集合清单
            clz = PersonalInformationListActivity.class;
        }
        else if(id==R.id.ll_personal_information_list_share)
        {//个人信息第三方共享清单
            clz = PersonalInformationListShareActivity.class;
        }
        // Reached by unmatched ids and by branches that already navigated, which both end here
        // without calling skipAct.
        if (clz == null) {
            return;
        }
        skipAct(clz);
    }
}
