/*
 * Shows Mood items as icon and text rows and tracks selection in one of two modes: single mode
 * keeps currentSelectedIndex, multi mode keeps a list of positions, and convert reads whichever
 * one isMultiSelectMode names to pick the row background.
 */
package com.prilania.new_tool_sleep_2149.ui.adapter;

import app.core.Mood;

import android.content.Context;
import android.view.View;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.yinjimxkj.kmqylgj.R;

import java.util.ArrayList;
import java.util.List;

public class ResAdapter extends BaseRecylerAdapter<Mood> {
    private Context context;
    private int currentSelectedIndex = -1;
    /**
     * Holds adapter positions rather than items, so it refers to whatever items sit at those
     * indices when it is read.
     */
    private List<Integer> multiSelectPosList = new ArrayList<>();
    private boolean isMultiSelectMode = false;

    public ResAdapter(Context context, List<Mood> datas, int itemRes) {
        super(context, datas, itemRes);
        this.context = context;
    }

    /**
     * Clears both selections but leaves the current mode unchanged.
     */
    public void clearSelect() {
        currentSelectedIndex = -1;
        multiSelectPosList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        Mood entity = mDatas.get(position);
        holder.setImageResource(R.id.iv_res, entity.getIconRes());
        holder.setText(R.id.tv_name, entity.getText());

        View llRoot = holder.getView(R.id.ll_root);
        // The background only changes when the layout has ll_root; without it the row shows no
        // selection.
        if (llRoot != null) {
            boolean isSelected;
            if (isMultiSelectMode) {
                isSelected = multiSelectPosList.contains(position);
            } else {
                isSelected = (position == currentSelectedIndex);
            }
            llRoot.setBackgroundResource(isSelected ? R.drawable.shape_select_r14 : R.drawable.shape_unselect_r14);
        }
    }


    public List<Mood> getMultiSelectData() {
        List<Mood> list = new ArrayList<>();
        // Items come back in the stored order: toggle order, or ascending when filled by
        // setMultiSelectByName.
        for (Integer pos : multiSelectPosList) {
            list.add(mDatas.get(pos));
        }
        return list;
    }
    /**
     * 设置单选
     */
    public void setCurrentSelectedIndex(int index) {
        this.isMultiSelectMode = false; // 重置为单选
        this.multiSelectPosList.clear();
        int oldIndex = currentSelectedIndex;
        currentSelectedIndex = index;

        // Only the old and new rows are redrawn; -1 on either side, or an index past the end,
        // skips that refresh.
        if (oldIndex != -1 && oldIndex < getItemCount()) {
            notifyItemChanged(oldIndex);
        }
        if (index != -1 && index < getItemCount()) {
            notifyItemChanged(index);
        }
    }

    /**
     * 根据名称列表设置多选回显状态
     */
    public void setMultiSelectByName(List<String> names) {
        // A null or empty name list clears the selection but does not change the mode.
        if (names == null || names.isEmpty()) {
            this.multiSelectPosList.clear();
            notifyDataSetChanged();
            return;
        }
        this.isMultiSelectMode = true;
        this.multiSelectPosList.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            // Matching uses exact getText equality, so every item sharing a listed name is
            // selected.
            if (names.contains(mDatas.get(i).getText())) {
                multiSelectPosList.add(i);
            }
        }
        notifyDataSetChanged();
    }

    public void setMultiSelectMode(boolean isMulti) {
        this.isMultiSelectMode = isMulti;
        this.multiSelectPosList.clear();
        notifyDataSetChanged();
    }

    public void toggleMultiSelect(int position) {
        // Ignored in single mode, so toggles have no effect until setMultiSelectMode(true) or
        // setMultiSelectByName turns multi mode on.
        if (!isMultiSelectMode) return;
        if (multiSelectPosList.contains(position)) {
            // Integer.valueOf makes this remove(Object), deleting the stored value; remove(int)
            // would delete by list index instead.
            multiSelectPosList.remove(Integer.valueOf(position));
        } else {
            multiSelectPosList.add(position);
        }
        notifyItemChanged(position); // 只刷新当前项
    }
}
