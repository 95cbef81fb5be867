/*
 * Shows a two-column grid of the music entries whose type is "冥想", and a tap on an entry opens
 * PlayMusicActivity for it. The entries are read from the local database on an I/O thread and
 * handed to the adapter on the main thread. onCreate sets the layout and makes the status bar
 * transparent. initView builds the grid, starts the load and shows a banner. bindEvent attaches
 * the item listener, so it only works after initView has created the adapter.
 */
package com.prilania.new_tool_sleep_2149.ui.mime.music;

import app.core.AdManager;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_tool_sleep_2149.dao.DatabaseManager;
import com.prilania.new_tool_sleep_2149.databinding.ActivityDataListBinding;
import com.prilania.new_tool_sleep_2149.entitys.MusicEntity;
import com.prilania.new_tool_sleep_2149.ui.adapter.MusicAdapter;
import com.yinjimxkj.kmqylgj.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 冥想专区列表页
 */
public class MeditationListActivity extends WrapperBaseActivity<ActivityDataListBinding, BasePresenter> {

    /**
     * Created in initView with an empty list, and it stays empty until showMusicList delivers its
     * query result.
     */
    private MusicAdapter meditationAdapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // bindEvent dereferences the adapter here, so it must run after initView has assigned it.
        meditationAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The adapter hands back an untyped item. The cast holds because the adapter is
                // only ever filled with the MusicEntity list from showMusicList.
                MusicEntity musicEntity = (MusicEntity) item;
                PlayMusicActivity.start(mContext, musicEntity);
            }
        });
    }

    @Override
    public void initView() {
        initToolBar("冥想专区");
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));
        binding.getRoot().setBackgroundResource(R.mipmap.iv_bg_1);

        meditationAdapter = new MusicAdapter(mContext, new ArrayList<>(), R.layout.item_music_4);
        binding.recyclerList.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recyclerList.addItemDecoration(new ItemDecorationPading(12));
        binding.recyclerList.setAdapter(meditationAdapter);

        showMusicList();
        AdManager.getInstance().showBannerAd(this, binding.container);
    }

    @Override
    public void onClickCallback(View view) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_data_list);
        // Window.setStatusBarColor exists only from API 21, hence the version check around the
        // status bar setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //设置状态栏背景色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Queries the entries by type on an I/O thread through subscribeOn, then switches to the main
     * thread through observeOn before touching the adapter.
     */
    public void showMusicList() {
        Observable.create((ObservableOnSubscribe<List<MusicEntity>>) e -> {

            List<MusicEntity> musicEntities = DatabaseManager.getInstance(mContext).getMusicDao().getMusicListByType("冥想");
            e.onNext(musicEntities);
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MusicEntity>>() {
                    @Override
                    public void accept(List<MusicEntity> musicEntities) throws Exception {
                        // This runs on the main thread, so updating the adapter here is allowed.
                        meditationAdapter.addAllAndClear(musicEntities);
                    }
                });
    }
}
