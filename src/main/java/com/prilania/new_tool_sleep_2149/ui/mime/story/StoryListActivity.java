/*
 * Lists stories from the local database in a vertical, rounded card and opens the player for the
 * story the user taps. The title extra passed to start becomes the toolbar title, while the list
 * itself comes from getAll on an io thread. Results are handed to the adapter on the main thread,
 * and an item click hands the tapped StoryEntity to PlayStoryActivity.
 */
package com.prilania.new_tool_sleep_2149.ui.mime.story;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.new_tool_sleep_2149.dao.DatabaseManager;
import com.prilania.new_tool_sleep_2149.databinding.ActivityDataListBinding;
import com.prilania.new_tool_sleep_2149.entitys.StoryEntity;
import com.prilania.new_tool_sleep_2149.ui.adapter.StoryAdapter;
import com.yinjimxkj.kmqylgj.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 故事列表<br/>
 */
public class StoryListActivity extends WrapperBaseActivity<ActivityDataListBinding, BasePresenter> {

    private String title;
    private StoryAdapter storyAdapter;

    /**
     * 进入
     */
    public static void start(Context mContext, String storyType) {
        Intent intent = new Intent(mContext, StoryListActivity.class);
        // The "title" extra is used only as the toolbar text.
        intent.putExtra("title", storyType);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_data_list);
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        initToolBar(title);
        getImageViewLeft().setImageResource(R.mipmap.iv_back_1);
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.black));

        // The adapter starts empty and is filled when the database query returns.
        storyAdapter = new StoryAdapter(mContext, new ArrayList<>(), R.layout.item_story_2);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recyclerList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds a 14 dp gap below every item, including the last one.
                outRect.bottom = SizeUtils.dp2px(14.0F);
            }
        });
        binding.recyclerList.setAdapter(storyAdapter);
        binding.recyclerList.setBackgroundResource(R.drawable.shape_white_r8);
        // setPadding takes raw pixels, not dp, so these insets vary with screen density.
        binding.recyclerList.setPadding(12, 14, 12, 14);
        showStoryList();
    }

    public void showStoryList() {
        // Every stored story is loaded and the title extra plays no part here. addAllAndClear puts
        // the results into the adapter on the main thread.
        Observable.create((ObservableOnSubscribe<List<StoryEntity>>) e -> {
                    List<StoryEntity> mList = DatabaseManager.getInstance(mContext).getStoryDao().getAll();
                    e.onNext(mList);
                    e.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<StoryEntity>>() {
                    @Override
                    public void accept(List<StoryEntity> mList) throws Exception {
                        storyAdapter.addAllAndClear(mList);
                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        storyAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Adapter items are StoryEntity objects, so the click data can be cast and passed
                // straight to the player screen.
                StoryEntity storyEntity = (StoryEntity) data;
                PlayStoryActivity.start(mContext, storyEntity);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
    }
}
