/*
 * Fills each recycled article row from its ArticleEntity: Glide loads the image URL into the
 * rounded image view, the title is set as text, and the read label shows a number followed by a
 * fixed suffix.
 */
package com.prilania.new_tool_sleep_2149.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.new_tool_sleep_2149.entitys.ArticleEntity;
import com.yinjimxkj.kmqylgj.R;

import java.util.List;

public class ArticleAdapter extends BaseRecylerAdapter<ArticleEntity> {
    private Context context;
    public ArticleAdapter(Context context, List<ArticleEntity> datas, int itemRes) {
        super(context, datas, itemRes);
        this.context = context;
    }
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The read count is drawn anew on every bind as (int)(Math.random() * 9000 + 1000), so it
        // always lies in 1000..9999 and changes whenever the row is rebound.
        ArticleEntity entity = mDatas.get(position);
        RoundedImageView imageView = (RoundedImageView) holder.getView(R.id.iv_image);
        // The error drawable serves as both placeholder and error image, so the row shows it while
        // loading and after a failed load.
        Glide.with(context)
                .load(entity.getImgUrl())
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .into(imageView);
        ((TextView) holder.getView(R.id.tv_title)).setText(entity.getTitle());
        ((TextView) holder.getView(R.id.tv_read)).setText( (int) (Math.random() *  9000 + 1000)+ "人看过");
    }
}
