/*
 * Shows the collected-information details for one category picked on the list screen. initView
 * reads the category name from the "type" extra and closes the screen when it is missing or empty.
 * Otherwise it fills a list of entities that a vertical RecyclerView shows through
 * PersonalInformationDetailAdapter. The category strings are
 * PersonalInformationListActivity.InfoType constant names, so both screens must agree on them.
 */
package com.prilania.new_tool_sleep_2149.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.new_tool_sleep_2149.databinding.ActivityUserPersonalInformationDetailBinding;
import com.prilania.new_tool_sleep_2149.entitys.PersonalInformationEntity;
import com.prilania.new_tool_sleep_2149.ui.adapter.PersonalInformationDetailAdapter;
import com.yinjimxkj.kmqylgj.R;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 个人信息详情
 */
public class PersonalInformationDetailActivity extends WrapperBaseActivity<ActivityUserPersonalInformationDetailBinding, BasePresenter> {

    /**
     * Category name taken from the intent; it is compared against InfoType names with equals, so
     * matching is exact and case-sensitive.
     */
    private String type = "";
    private List<PersonalInformationEntity> listAda;
    private PersonalInformationDetailAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_detail);
    }

    @Override
    public void initView() {
        initToolBar("已收集个人信息");
        type = getIntent().getStringExtra("type");
        if (type == null || type.isEmpty()) {
            finish();
            return;
        }
        listAda = new ArrayList<>();
        if (type.equals(PersonalInformationListActivity.InfoType.USER_BASE.name())) {
            listAda.add(new PersonalInformationEntity("", "", "",  ""));
        } else if (type.equals(PersonalInformationListActivity.InfoType.USER_ID.name())) {
            // USER_ID adds no entity and only reveals the placeholder view, so the adapter is
            // still attached but gets an empty list.
            binding.tvPlaceholder.setVisibility(View.VISIBLE);
        } else if (type.equals(PersonalInformationListActivity.InfoType.USER_WORK.name())) {
            listAda.add(new PersonalInformationEntity("", "", "", ""));
        } else {
            // Reached for USER_DEVICE and for any unrecognised name; each of these gets one entity
            // row.
            listAda.add(new PersonalInformationEntity("", "", "",""));
        }
        adapter = new PersonalInformationDetailAdapter(mContext, listAda, R.layout.item_base_personal_information_ex);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

}
