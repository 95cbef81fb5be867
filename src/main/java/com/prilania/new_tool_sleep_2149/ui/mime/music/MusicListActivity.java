/*
 * Lists every music entry from the local database in a vertical list. It shows the first entry's
 * picture as a header image along with the total count. A tapped row opens PlayMusicActivity for
 * that entry, and the play button opens the first entry. The activity keeps its own
 * musicEntityList, which the adapter is built on and which the loader refills on the main thread.
 * The play button reads that same list, so it only sees what the last completed load delivered.
 * onCreate sets the layout, initView builds the list and starts the load, and bindEvent wires the
 * clicks.
 */
package com.prilania.new_tool_sleep_2149.ui.mime.music;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.new_tool_sleep_2149.dao.DatabaseManager;
import com.prilania.new_tool_sleep_2149.databinding.ActivityMusicListBinding;
import com.prilania.new_tool_sleep_2149.entitys.MusicEntity;
import com.prilania.new_tool_sleep_2149.ui.adapter.MusicAdapter;
import com.yinjimxkj.kmqylgj.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 助眠音乐列表页
 */
public class MusicListActivity extends WrapperBaseActivity<ActivityMusicListBinding, BasePresenter> {

    private MusicAdapter musicAdapter;
    /**
     * Passed to the adapter constructor and read by the play button. It is emptied and refilled in
     * place, never reassigned, so both keep using the same reference.
     */
    private List<MusicEntity> musicEntityList;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // bindEvent needs musicAdapter, which initView creates, so initView has to run first.
        musicAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                MusicEntity musicEntity = (MusicEntity) item;
                PlayMusicActivity.start(mContext, musicEntity);
            }
        });
    }

    @Override
    public void initView() {
        initToolBar(null);
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));

        musicEntityList = new ArrayList<>();
        musicAdapter = new MusicAdapter(mContext, musicEntityList, R.layout.item_music_1);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Adds a fixed 14 dp gap under every row, converted to pixels for the screen density of
        // the current device.
        binding.recyclerList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = SizeUtils.dp2px(14);
            }
        });
        binding.recyclerList.setAdapter(musicAdapter);

        showMusicList();
    }

    @Override
    public void onClickCallback(View view) {
        // Only the tv_play view reacts here. Any other click routed through the binding falls
        // through with no effect.
        if (view.getId() == R.id.tv_play) {
            // This covers two cases: a tap before the async load finishes, and a database with no
            // music. Without the check, get(0) would throw IndexOutOfBoundsException.
            if (musicEntityList == null || musicEntityList.isEmpty()) {
                ToastUtils.showShort("当前暂无音乐列表可播放");
                return;
            }

            // Plays the first entry in query order, the same entry whose picture is shown in the
            // header.
            MusicEntity musicEntity = musicEntityList.get(0);
            PlayMusicActivity.start(mContext, musicEntity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_music_list);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //设置状态栏背景色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public void showMusicList() {
        Observable.create(new ObservableOnSubscribe<List<MusicEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MusicEntity>> e) throws Throwable {

                // Runs on an I/O thread because of subscribeOn, so the database read stays off the
                // main thread.
                List<MusicEntity> musicEntities = DatabaseManager.getInstance(mContext).getMusicDao().getAllMusic();
                e.onNext(musicEntities);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MusicEntity>>() {
                    @Override
                    public void accept(List<MusicEntity> musicEntities) throws Exception {
                        // Copies the result into the shared list in place, which keeps the
                        // reference that the play button checks.
                        musicEntityList.clear();
                        musicEntityList.addAll(musicEntities);

                        musicAdapter.addAllAndClear(musicEntityList);

                        // The header image is only loaded for a non-empty result. The same
                        // drawable serves as placeholder and as fallback if the picture fails to
                        // load.
                        if (!musicEntityList.isEmpty()) {
                            Glide.with(mContext)
                                    .load(musicEntityList.get(0).getPicture())
                                    .placeholder(R.drawable.ic_base_error)
                                    .error(R.drawable.ic_base_error)
                                    .into(binding.ivImage);
                        }

                        // With three entries the label reads "共3首". An empty result still updates
                        // it, to "共0首".
                        binding.textView2.setText("共" + musicEntityList.size() + "首");
                    }
                });
    }
}
