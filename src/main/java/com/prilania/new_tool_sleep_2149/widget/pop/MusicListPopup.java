/*
 * A bottom popup that lists music entries in a vertical RecyclerView and reports which one was
 * tapped. The constructor stores the list and the current play id. onCreate binds the layout,
 * builds the adapter, loads the list into it and hands over the play id. A tap passes the entry
 * plus the whole list to the optional listener, then closes the popup.
 */
package com.prilania.new_tool_sleep_2149.widget.pop;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.new_tool_sleep_2149.databinding.StoryListPopBinding;
import com.prilania.new_tool_sleep_2149.entitys.MusicEntity;
import com.prilania.new_tool_sleep_2149.ui.adapter.MusicListAdapter;
import com.yinjimxkj.kmqylgj.R;

import java.util.List;

public class MusicListPopup extends BottomPopupView {

    private final Context context;

    /**
     * This is held by reference and used twice: to fill the adapter and to look up the tapped item
     * by its position.
     */
    private List<MusicEntity> musicList;

    private OnMusicItemClickListener listener;

    private StoryListPopBinding popBinding;

    private MusicListAdapter adapter;
    private long currentPlayId;

    public MusicListPopup(Context context, List<MusicEntity> musicList, long currentPlayId) {
        super(context);
        this.context = context;
        this.musicList = musicList;
        this.currentPlayId = currentPlayId;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.story_list_pop;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        popBinding = StoryListPopBinding.bind(getPopupImplView());

        popBinding.ivCancel.setOnClickListener(v -> {
            dismiss();
        });

        // The adapter is created without data; the items are loaded further down, after it is
        // attached to the RecyclerView.
        adapter = new MusicListAdapter(getContext(), null, R.layout.item_story_3);
        popBinding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        popBinding.recyclerList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item gets 12dp of space below it, converted to pixels for the current
                // screen density.
                outRect.bottom = SizeUtils.dp2px(12);
            }
        });
        popBinding.recyclerList.setAdapter(adapter);
        adapter.addAllAndClear(musicList);
        adapter.setCurrentPlayId(currentPlayId);


        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // The position indexes musicList directly, so the adapter's items must stay in the
                // same order as this list.
                MusicEntity musicEntity = musicList.get(position);
                // With no listener set, a tap only closes the popup.
                if (listener != null) {
                    listener.onMusicItemClicked(musicEntity, musicList);
                }
                dismiss();
            }
        });
    }

    public void setOnMusicItemClickListener(OnMusicItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnMusicItemClickListener {
        void onMusicItemClicked(MusicEntity musicEntity, List<MusicEntity> musicList);
    }
}
