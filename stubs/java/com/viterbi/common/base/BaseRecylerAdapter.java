// Stands in for the maker's base library: a list adapter that binds rows through convert().
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    protected Context mContext;
    /**
     * The adapter's own copy: a null list counts as empty, and the caller's list is never cleared.
     */
    protected List<T> mDatas;
    private final int layoutId;
    private OnItemClickLitener mOnItemClickLitener;

    public BaseRecylerAdapter(Context context, List<T> datas, @LayoutRes int layoutId) {
        this.mContext = context;
        this.mDatas = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
        this.layoutId = layoutId;
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    /**
     * Replaces all rows with a copy of list (null empties it), so passing the adapter's own or the
     * caller's original list keeps its rows.
     */
    public void addAllAndClear(List<T> list) {
        mDatas = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.mOnItemClickLitener = listener;
    }

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyRecylerViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        convert(holder, position);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickLitener != null) {
                int pos = holder.getBindingAdapterPosition();
                mOnItemClickLitener.onItemClick(v, pos, mDatas.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, Object data);
    }
}
