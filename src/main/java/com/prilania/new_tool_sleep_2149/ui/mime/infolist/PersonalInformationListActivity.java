/*
 * Offers the collected-information categories as tappable rows. A tap opens
 * PersonalInformationDetailActivity with that category's InfoType name in the "type" extra. Clicks
 * reach onClickCallback through the listener handed to the data-binding layout in initView.
 */
package com.prilania.new_tool_sleep_2149.ui.mime.infolist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.new_tool_sleep_2149.databinding.ActivityUserPersonalInformationListBinding;
import com.prilania.new_tool_sleep_2149.entitys.PersonalInformationEntity;
import com.prilania.new_tool_sleep_2149.ui.adapter.PersonalInformationAdapter;
import com.yinjimxkj.kmqylgj.R;

import java.util.List;

/**
 * 已收集个人信息列表
 */
public class PersonalInformationListActivity extends WrapperBaseActivity<ActivityUserPersonalInformationListBinding, BasePresenter> {

    private List<PersonalInformationEntity> listAda;
    private PersonalInformationAdapter adapter;

    /**
     * Categories travel between screens as name() strings. Renaming a constant changes the extra
     * value, and the detail screen compares it using the same name() calls.
     */
    public enum InfoType {
        USER_BASE,
        USER_ID,
        USER_WORK,
        USER_DEVICE
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list);
    }

    @Override
    public void initView() {
        initToolBar("已收集个人信息");
        // The binding forwards row clicks to onClickCallback; without this call no row would open
        // the detail screen.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {
        Intent intent = new Intent(this, PersonalInformationDetailActivity.class);
        switch (view.getId()) {
            case R.id.ll_user_base:
                intent.putExtra("type", InfoType.USER_BASE.name());
                break;
            case R.id.ll_user_id:
                intent.putExtra("type", InfoType.USER_ID.name());
                break;
            case R.id.ll_user_work:
                intent.putExtra("type", InfoType.USER_WORK.name());
                break;
            case R.id.ll_user_device:
                intent.putExtra("type", InfoType.USER_DEVICE.name());
                break;
            default:
                // Any other view id returns before startActivity, so the detail screen is never
                // opened without a type extra.
                return;
        }
        startActivity(intent);
    }

}
