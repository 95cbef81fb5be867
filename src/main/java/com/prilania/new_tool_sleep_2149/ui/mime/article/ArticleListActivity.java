/*
 * Lists every stored article in a vertical list over a background image and opens the detail
 * screen when one is tapped. initView creates the adapter with an empty list and spaces items 16dp
 * apart. showArticleList then queries the database on an IO thread and hands the result to the
 * adapter on the main thread. bindEvent attaches the item click listener to that adapter, so it
 * depends on initView having created it. onCreate makes the status bar transparent and lets the
 * layout draw beneath it.
 */
package com.prilania.new_tool_sleep_2149.ui.mime.article;

import app.core.AdManager;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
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
import com.prilania.new_tool_sleep_2149.entitys.ArticleEntity;
import com.prilania.new_tool_sleep_2149.ui.adapter.ArticleAdapter;
import com.yinjimxkj.kmqylgj.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ArticleListActivity extends WrapperBaseActivity<ActivityDataListBinding, BasePresenter>{

    /**
     * Created empty in initView and later filled by showArticleList.
     */
    private ArticleAdapter articleAdapter;

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The item is cast to ArticleEntity; the position is not used.
        articleAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int pos, Object item) {
                ArticleDetailActivity.start(mContext, (ArticleEntity) item);
            }
        });
    }

    @Override
    public void initView() {
        initToolBar("睡眠知识");
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));
        binding.getRoot().setBackgroundResource(R.mipmap.iv_bg_1);
        // Starts with an empty list, so nothing is shown until the database result arrives.
        articleAdapter =  new ArticleAdapter(mContext, new ArrayList<>(), R.layout.item_article);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recyclerList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the bottom offset is set, so every item, including the last, gets 16dp of
                // space below it.
                outRect.bottom = SizeUtils.dp2px(16);
            }
        });
        binding.recyclerList.setAdapter(articleAdapter);
        showArticleList();
        AdManager.getInstance().showBannerAd(this,binding.container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_data_list);
        // setStatusBarColor needs API 21, which is why the flags and color are set only on
        // LOLLIPOP and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // These flags let content draw under the status bar with stable insets; together with
            // the transparent color, the background image shows through.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public void showArticleList() {
        // The query runs once on the IO scheduler, emits the whole list and completes. observeOn
        // moves delivery to the main thread so the adapter updates views there.
        Observable.create((ObservableOnSubscribe<List<ArticleEntity>>) emitter -> {

            List<ArticleEntity> articleEntityList  = DatabaseManager.getInstance(mContext).getArticleDao().getAllArticles();
            emitter.onNext(articleEntityList);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ArticleEntity>>() {
                    @Override
                    public void accept(List<ArticleEntity> articleEntityList) throws Exception {
                        // Runs on the main thread with the full article list from the database.
                        articleAdapter.addAllAndClear(articleEntityList);
                    }
                });
    }
}
