/*
 * Base for adapters that do not depend on one container: subclasses give the count, items and
 * binding, while a host registers a DataObserver, creates holders through onCreateViewHolder and
 * binds them through bindViewHolder. Item layouts live in a viewType-to-layout map filled by
 * addItemLayout. bindItem also attaches listeners that turn the host position back into this
 * adapter's position and report single, double or long clicks to the ItemClickListener. Every
 * notify method sends to a copy of the observer list.
 */
package com.norrorio.adapter;

import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norrorio.adapter.listener.ItemClickListener;
import com.norrorio.adapter.model.TypeItem;
import com.norrorio.adapter.util.ViewHolderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 与具体容器无关的通用适配器。数据变化通过{@link DataObserver}通知宿主
 * （RecyclerView的桥接适配器或普通ViewGroup），条目布局可通过addItemLayout注册，
 * 也可重写onCreateViewHolder自行创建。
 */
public abstract class UniversalAdapter<T, VH extends XViewHolder> {
    /**
     * A click within 300 ms of the previous one on the same bound listener is a double click; the
     * first is still reported as single, e.g. clicks at 1000 and 1200 ms give onItemClicked then
     * onItemDoubleClicked.
     */
    private static final long DOUBLE_CLICK_INTERVAL = 300;

    /** viewType -> layoutId */
    private final SparseIntArray mLayouts = new SparseIntArray();
    private final List<DataObserver> mObservers = new ArrayList<>();
    private ItemClickListener<T, VH> mItemClickListener;
    /** 最近一次被点击的条目位置，没有时为-1 */
    private int mClickPosition = -1;
    /** 被合并进{@link MergedUniversalAdapter}时的宿主，宿主给出的条目位置要减去此适配器在其中的偏移 */
    MergedUniversalAdapter mParent;

    /**
     * 条目布局与其viewType
     */
    public static class LayoutConfig {
        private final int layoutId;
        private final int viewType;

        public LayoutConfig(int layoutId, int viewType) {
            this.layoutId = layoutId;
            this.viewType = viewType;
        }

        public int getLayoutId() {
            return layoutId;
        }

        public int getViewType() {
            return viewType;
        }
    }

    /**
     * 宿主监听数据变化
     */
    public interface DataObserver {
        void onChanged();

        void onItemRangeChanged(int positionStart, int itemCount, Object payload);

        void onItemRangeInserted(int positionStart, int itemCount);

        void onItemRangeRemoved(int positionStart, int itemCount);
    }

    public abstract int getItemCount();

    public abstract T getItem(int position);

    /**
     * 绑定数据
     */
    protected abstract void onBindViewHolder(VH holder, T item, int position);

    /**
     * 局部刷新：notifyItemChanged(position, payload)带来的payloads非空时调用，默认整条重新绑定
     */
    protected void onBindViewHolder(VH holder, T item, int position, List<Object> payloads) {
        onBindViewHolder(holder, item, position);
    }

    /**
     * 是否在bindItem中给条目挂上点击/长按监听，嵌套在条目内的子列表可返回false
     */
    protected boolean needSetListener() {
        return true;
    }

    /**
     * 注册默认类型(0)的条目布局
     */
    public void addItemLayout(int layoutId) {
        addItemLayout(layoutId, 0);
    }

    public void addItemLayout(int layoutId, int viewType) {
        // Registering the same viewType again replaces its layout.
        mLayouts.put(viewType, layoutId);
    }

    public void addItemLayout(LayoutConfig config) {
        addItemLayout(config.getLayoutId(), config.getViewType());
    }

    /**
     * 条目类型：注册了多个布局且条目是{@link TypeItem}时取其itemType，否则为0
     */
    public int getItemViewType(int position) {
        // E.g. layouts for types 0 and 5 with a TypeItem of type 5 give 5 and a plain item gives
        // 0, while a single layout for type 7 gives 7 for every item.
        if (mLayouts.size() > 1) {
            T item = getItem(position);
            if (item instanceof TypeItem)
                return ((TypeItem) item).getItemType();
        }
        return mLayouts.size() == 1 ? mLayouts.keyAt(0) : 0;
    }

    /**
     * 在多类型适配器中判断此适配器能否绘制该条目，默认按已注册的布局类型匹配
     */
    public boolean canFindItemViewType(TypeItem item, int position) {
        // A null item never matches.
        return item != null && mLayouts.indexOfKey(item.getItemType()) >= 0;
    }

    /**
     * 默认用addItemLayout注册的布局创建{@link ViewHolderHelper}；子类返回的holder会原样交给onBindViewHolder
     */
    public XViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // An unregistered type falls back to the layout of the smallest registered type, since
        // SparseIntArray keeps keys sorted, e.g. types 2 and 5 registered and 9 asked gives type
        // 2's layout; with nothing registered the id is 0 and the method throws.
        int layoutId = mLayouts.get(itemType, mLayouts.size() > 0 ? mLayouts.valueAt(0) : 0);
        if (layoutId == 0)
            throw new IllegalStateException(getClass().getName() + " has no item layout for type " + itemType
                    + ", call addItemLayout or override onCreateViewHolder");
        // Inflating against parent without attaching gives the view the parent's layout params and
        // leaves adding it to the host.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolderHelper(view);
    }

    /**
     * 宿主调用：绑定数据并挂上条目点击监听
     */
    public void bindViewHolder(VH holder, int position) {
        bindItem(holder, getItem(position), position);
    }

    /**
     * 宿主调用：带payloads的局部刷新
     */
    public void bindViewHolder(VH holder, int position, List<Object> payloads) {
        bindItem(holder, getItem(position), position, payloads);
    }

    /**
     * 绑定指定条目（多类型适配器把条目分发给子适配器时使用）
     */
    public void bindItem(final VH holder, T item, final int position) {
        bindItem(holder, item, position, null);
    }

    /**
     * 绑定指定条目，payloads非空时走局部刷新的onBindViewHolder
     */
    public void bindItem(final VH holder, T item, final int position, List<Object> payloads) {
        // Listeners are attached only at bind time, which is why setItemClickedListener triggers a
        // full refresh.
        if (mItemClickListener != null && needSetListener()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                // Per-listener state: a rebind installs a new listener and so restarts the
                // double-click timing.
                private long mLastClickTime;

                @Override
                public void onClick(View v) {
                    // The host position counts items of any merged parents ahead of this adapter,
                    // so parentOffset is subtracted; when it reports NO_POSITION the position
                    // captured at bind time is used.
                    int pos = holder.getAdapterPosition() == RecyclerView.NO_POSITION ? position : holder.getAdapterPosition() - parentOffset();
                    // Drops the click if the listener was removed or the item is gone, e.g. after
                    // the list shrank.
                    if (mItemClickListener == null || pos < 0 || pos >= getItemCount())
                        return;
                    // The position is recorded for single and double clicks, never for long
                    // clicks.
                    mClickPosition = pos;
                    long now = SystemClock.elapsedRealtime();
                    if (now - mLastClickTime < DOUBLE_CLICK_INTERVAL)
                        mItemClickListener.onItemDoubleClicked(UniversalAdapter.this, getItem(pos), holder, pos);
                    else
                        mItemClickListener.onItemClicked(UniversalAdapter.this, getItem(pos), holder, pos);
                    mLastClickTime = now;
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getAdapterPosition() == RecyclerView.NO_POSITION ? position : holder.getAdapterPosition() - parentOffset();
                    if (mItemClickListener == null || pos < 0 || pos >= getItemCount())
                        return false;
                    mItemClickListener.onItemLongClicked(UniversalAdapter.this, getItem(pos), holder, pos);
                    // Returning true consumes the long press.
                    return true;
                }
            });
        }
        // A null or empty payload list means a full bind.
        if (payloads == null || payloads.isEmpty())
            onBindViewHolder(holder, item, position);
        else
            onBindViewHolder(holder, item, position, payloads);
    }

    /**
     * 此适配器第一条在宿主（RecyclerView所用的适配器）中的位置，未被合并时为0
     */
    int parentOffset() {
        // Adds offsets up the chain of merged parents, e.g. 4 items ahead in the direct parent,
        // which itself has 10 ahead in its own parent, gives 14.
        return mParent == null ? 0 : mParent.offsetOf(this) + mParent.parentOffset();
    }

    public long getItemId(int position) {
        return RecyclerView.NO_ID;
    }

    public boolean hasStableIds() {
        return false;
    }

    public void setItemClickedListener(ItemClickListener<T, VH> listener) {
        this.mItemClickListener = listener;
        notifyDataSetChanged();
    }

    public ItemClickListener<T, VH> getItemClickedListener() {
        return mItemClickListener;
    }

    /**
     * 最近一次被点击的条目位置（条目点击时记录，子类也可自行设置），没有时为-1
     */
    public int getClickPosition() {
        return mClickPosition;
    }

    public void setClickPosition(int clickPosition) {
        this.mClickPosition = clickPosition;
    }

    /**
     * 最近一次被点击的条目，位置无效时为null
     */
    public T getClickItem() {
        // Checked against the current count, so a position left from a longer list gives null.
        return mClickPosition >= 0 && mClickPosition < getItemCount() ? getItem(mClickPosition) : null;
    }

    public void registerDataObserver(DataObserver observer) {
        // Null and already-registered observers are ignored.
        if (observer != null && !mObservers.contains(observer))
            mObservers.add(observer);
    }

    public void unregisterDataObserver(DataObserver observer) {
        mObservers.remove(observer);
    }

    public void notifyDataSetChanged() {
        // Iterates over a copy so an observer may register or unregister during the callback
        // without a ConcurrentModificationException.
        for (DataObserver observer : new ArrayList<>(mObservers))
            observer.onChanged();
    }

    public void notifyItemChanged(int position) {
        // Sends range (position, 1) with a null payload.
        onItemRangeChanged(position, 1);
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        onItemRangeChanged(positionStart, itemCount);
    }

    public void onItemRangeChanged(int positionStart, int itemCount) {
        onItemRangeChanged(positionStart, itemCount, null);
    }

    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        for (DataObserver observer : new ArrayList<>(mObservers))
            observer.onItemRangeChanged(positionStart, itemCount, payload);
    }

    public void onItemRangeInserted(int positionStart, int itemCount) {
        for (DataObserver observer : new ArrayList<>(mObservers))
            observer.onItemRangeInserted(positionStart, itemCount);
    }

    public void onItemRangeRemoved(int positionStart, int itemCount) {
        for (DataObserver observer : new ArrayList<>(mObservers))
            observer.onItemRangeRemoved(positionStart, itemCount);
    }
}
