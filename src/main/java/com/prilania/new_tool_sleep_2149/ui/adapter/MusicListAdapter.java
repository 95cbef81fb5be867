/*
 * Renders a text-only music list in which the track whose id equals currentPlayId is drawn in the
 * highlight colour, and each title gets a fixed series prefix; setCurrentPlayId moves the
 * highlight.
 */
package com.prilania.new_tool_sleep_2149.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.new_tool_sleep_2149.entitys.MusicEntity;
import com.yinjimxkj.kmqylgj.R;

import java.util.List;

public class MusicListAdapter extends BaseRecylerAdapter<MusicEntity> {
    private Context context;
    private long currentPlayId = -1; // 当前播放ID，用于高亮

    public MusicListAdapter(Context context, List<MusicEntity> datas, int itemRes) {
        super(context, datas, itemRes);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MusicEntity entity = mDatas.get(position);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        tvTitle.setText("伴你助眠系列 | "+entity.getTitle());
        // Both branches set a colour because rows are recycled, and without the else a reused row
        // would keep the highlight; with the default -1 nothing matches unless an entity's id is
        // -1.
        if (entity.getId() == currentPlayId) {
            tvTitle.setTextColor(0xFFEB554F);
        } else {
            tvTitle.setTextColor(0xFF333333);
        }
        ((TextView) holder.getView(R.id.tv_read)).setText( (int) (Math.random() *  9000 + 1000)+ "人听过");
    }


    /**
     * Passing -1 clears the highlight; notifyDataSetChanged rebinds every row, which also redraws
     * each row's random listener count.
     */
    public void setCurrentPlayId(long id) {
        this.currentPlayId = id;
        notifyDataSetChanged();
    }
}
