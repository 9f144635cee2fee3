// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv, not served by the registry): only what this project calls.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Supplies the letter title rows and the item rows of an {@link IndexableLayout}. */
public abstract class IndexableAdapter<T extends IndexableEntity> {

    public interface OnItemContentClickListener<T> {
        /** originalPosition: index in the list given to setDatas; currentPosition: row in the list. */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    private List<T> datas = new ArrayList<>();
    private OnItemContentClickListener<T> onItemContentClickListener;
    Runnable onChanged;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        this.datas = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return datas;
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        onItemContentClickListener = listener;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return onItemContentClickListener;
    }

    public void notifyDataSetChanged() {
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
