/*
 * Shows a bottom popup that lists stories vertically, passes currentPlayId to the adapter, and
 * closes from the cancel icon or after an item tap. A tap takes the story at that position in the
 * list given to the constructor, passes it with the whole list to the listener if one is set, then
 * dismisses.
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
import com.prilania.new_tool_sleep_2149.entitys.StoryEntity;
import com.prilania.new_tool_sleep_2149.ui.adapter.StoryListAdapter;
import com.yinjimxkj.kmqylgj.R;

import java.util.List;

public class StoryListPopup extends BottomPopupView {

    private StoryListPopBinding popBinding;

    private StoryListAdapter adapter;
    private Context context;

    private List<StoryEntity> storyList;
    private long currentPlayId;

    public interface StoryClickListener {
        void onStoryClick(StoryEntity entity, List<StoryEntity> allList);
    }

    private StoryClickListener listener;

    public StoryListPopup(@NonNull Context context, List<StoryEntity> storyList, long currentPlayId) {
        super(context);
        this.context = context;
        this.storyList = storyList;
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

        popBinding.ivCancel.setOnClickListener(v -> dismiss());
        
        // Starts with no data; the constructor's list is handed over after the adapter is attached
        // to the recycler view.
        adapter = new StoryListAdapter(getContext(), null, R.layout.item_story_3);
        popBinding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));

        popBinding.recyclerList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds a 12 dp gap under every item, including the last one.
                outRect.bottom = SizeUtils.dp2px(12);
            }
        });

        popBinding.recyclerList.setAdapter(adapter);

        adapter.addAllAndClear(storyList);

        adapter.setCurrentPlayId(currentPlayId);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object entity) {
                // Indexes the popup's own storyList and ignores the entity argument, so that list
                // must keep the same order and length as the adapter's rows.
                StoryEntity story = storyList.get(position);

                if (listener != null) listener.onStoryClick(story, storyList);
                // The listener runs before dismiss, so it is called while the popup is still
                // showing.
                StoryListPopup.this.dismiss();
            }
        });
    }

    public void setOnStoryItemClickListener(StoryClickListener listener) {
        this.listener = listener;
    }

}
