/*
 * Home tab with a two-column meditation grid, a vertical story list and a native ad placed in a
 * container view. initView creates both adapters with empty lists and attaches them to their
 * RecyclerViews, and also asks AdManager to show the ad. bindEvent then dereferences those
 * adapters, so it relies on initView having run first. showMusicList and showStoryList each read
 * rows from the database on an IO thread and hand them to the matching adapter on the main thread.
 * Taps on the section headers and shortcut views go through onClickCallback, which either opens an
 * activity by class or starts the story list with a title string.
 */
package com.prilania.new_tool_sleep_2149.ui.mime.main.fra;

import app.core.AdManager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.prilania.new_tool_sleep_2149.databinding.FraMain01Binding;
import com.prilania.new_tool_sleep_2149.entitys.MusicEntity;
import com.prilania.new_tool_sleep_2149.entitys.StoryEntity;
import com.prilania.new_tool_sleep_2149.ui.adapter.MusicAdapter;
import com.prilania.new_tool_sleep_2149.ui.adapter.StoryAdapter;
import com.prilania.new_tool_sleep_2149.ui.mime.music.MeditationListActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.music.PlayMusicActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.story.PlayStoryActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.story.StoryListActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.timing.AfternoonNapActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.timing.SleepRecordActivity;
import com.yinjimxkj.kmqylgj.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {
    /**
     * Created in initView with an empty list; its rows are supplied by showMusicList.
     */
    private MusicAdapter meditationAdapter;
    private StoryAdapter storyAdapter;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        meditationAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Items arrive as Object and are cast to MusicEntity, which holds only because
                // this adapter receives lists of MusicEntity.
                PlayMusicActivity.start(mContext, (MusicEntity) data);
            }
        });
        storyAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Same cast rule as above, here for StoryEntity rows supplied by showStoryList.
                PlayStoryActivity.start(mContext, (StoryEntity) data);
            }
        });

    }

    @Override
    public void initView() {
        // Starts with an empty list, so the grid stays blank until showMusicList delivers data.
        meditationAdapter = new MusicAdapter(mContext, new ArrayList<>(), R.layout.item_music_4);
        binding.recyclerMeditation.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recyclerMeditation.addItemDecoration(new ItemDecorationPading(12));
        binding.recyclerMeditation.setAdapter(meditationAdapter);

        // 故事入睡
        storyAdapter = new StoryAdapter(mContext, new ArrayList<>(),R.layout.item_story);
        // Vertical list with no reversed layout, so stories appear top to bottom in the order the
        // query returns them.
        binding.recyclerStory.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recyclerStory.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds a 14dp gap below every story item, converted to pixels so spacing follows
                // screen density; for example, on a density 3.0 screen this gives 42px.
                outRect.bottom = SizeUtils.dp2px(14);
            }
        });
        binding.recyclerStory.setAdapter(storyAdapter);

        //显示广告
        AdManager.getInstance().showNativeAd(getActivity(),binding.container5);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void onClickCallback(View view) {
        Class<?> clz = null;
        // Three ids set a class for skipAct; the two story ids start StoryListActivity with a
        // title and return at once; any other id leaves clz null and does nothing.
        switch (view.getId()) {
            case R.id.tv_more1:
                clz = MeditationListActivity.class;
                break;
            case R.id.linear_nap:
                clz = AfternoonNapActivity.class;
                break;
            case R.id.linear_record:
                clz = SleepRecordActivity.class;
                break;
            case R.id.tv_more2:
                // Both story entries open the same list activity and differ only in the title
                // string passed.
                StoryListActivity.start(mContext,"睡前故事");
                return;
            case R.id.linear_story:
                StoryListActivity.start(mContext,"科学哄睡");
                return;
        }
        if (clz == null) {
            return;
        }
        skipAct(clz);
    }

    private ActivityResultLauncher launcher
            = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                    }
                }
            });

    public void showMusicList() {
        Observable
                .create((ObservableOnSubscribe<List<MusicEntity>>) emitter -> {
                    List<MusicEntity> list = DatabaseManager.getInstance(mContext)
                            .getMusicDao()
                            .findMusicByTag("冥想",2);
                    // Emits one list and then completes, so the consumer runs at most once per
                    // call.
                    emitter.onNext(list);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MusicEntity>>() {
                    @Override
                    public void accept(List<MusicEntity> musicEntities) throws Exception {
                        // The whole result goes to the adapter in one call, so the grid shows only
                        // the latest query.
                        meditationAdapter.addAllAndClear(musicEntities);
                    }
                });
    }

    public void showStoryList() {
        // Same pipeline as showMusicList, here asking the story DAO for 4 entries.
        Observable
                .create((ObservableOnSubscribe<List<StoryEntity>>) emitter -> {
                    List<StoryEntity> list = DatabaseManager.getInstance(mContext)
                            .getStoryDao()
                            .getRandom(4);
                    emitter.onNext(list);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<StoryEntity>>() {
                    @Override
                    public void accept(List<StoryEntity> storyList) throws Exception {
                        // Delivered on the main thread, so the list view is updated safely
                        // alongside other UI work.
                        storyAdapter.addAllAndClear(storyList);
                    }
                });
    }

}
