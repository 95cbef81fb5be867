/*
 * Binds the same PersonalInformationEntity as the six-column adapter but writes only getText1 to
 * getText4, into tv_p_01 to tv_p_04; fields five and six are not shown.
 */
package com.prilania.new_tool_sleep_2149.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.new_tool_sleep_2149.entitys.PersonalInformationEntity;
import com.yinjimxkj.kmqylgj.R;

import java.util.List;

public class PersonalInformationDetailAdapter extends BaseRecylerAdapter<PersonalInformationEntity> {
    public PersonalInformationDetailAdapter(Context context, List<PersonalInformationEntity> datas, int itemRes) {
        super(context, datas, itemRes);
    }
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The row layout must hold these four ids; all four are rewritten on each bind, so
        // recycled rows hold no stale text.
        holder.setText(R.id.tv_p_01, mDatas.get(position).getText1());
        holder.setText(R.id.tv_p_02, mDatas.get(position).getText2());
        holder.setText(R.id.tv_p_03, mDatas.get(position).getText3());
        holder.setText(R.id.tv_p_04, mDatas.get(position).getText4());
    }
}
