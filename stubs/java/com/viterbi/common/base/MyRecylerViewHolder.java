// Stands in for the maker's base library: a row holder that caches its views by id.
package com.viterbi.common.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MyRecylerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Returns null when the row has no view with this id.
     */
    public View getView(@IdRes int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public TextView getTextView(@IdRes int id) {
        return (TextView) getView(id);
    }

    public ImageView getImageView(@IdRes int id) {
        return (ImageView) getView(id);
    }

    public void setText(@IdRes int id, CharSequence text) {
        getTextView(id).setText(text);
    }

    public void setImageResource(@IdRes int id, @DrawableRes int resId) {
        getImageView(id).setImageResource(resId);
    }
}
