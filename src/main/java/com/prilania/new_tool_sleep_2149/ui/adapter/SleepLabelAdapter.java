/*
 * Shows each label string in a text view and colours it by exact match against eight fixed label
 * texts, each with its own ARGB colour; any other text falls back to white.
 */
package com.prilania.new_tool_sleep_2149.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.yinjimxkj.kmqylgj.R;

import java.util.List;

public class SleepLabelAdapter extends BaseRecylerAdapter<String> {
    private Context context;

    public SleepLabelAdapter(Context context, List<String> datas, int itemRes) {
        super(context, datas, itemRes);
        this.context = context;
    }
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        String entity = mDatas.get(position);
        TextView textView = (TextView) holder.getView(R.id.tv_label);
        textView.setText(entity);

        int textColor;
        // The constant is the receiver of equals, so a null entry reaches the white default
        // instead of throwing; a label differing even by whitespace also gets white.
        if ("身体不适".equals(entity)) {
            textColor = 0xFFC59DFF;
        } else if ("有心事".equals(entity)) {
            textColor = 0xFFF2B46E;
        } else if ("伴侣打呼噜".equals(entity)) {
            textColor = 0xFF85C47D;
        } else if ("陌生环境".equals(entity)) {
            textColor = 0xFF8093F4;
        } else if ("气温不适".equals(entity)) {
            textColor = 0xFFEE93CE;
        } else if ("光线干扰".equals(entity)) {
            textColor = 0xFF9DBBFF;
        } else if ("噪音干扰".equals(entity)) {
            textColor = 0xFFE99898;
        } else if ("服用处方药".equals(entity)) {
            textColor = 0xFFB0C090;
        } else {
            // 默认颜色（白色）
            textColor = 0xFFFFFFFF;
        }
        // The colour is set on every bind, so a recycled view never keeps the previous label's
        // colour.
        textView.setTextColor(textColor);
    }
}
