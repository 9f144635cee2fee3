package com.solletia.component.widgets.recycleview;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 给任意 RecyclerView.Adapter 加上头部、尾部 View 和条目点击事件的包装适配器。
 * Headers come before the wrapped adapter's items and footers after them; positions given to the
 * click listeners are indexes into the wrapped adapter.
 **/
public class RecyclerAdapterWithHF extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header i uses view type TYPE_HEADER_BASE + i and footer i uses TYPE_FOOTER_BASE + i. The
     * wrapped adapter's own view types must stay outside these two ranges.
     */
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER_BASE = Integer.MIN_VALUE / 2;

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter mAdapter;
    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    /**
     * When set, headers and footers take the full width of a staggered grid.
     */
    private boolean mStaggeredFullSpan;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public RecyclerAdapterWithHF(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        setHasStableIds(adapter.hasStableIds());
        // Changes in the wrapped adapter are passed on shifted by the header count.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeadSize(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getHeadSize(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeadSize(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeadSize(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // RecyclerView only moves one item at a time; larger moves refresh everything.
                if (itemCount == 1) {
                    notifyItemMoved(fromPosition + getHeadSize(), toPosition + getHeadSize());
                } else {
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Adds a view above the items; later headers go below earlier ones.
     */
    void addHeader(View view) {
        if (view == null || mHeaders.contains(view)) {
            return;
        }
        mHeaders.add(view);
        notifyItemInserted(mHeaders.size() - 1);
    }

    /**
     * Adds a view below the items; later footers go below earlier ones.
     */
    public void addFooter(View view) {
        if (view == null || mFooters.contains(view)) {
            return;
        }
        mFooters.add(view);
        notifyItemInserted(getItemCount() - 1);
    }

    int getHeadSize() {
        return mHeaders.size();
    }

    int getFootSize() {
        return mFooters.size();
    }

    boolean isHeader(int position) {
        return position >= 0 && position < mHeaders.size();
    }

    boolean isFooter(int position) {
        return position >= mHeaders.size() + mAdapter.getItemCount() && position < getItemCount();
    }

    void setStaggeredFullSpan(boolean fullSpan) {
        mStaggeredFullSpan = fullSpan;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + mAdapter.getItemCount() + mFooters.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return TYPE_HEADER_BASE + position;
        }
        int realPosition = position - mHeaders.size();
        if (realPosition < mAdapter.getItemCount()) {
            return mAdapter.getItemViewType(realPosition);
        }
        return TYPE_FOOTER_BASE + realPosition - mAdapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        int realPosition = position - mHeaders.size();
        if (realPosition >= 0 && realPosition < mAdapter.getItemCount()) {
            return mAdapter.getItemId(realPosition);
        }
        // Headers and footers get ids from their view type, which never repeats among them.
        return getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + mHeaders.size()) {
            return new FixedViewHolder(prepareFixedView(parent, mHeaders.get(viewType - TYPE_HEADER_BASE)));
        }
        if (viewType >= TYPE_FOOTER_BASE && viewType < TYPE_FOOTER_BASE + mFooters.size()) {
            return new FixedViewHolder(prepareFixedView(parent, mFooters.get(viewType - TYPE_FOOTER_BASE)));
        }
        final RecyclerView.ViewHolder holder = mAdapter.createViewHolder(parent, viewType);
        // Set only when there is a listener, so a click listener the wrapped adapter put on the
        // row is kept otherwise. A listener set later in convert replaces this one.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getRealPosition(holder);
                    if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(RecyclerAdapterWithHF.this, holder, position);
                    }
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = getRealPosition(holder);
                    if (mOnItemLongClickListener == null || position == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    mOnItemLongClickListener.onItemLongClick(RecyclerAdapterWithHF.this, holder, position);
                    return true;
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<Object>());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof FixedViewHolder) {
            return;
        }
        // bindViewHolder makes the wrapped adapter the binding adapter, so inside it
        // getBindingAdapterPosition gives the index without headers.
        mAdapter.bindViewHolder(holder, position - mHeaders.size());
    }

    @SuppressWarnings("rawtypes")
    @Override
    public int findRelativeAdapterPositionIn(@NonNull RecyclerView.Adapter adapter,
                                             @NonNull RecyclerView.ViewHolder viewHolder, int localPosition) {
        if (adapter == this) {
            return localPosition;
        }
        if (adapter == mAdapter) {
            int realPosition = localPosition - mHeaders.size();
            return realPosition >= 0 && realPosition < mAdapter.getItemCount() ? realPosition : RecyclerView.NO_POSITION;
        }
        return RecyclerView.NO_POSITION;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (!(holder instanceof FixedViewHolder)) {
            mAdapter.onViewRecycled(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof FixedViewHolder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (mStaggeredFullSpan && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
            return;
        }
        mAdapter.onViewAttachedToWindow(holder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (!(holder instanceof FixedViewHolder)) {
            mAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * @return the clicked row's index in the wrapped adapter, or NO_POSITION for a row that is
     * being removed or is not an item
     */
    private int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getAbsoluteAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        int realPosition = position - mHeaders.size();
        return realPosition >= 0 && realPosition < mAdapter.getItemCount() ? realPosition : RecyclerView.NO_POSITION;
    }

    /**
     * Detaches a header or footer from any old parent and puts it in a holder that spans the list
     * across its scroll direction.
     */
    private View prepareFixedView(ViewGroup parent, View view) {
        ViewParent oldParent = view.getParent();
        if (oldParent instanceof ViewGroup) {
            ((ViewGroup) oldParent).removeView(view);
        }
        boolean horizontal = false;
        if (parent instanceof RecyclerView) {
            RecyclerView.LayoutManager layoutManager = ((RecyclerView) parent).getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                horizontal = ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                horizontal = ((StaggeredGridLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL;
            }
        }
        ViewGroup.LayoutParams old = view.getLayoutParams();
        int width = horizontal ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = horizontal ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (old != null) {
            // A size the view already asked for along the scroll direction is kept.
            if (horizontal) {
                width = old.width;
            } else {
                height = old.height;
            }
        }
        // The view sits in a FrameLayout holder, so callers may give it FrameLayout params later.
        FrameLayout.LayoutParams inner = new FrameLayout.LayoutParams(width, height);
        if (old instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) old;
            inner.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        }
        if (horizontal) {
            width = width == ViewGroup.LayoutParams.MATCH_PARENT ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            height = height == ViewGroup.LayoutParams.MATCH_PARENT ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        RecyclerView.LayoutParams lp;
        if (parent instanceof RecyclerView && ((RecyclerView) parent).getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams staggered = new StaggeredGridLayoutManager.LayoutParams(width, height);
            staggered.setFullSpan(mStaggeredFullSpan);
            lp = staggered;
        } else if (parent instanceof RecyclerView && ((RecyclerView) parent).getLayoutManager() instanceof GridLayoutManager) {
            lp = new GridLayoutManager.LayoutParams(width, height);
        } else {
            lp = new RecyclerView.LayoutParams(width, height);
        }
        FrameLayout holder = new FrameLayout(parent.getContext());
        holder.setLayoutParams(lp);
        holder.addView(view, inner);
        return holder;
    }

    /**
     * Holder of one header or footer view; nothing is bound to it.
     */
    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * @param position the item's index in the wrapped adapter, headers not counted
         */
        void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position);
    }

    public interface OnItemLongClickListener {
        /**
         * @param position the item's index in the wrapped adapter, headers not counted
         */
        void onItemLongClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position);
    }
}
