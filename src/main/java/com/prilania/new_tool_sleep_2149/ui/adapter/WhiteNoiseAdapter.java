/*
 * Binds each WhiteNoiseEntity to a row showing its title and an icon taken from a drawable
 * resource id, set directly rather than loaded through Glide.
 */
package com.prilania.new_tool_sleep_2149.ui.adapter;

import android.content.Context;

import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.new_tool_sleep_2149.entitys.WhiteNoiseEntity;
import com.yinjimxkj.kmqylgj.R;

import java.util.List;

public class WhiteNoiseAdapter extends BaseRecylerAdapter<WhiteNoiseEntity> {
    private Context context;

    public WhiteNoiseAdapter(Context context, List<WhiteNoiseEntity> datas, int itemRes) {
        super(context, datas, itemRes);
        this.context = context;
    }
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        WhiteNoiseEntity entity = mDatas.get(position);
        holder.getTextView(R.id.tv_name).setText(entity.getTitle());
        RoundedImageView iv_img =(RoundedImageView) holder.getView(R.id.iv_img);
        // getResIcon supplies an int drawable resource id, which setImageResource applies as is on
        // every bind.
        iv_img.setImageResource(entity.getResIcon());
    }
}
