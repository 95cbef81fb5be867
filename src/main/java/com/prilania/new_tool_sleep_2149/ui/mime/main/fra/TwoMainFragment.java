/*
 * Fills a home tab with three sections: up to four built-in white-noise items in a two-column
 * grid, a horizontal row of articles and a vertical list of music. Each item opens its player or
 * detail screen, and each "more" link opens the full list of its section. The noise items are
 * copied into whiteNoiseList in initView, while the article and music adapters start empty and are
 * filled by showArticleList and showMusicList, which run the database query on an io thread and
 * hand the result to the adapter on the main thread.
 */
package com.prilania.new_tool_sleep_2149.ui.mime.main.fra;

import app.core.AdManager;
import app.core.WhiteNoiseList;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_tool_sleep_2149.dao.DatabaseManager;
import com.prilania.new_tool_sleep_2149.databinding.FraMain02Binding;
import com.prilania.new_tool_sleep_2149.entitys.ArticleEntity;
import com.prilania.new_tool_sleep_2149.entitys.MusicEntity;
import com.prilania.new_tool_sleep_2149.entitys.WhiteNoiseEntity;
import com.prilania.new_tool_sleep_2149.ui.adapter.ArticleAdapter;
import com.prilania.new_tool_sleep_2149.ui.adapter.MusicAdapter;
import com.prilania.new_tool_sleep_2149.ui.adapter.WhiteNoiseAdapter;
import com.prilania.new_tool_sleep_2149.ui.mime.article.ArticleDetailActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.article.ArticleListActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.music.MusicListActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.music.PlayMusicActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.noise.NoiseListActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.noise.PlayNoiseActivity;
import com.yinjimxkj.kmqylgj.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页睡眠课，听音乐，创建Fragment
 * */

public class TwoMainFragment extends BaseFragment<FraMain02Binding,BasePresenter> {

    /**
     * Holds the first four built-in items in grid order, which the item click relies on when it
     * reads by position.
     */
    private List<WhiteNoiseEntity> whiteNoiseList;

    private WhiteNoiseAdapter whiteNoiseAdapter;

    private ArticleAdapter articleAdapter;

    private MusicAdapter musicAdapter;


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void initView() {

        //白噪音，展示4条，网格布局
        List<WhiteNoiseEntity> builtInNoiseList = WhiteNoiseList.getWhiteNoiseList();
        whiteNoiseList = new ArrayList<>();
        // subList keeps the first four when there are at least four; a shorter list is used whole.
        if (builtInNoiseList.size() >= 4){
            builtInNoiseList = builtInNoiseList.subList(0,4);
        }
        // Copies the element references into a new list, so the adapter's list is separate from
        // the one the built-in source returned.
        whiteNoiseList.addAll(builtInNoiseList);
        whiteNoiseAdapter = new WhiteNoiseAdapter(mContext, whiteNoiseList, R.layout.item_white_noise);
        GridLayoutManager whiteNoiseGridLayoutManager = new GridLayoutManager(mContext, 2);
        binding.recyclerWhiteNoise.setLayoutManager(whiteNoiseGridLayoutManager);
        binding.recyclerWhiteNoise.addItemDecoration(new ItemDecorationPading(12));
        binding.recyclerWhiteNoise.setAdapter(whiteNoiseAdapter);

        //三条资讯，水平滑动
        articleAdapter = new ArticleAdapter(mContext, new ArrayList<>(), R.layout.item_article);
        LinearLayoutManager articleLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerArticle.setLayoutManager(articleLayoutManager);
        binding.recyclerArticle.setAdapter(articleAdapter);

        //四条音乐资源，垂直滑动
        musicAdapter = new MusicAdapter(mContext, new ArrayList<>(), R.layout.item_music_1);
        LinearLayoutManager musicLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.recyclerMusic.setLayoutManager(musicLayoutManager);
        binding.recyclerMusic.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // A 14dp gap below every item, the last one included, converted to pixels for the
                // device.
                outRect.bottom = SizeUtils.dp2px(14);
            }
        });
        binding.recyclerMusic.setAdapter(musicAdapter);

        //加载banner广告
        AdManager.getInstance().showBannerAd(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        // Routes clicks on the layout's bound views to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);

        whiteNoiseAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object item) {
                // Reads from whiteNoiseList by position instead of casting item; the entity goes
                // under the key "noise" as a Serializable for PlayNoiseActivity.
                WhiteNoiseEntity noiseEntity = whiteNoiseList.get(position);
                Bundle args = new Bundle();
                args.putSerializable("noise", noiseEntity);
                skipAct(PlayNoiseActivity.class, args);
            }
        });
        articleAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object item) {
                ArticleEntity articleEntity = (ArticleEntity) item;
                ArticleDetailActivity.start(mContext, articleEntity);
            }
        });
        musicAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object item) {
                MusicEntity musicEntity = (MusicEntity) item;
                PlayMusicActivity.start(mContext, musicEntity);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // Each "more" link opens the full list screen of its section: noise, articles, then music.
        switch (view.getId()){
            case R.id.tv_more1:
                skipAct(NoiseListActivity.class);
                break;
            case R.id.tv_more2:
                skipAct(ArticleListActivity.class);
                break;
            case R.id.tv_more3:
                skipAct(MusicListActivity.class);
                break;
        }
    }


    /**
     * 显示文章列表
     * */
    public void showArticleList(){
        // The query runs inside the emitter so that subscribeOn moves it to an io thread;
        // observeOn brings the list back to the main thread before the adapter is touched.
        Observable.create((ObservableOnSubscribe<List<ArticleEntity>>) emitter ->{
            List<ArticleEntity> articleEntities = DatabaseManager.getInstance(mContext)
                    .getArticleDao()
                    .getRandomArticles(3);
            emitter.onNext(articleEntities);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ArticleEntity>>() {
                    @Override
                    public void accept(List<ArticleEntity> articleEntities) throws Exception {
                        // Replaces the articles on screen, so calling this again shows the newly
                        // queried set.
                        articleAdapter.addAllAndClear(articleEntities);
                    }
                });
    }

    /**
     * 加载音乐
     * */
    public void showMusicList(){
        // Same threading as showArticleList: query on io, adapter update on the main thread.
        Observable.create((ObservableOnSubscribe<List<MusicEntity>>) emitter -> {
            List<MusicEntity> musicEntities = DatabaseManager.getInstance(mContext)
                    .getMusicDao()
                    .queryLimit(4);
            emitter.onNext(musicEntities);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MusicEntity>>() {
                    @Override
                    public void accept(List<MusicEntity> musicEntities) throws Exception {
                        // Replaces the music shown with the result of the latest call.
                        musicAdapter.addAllAndClear(musicEntities);
                    }
                });
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }
}
