/*
 * Binds each SleepDayEntity to a date cell showing the day text and a mood icon, with the
 * background taken from the entity's own selected flag, so the adapter holds no selection state.
 */
package com.prilania.new_tool_sleep_2149.ui.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.new_tool_sleep_2149.entitys.SleepDayEntity;
import com.yinjimxkj.kmqylgj.R;

import java.util.List;

public class SleepDateAdapter extends BaseRecylerAdapter<SleepDayEntity> {
    private Context context;

    public SleepDateAdapter(Context context, List<SleepDayEntity> datas, int itemRes) {
        super(context, datas, itemRes);
        this.context = context;
    }
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        SleepDayEntity entity = mDatas.get(position);
        holder.getTextView(R.id.tv_date).setText(entity.getDay());
        holder.getImageView(R.id.iv_mood).setImageResource(entity.getMoodRes());
        LinearLayout llDate = (LinearLayout) holder.getView(R.id.ll_root);
        // To move the selection the caller must change isSelected on the entities and notify the
        // adapter; both branches set a background so recycled cells do not keep the gradient.
        if (entity.isSelected()) {
            llDate.setBackgroundResource(R.drawable.shape_gradient_r8);
        } else {
            llDate.setBackgroundResource(R.drawable.shape_1affffff_r8);
        }
    }
}
