// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv, not served by the registry): only what this project calls.
package me.yokeyword.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows shown above the letter groups. index is its entry in the letter bar; indexTitle, when not
 * null, adds a title row. The rows are the items of datas as given to the constructor.
 */
public abstract class IndexableHeaderAdapter<T> {

    final String index;
    final String indexTitle;
    final List<T> datas;
    Runnable onChanged;

    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
    }

    /** View type of these rows; must differ from other headers' types. */
    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /** Binds the rows again. */
    public void notifyDataSetChanged() {
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
