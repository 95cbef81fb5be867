/*
 * Fills each music row with a Glide-loaded cover, the title, a random count from 1000 to 9999 with
 * a fixed suffix, and a duration shown as mm:ss; the duration arrives as a string of whole seconds
 * and is converted on every bind.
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

public class ReleaseAdapter extends BaseRecylerAdapter<MusicEntity> {
    private Context context;

    public ReleaseAdapter(Context context, List<MusicEntity> datas, int itemRes) {
        super(context, datas, itemRes);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MusicEntity entity = mDatas.get(position);
        RoundedImageView imageView = (RoundedImageView) holder.getView(R.id.iv_image);
        Glide.with(context)
                .load(entity.getCover())
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .into(imageView);
        ((TextView) holder.getView(R.id.tv_title)).setText(entity.getTitle());
        ((TextView) holder.getView(R.id.tv_read)).setText( (int) (Math.random() *  9000 + 1000)+ "人已成功释放");

        TextView tvDuration = (TextView) holder.getView(R.id.tv_duration);
        String durationStr = entity.getDuration();
        int totalSeconds = 0;
        // Integer.parseInt throws NumberFormatException for null, empty or non-numeric text, so
        // such a duration shows as 00:00 instead of breaking the bind.
        try {
            totalSeconds = Integer.parseInt(durationStr);
        } catch (NumberFormatException e) {
            totalSeconds = 0;
        }
        // For example "185" gives 3 minutes and 5 seconds, shown as 03:05; minutes are not capped
        // at 59, so "3700" shows as 61:40.
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        tvDuration.setText(String.format("%02d:%02d", minutes, seconds));
    }

}
