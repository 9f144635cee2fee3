package com.solletia.component.widgets.recycleview.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * description: 多类型 RecyclerView 适配器。每种条目由一个 {@link ItemViewDelegate} 负责，
 * 按添加顺序询问，第一个 isForViewType 返回 true 的 delegate 绘制该条目。
 **/
public class MultiItemTypeRecyclerAdapter<T> extends RecyclerView.Adapter<ViewRecycleHolder> {
    /**
     * Public so item delegates written as separate classes can reach the adapter's context.
     */
    public Context mContext;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;

    /**
     * viewType -> delegate. The view type of a delegate is the order it was added in.
     */
    private final SparseArray<ItemViewDelegate<T>> mDelegates = new SparseArray<>();
    /**
     * View types in the order their delegates were added; getItemViewType asks in this order.
     */
    private final List<Integer> mDelegateOrder = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private OnAdapterClickListener mOnAdapterClickListener;

    public MultiItemTypeRecyclerAdapter(Context context) {
        this(context, null);
    }

    /**
     * The list is kept as given, not copied, so later changes to it show after a notify call. A
     * null list starts empty.
     */
    public MultiItemTypeRecyclerAdapter(Context context, List<T> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    /**
     * 添加一种条目类型
     */
    public MultiItemTypeRecyclerAdapter addItemViewDelegate(ItemViewDelegate<T> itemViewDelegate) {
        if (itemViewDelegate != null) {
            int viewType = mDelegates.size();
            // Skips types already taken by delegates added with an explicit view type.
            while (mDelegates.get(viewType) != null) {
                viewType++;
            }
            mDelegates.put(viewType, itemViewDelegate);
            mDelegateOrder.add(viewType);
        }
        return this;
    }

    /**
     * 添加一种条目类型并指定其 viewType
     *
     * @param viewType the view type used for the items this delegate draws; adding another
     *                 delegate with the same type replaces the earlier one
     */
    public MultiItemTypeRecyclerAdapter addItemViewDelegate(int viewType, ItemViewDelegate<T> itemViewDelegate) {
        if (itemViewDelegate != null) {
            if (mDelegates.indexOfKey(viewType) < 0) {
                mDelegateOrder.add(viewType);
            }
            mDelegates.put(viewType, itemViewDelegate);
        }
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        if (mDelegates.size() == 0) {
            return super.getItemViewType(position);
        }
        T item = getItem(position);
        for (int viewType : mDelegateOrder) {
            if (mDelegates.get(viewType).isForViewType(item, position)) {
                return viewType;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position
                + " in data source");
    }

    @NonNull
    @Override
    public ViewRecycleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewDelegate<T> delegate = mDelegates.get(viewType);
        if (delegate == null) {
            throw new IllegalStateException("No ItemViewDelegate for viewType " + viewType);
        }
        View itemView = mInflater.inflate(delegate.getItemViewLayoutId(), parent, false);
        final ViewRecycleHolder holder = new ViewRecycleHolder(mContext, itemView);
        // The listener is looked up when the click happens, so one set after the rows were
        // created still works.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getBindingAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, holder, position);
                }
            }
        });
        holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getBindingAdapterPosition();
                if (mOnItemClickListener == null || position == RecyclerView.NO_POSITION) {
                    return false;
                }
                return mOnItemClickListener.onItemLongClick(v, holder, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewRecycleHolder holder, int position) {
        ItemViewDelegate<T> delegate = mDelegates.get(holder.getItemViewType());
        if (delegate != null) {
            delegate.convert(holder, getItem(position), position);
        }
    }

    /**
     * An empty payload list binds the whole item; otherwise the delegate gets the payloads for a
     * partial bind.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewRecycleHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        ItemViewDelegate<T> delegate = mDelegates.get(holder.getItemViewType());
        if (delegate != null) {
            delegate.convert(holder, getItem(position), position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * The adapter's own list; changing it directly needs a notify call afterwards.
     */
    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Same list as {@link #getDatas()}.
     */
    public List<T> getList() {
        return mDatas;
    }

    /**
     * Uses the given list itself as the data source, not a copy. Null means empty.
     */
    public void setData(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
    }

    /**
     * 替换全部数据：the items are copied into the adapter's list, so the caller's list stays
     * separate. Null clears the list.
     */
    public void replaceAll(Collection<? extends T> datas) {
        List<T> items = datas == null ? new ArrayList<T>() : new ArrayList<T>(datas);
        mDatas.clear();
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 追加数据并刷新全部条目
     */
    public void addAll(Collection<? extends T> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 在指定位置插入数据并刷新全部条目
     */
    public void addAll(int position, Collection<? extends T> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        mDatas.addAll(position, datas);
        notifyDataSetChanged();
    }

    /**
     * 追加数据，只通知新插入的条目，已有条目不重新绑定
     */
    public void addAllInserted(Collection<? extends T> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        int start = mDatas.size();
        mDatas.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }

    public void add(T item) {
        mDatas.add(item);
        notifyItemInserted(mDatas.size() - 1);
    }

    public void add(int position, T item) {
        mDatas.add(position, item);
        notifyItemInserted(position);
    }

    public void set(int position, T item) {
        mDatas.set(position, item);
        notifyItemChanged(position);
    }

    /**
     * Removes the item at the position; an index outside the list is ignored.
     */
    public void remove(int position) {
        if (position < 0 || position >= mDatas.size()) {
            return;
        }
        mDatas.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one keep their old position in convert until rebound.
        notifyItemRangeChanged(position, mDatas.size() - position);
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * 条目点击和长按：the position passed on is the item's index in this adapter's data, also when the
     * adapter is wrapped with header views.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * 条目内部控件点击的回调，由子类在合适的时机通过 {@link #getAdapterListener()} 触发
     */
    public void setOnAdapterItemListener(OnAdapterClickListener listener) {
        mOnAdapterClickListener = listener;
    }

    /**
     * @return the listener set with setOnAdapterItemListener, or null when none was set
     */
    public OnAdapterClickListener getAdapterListener() {
        return mOnAdapterClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        /**
         * @return true when the long click was handled
         */
        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public interface OnAdapterClickListener {
        /**
         * @param id     the id of the clicked view, as the adapter passes it
         * @param holder the holder of the row the click came from
         */
        void onclick(int id, ViewRecycleHolder holder);
    }
}
