/*
 * Fills each recycled story row from its StoryEntity: Glide loads the image URL into the rounded
 * image view, the title is set, and the read label shows a random count with a fixed suffix.
 */
package com.prilania.new_tool_sleep_2149.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.new_tool_sleep_2149.entitys.StoryEntity;
import com.yinjimxkj.kmqylgj.R;

import java.util.List;

public class StoryAdapter extends BaseRecylerAdapter<StoryEntity> {
    private Context context;
    public StoryAdapter(Context context, List<StoryEntity> datas, int itemRes) {
        super(context, datas, itemRes);
        this.context = context;
    }
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The count, (int)(Math.random() * 9000 + 1000), lies in 1000..9999 and is redrawn on
        // every bind.
        StoryEntity entity = mDatas.get(position);
        RoundedImageView imageView = (RoundedImageView) holder.getView(R.id.iv_image);
        // One drawable serves as both placeholder and error image, covering the loading state and
        // failed loads.
        Glide.with(context)
                .load(entity.getImgUrl())
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .into(imageView);
        ((TextView) holder.getView(R.id.tv_title)).setText(entity.getTitle());
        ((TextView) holder.getView(R.id.tv_read)).setText( (int) (Math.random() *  9000 + 1000)+ "人听过");
    }
}
