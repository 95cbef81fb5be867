/*
 * Copies the six text fields of each PersonalInformationEntity into six text views, getText1
 * through getText6 mapped in order to tv_p_01 through tv_p_06; it keeps no state beyond the base
 * adapter's list.
 */
package com.prilania.new_tool_sleep_2149.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.new_tool_sleep_2149.entitys.PersonalInformationEntity;
import com.yinjimxkj.kmqylgj.R;

import java.util.List;

public class PersonalInformationAdapter extends BaseRecylerAdapter<PersonalInformationEntity> {
    public PersonalInformationAdapter(Context context, List<PersonalInformationEntity> datas, int itemRes) {
        super(context, datas, itemRes);
    }
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Every field is written on each bind, so a recycled row never keeps text from its
        // previous entity.
        holder.setText(R.id.tv_p_01, mDatas.get(position).getText1());
        holder.setText(R.id.tv_p_02, mDatas.get(position).getText2());
        holder.setText(R.id.tv_p_03, mDatas.get(position).getText3());
        holder.setText(R.id.tv_p_04, mDatas.get(position).getText4());
        holder.setText(R.id.tv_p_05, mDatas.get(position).getText5());
        holder.setText(R.id.tv_p_06, mDatas.get(position).getText6());
    }
}
