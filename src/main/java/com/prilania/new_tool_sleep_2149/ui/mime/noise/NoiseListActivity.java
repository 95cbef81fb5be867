/*
 * Shows white-noise entries from WhiteNoiseList in a two-column grid and opens PlayNoiseActivity
 * for the tapped one. initView builds the list and the adapter and wires up the RecyclerView.
 * bindEvent then attaches the item click handler, which looks the entry up in the same list by
 * position and passes it in a Bundle under the key "noise".
 */
package com.prilania.new_tool_sleep_2149.ui.mime.noise;

import app.core.WhiteNoiseList;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_tool_sleep_2149.databinding.ActivityDataListBinding;
import com.prilania.new_tool_sleep_2149.entitys.WhiteNoiseEntity;
import com.prilania.new_tool_sleep_2149.ui.adapter.WhiteNoiseAdapter;
import com.yinjimxkj.kmqylgj.R;

import java.util.List;

public class NoiseListActivity extends WrapperBaseActivity<ActivityDataListBinding, BasePresenter> {

    private WhiteNoiseAdapter whiteNoiseAdapter;
    private List<WhiteNoiseEntity> whiteNoiseList;

    /**
     * This method dereferences whiteNoiseAdapter and whiteNoiseList, which are both created in
     * initView, so initView has to run first or this throws a NullPointerException.
     */
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        whiteNoiseAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                // Indexing the field list by position works because the adapter was built on this
                // same list, so adapter positions and list indices match.
                WhiteNoiseEntity noiseEntity = whiteNoiseList.get(position);
                Bundle bundle = new Bundle();
                // PlayNoiseActivity reads the entity back with getSerializable("noise"), so the
                // key must match on both sides.
                bundle.putSerializable("noise", noiseEntity);
                skipAct(PlayNoiseActivity.class, bundle);
            }
        });
    }

    @Override
    public void initView() {
        initToolBar("白噪音");
        getImageViewLeft().setImageResource(R.mipmap.iv_back_2);
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.black));

        whiteNoiseList = WhiteNoiseList.getWhiteNoiseList();
        whiteNoiseAdapter = new WhiteNoiseAdapter(mContext, whiteNoiseList, R.layout.item_white_noise);

        binding.recyclerList.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recyclerList.addItemDecoration(new ItemDecorationPading(12));
        binding.recyclerList.setAdapter(whiteNoiseAdapter);
    }


    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_data_list);
    }


}
