/*
 * Fills each recycled music row from its MusicEntity: Glide loads the cover into the rounded image
 * view and the title goes into the title text, with no count label or highlight.
 */
package com.prilania.new_tool_sleep_2149.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.new_tool_sleep_2149.entitys.MusicEntity;
import com.yinjimxkj.kmqylgj.R;

import java.util.List;

public class MusicAdapter extends BaseRecylerAdapter<MusicEntity> {
    /**
     * Context handed to Glide.with for each cover load.
     */
    private Context context;
    public MusicAdapter(Context context, List<MusicEntity> datas, int itemRes) {
        super(context, datas, itemRes);
        this.context = context;
    }
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MusicEntity entity = mDatas.get(position);
        RoundedImageView imageView = (RoundedImageView) holder.getView(R.id.iv_image);
        // Placeholder and error share one drawable, so a slow or failed cover load still leaves
        // the row with an image.
        Glide.with(context)
                .load(entity.getCover())
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .into(imageView);
        ((TextView) holder.getView(R.id.tv_title)).setText(entity.getTitle());
    }
}
