/*
 * Lists music entries loaded from the local database and opens PlayMusicActivity for the tapped
 * one. initView creates the adapter over an empty list, sets up a vertical RecyclerView with
 * bottom spacing, and calls showMusicList. showMusicList queries the music DAO on an RxJava IO
 * thread and hands the result to the adapter on the main thread. bindEvent then attaches the click
 * handler, so initView must run before it.
 */
package com.prilania.new_tool_sleep_2149.ui.mime.pressure;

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
import com.prilania.new_tool_sleep_2149.entitys.MusicEntity;
import com.prilania.new_tool_sleep_2149.ui.adapter.ReleaseAdapter;
import com.prilania.new_tool_sleep_2149.ui.mime.music.PlayMusicActivity;
import com.yinjimxkj.kmqylgj.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PressureReleaseActivity extends WrapperBaseActivity<ActivityDataListBinding, BasePresenter> {

    private ReleaseAdapter releaseAdapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        releaseAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                // The clicked item comes from the adapter's obj argument rather than from a
                // position lookup, so it reflects whatever list the adapter currently holds.
                MusicEntity musicEntity = (MusicEntity) obj;
                PlayMusicActivity.start(mContext, musicEntity);
            }
        });
    }

    @Override
    public void initView() {
        initToolBar("压力释放");
        getImageViewLeft().setImageResource(R.mipmap.iv_back_1);
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.black));

        // The adapter starts empty so the screen can render at once. Rows appear when the query in
        // showMusicList delivers its result.
        releaseAdapter = new ReleaseAdapter(mContext, new ArrayList<>(), R.layout.item_music_3);

        binding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recyclerList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds 14 dp below every row, the last one included. dp2px converts the value to
                // pixels so the gap keeps the same physical size on any screen density.
                outRect.bottom = SizeUtils.dp2px(14);
            }
        });
        binding.recyclerList.setAdapter(releaseAdapter);

        showMusicList();
    }


    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_data_list);
    }

    public void showMusicList() {
        Observable.create((ObservableOnSubscribe<List<MusicEntity>>) emitter -> {
                    // The database query runs inside the emitter, so it executes on the IO
                    // scheduler set below. It emits its result once and then completes.
                    List<MusicEntity> musicEntities = DatabaseManager.getInstance(mContext).getMusicDao().queryMusicList(25);
                    emitter.onNext(musicEntities);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io()) // 在IO线程执行耗时操作
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程更新UI
                .subscribe(new Consumer<List<MusicEntity>>() {
                    @Override
                    public void accept(List<MusicEntity> musicEntities) throws Exception {
                        // This runs on the main thread, so the adapter can be updated directly
                        // here.
                        releaseAdapter.addAllAndClear(musicEntities);
                    }
                });
    }
}
