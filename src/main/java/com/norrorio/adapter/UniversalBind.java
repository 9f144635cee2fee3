/*
 * Attaches a UniversalAdapter to a container and keeps both for later lookup. Builder stores an
 * optional layout manager and applies item decorations and nested scrolling to a RecyclerView at
 * once. In build() it either sets a RecyclerAdapter bridge on a RecyclerView or hands any other
 * ViewGroup to UniversalConverterFactory.createGeneric. The bridge answers every
 * RecyclerView.Adapter query from the wrapped adapter and turns each DataObserver callback into
 * the matching RecyclerView notify call.
 */
package com.norrorio.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norrorio.adapter.converter.UniversalConverterFactory;

import java.util.List;

/**
 * @Description: 把{@link UniversalAdapter}绑定到容器：RecyclerView用桥接适配器，其它ViewGroup直接生成子View
 */
@SuppressWarnings("rawtypes")
public class UniversalBind<A extends UniversalAdapter> {
    private final ViewGroup mViewGroup;
    private final A mAdapter;

    private UniversalBind(ViewGroup viewGroup, A adapter) {
        this.mViewGroup = viewGroup;
        this.mAdapter = adapter;
    }

    /**
     * Typed as A, so callers get their own adapter class back without a cast.
     */
    public A getAdapter() {
        return mAdapter;
    }

    /**
     * 绑定的容器不是RecyclerView时返回null
     */
    public RecyclerView getRecyclerView() {
        return mViewGroup instanceof RecyclerView ? (RecyclerView) mViewGroup : null;
    }

    public ViewGroup getViewGroup() {
        return mViewGroup;
    }

    /**
     * RecyclerView与UniversalAdapter之间的桥接
     */
    @SuppressWarnings("unchecked")
    public static class RecyclerAdapter extends RecyclerView.Adapter<XViewHolder> implements UniversalAdapter.DataObserver {
        private final UniversalAdapter mAdapter;

        public RecyclerAdapter(UniversalAdapter adapter) {
            this.mAdapter = adapter;
            // This is called before any RecyclerView receives the bridge, because
            // RecyclerView.Adapter rejects a stable-id change once it has observers. With stable
            // ids on, getItemId below must give each item its own id.
            setHasStableIds(adapter.hasStableIds());
            // Hands itself to the wrapped adapter as a DataObserver, so the four callbacks below
            // relay its changes to RecyclerView.
            adapter.registerDataObserver(this);
        }

        public UniversalAdapter getAdapter() {
            return mAdapter;
        }

        @NonNull
        @Override
        public XViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is the value getItemViewType returned, passed back unchanged so the wrapped
            // adapter can decode it.
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull XViewHolder holder, int position) {
            mAdapter.bindViewHolder(holder, position);
        }

        @Override
        public void onBindViewHolder(@NonNull XViewHolder holder, int position, @NonNull List<Object> payloads) {
            // RecyclerView calls this three-argument form for every bind, with an empty payload
            // list for a full rebind, so this is the path normally taken.
            mAdapter.bindViewHolder(holder, position, payloads);
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public int getItemCount() {
            return mAdapter.getItemCount();
        }

        @Override
        public void onChanged() {
            // A whole-set change carries no positions, so RecyclerView rebinds every visible item.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    public static class Builder<A extends UniversalAdapter> {
        private final ViewGroup mViewGroup;
        private final A mAdapter;
        private RecyclerView.LayoutManager mLayoutManager;

        public Builder(ViewGroup viewGroup, A adapter) {
            this.mViewGroup = viewGroup;
            this.mAdapter = adapter;
        }

        private RecyclerView recyclerView() {
            // Decoration and nested scrolling are applied at once rather than in build(), so
            // calling them on a non-RecyclerView container throws here.
            if (!(mViewGroup instanceof RecyclerView))
                throw new IllegalStateException("layout manager requires a RecyclerView");
            return (RecyclerView) mViewGroup;
        }

        public Builder<A> setLinearLayoutManager() {
            return setLinearLayoutManager(RecyclerView.VERTICAL);
        }

        public Builder<A> setLinearLayoutManager(int orientation) {
            // The layout manager setters only store the manager. build() applies it, and ignores
            // it when the container is not a RecyclerView.
            mLayoutManager = new LinearLayoutManager(mViewGroup.getContext(), orientation, false);
            return this;
        }

        public Builder<A> setGridLayoutManager(int spanCount) {
            mLayoutManager = new GridLayoutManager(mViewGroup.getContext(), spanCount);
            return this;
        }

        public Builder<A> setGridLayoutManager(int spanCount, int orientation) {
            mLayoutManager = new GridLayoutManager(mViewGroup.getContext(), spanCount, orientation, false);
            return this;
        }

        public Builder<A> setStaggeredGridLayoutManager(int spanCount, int orientation) {
            mLayoutManager = new StaggeredGridLayoutManager(spanCount, orientation);
            return this;
        }

        public Builder<A> setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            mLayoutManager = layoutManager;
            return this;
        }

        public Builder<A> addItemDecoration(RecyclerView.ItemDecoration decoration) {
            recyclerView().addItemDecoration(decoration);
            return this;
        }

        public Builder<A> setNestedScrollingEnabled(boolean enabled) {
            recyclerView().setNestedScrollingEnabled(enabled);
            return this;
        }

        public UniversalBind<A> build() {
            if (mViewGroup instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) mViewGroup;
                // An explicit manager replaces any existing one; otherwise a manager already set
                // on the view is kept. Only a view with none gets a vertical LinearLayoutManager,
                // since RecyclerView lays out nothing without a manager.
                if (mLayoutManager != null)
                    recyclerView.setLayoutManager(mLayoutManager);
                else if (recyclerView.getLayoutManager() == null)
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                // Each build() call makes a new bridge, and that bridge registers itself with
                // mAdapter in its constructor.
                recyclerView.setAdapter(new RecyclerAdapter(mAdapter));
            } else {
                // createGeneric chooses by container type (ViewPager2, ViewPager or plain
                // ViewGroup), so those containers get their own adapters or child views.
                UniversalConverterFactory.createGeneric(mAdapter, mViewGroup);
            }
            return new UniversalBind<>(mViewGroup, mAdapter);
        }
    }
}
