/*
 * Picks how a UniversalAdapter feeds a container by checking for RecyclerView, then ViewPager2,
 * then ViewPager, and treating any other ViewGroup generically. The first two receive the
 * RecyclerAdapter bridge. A ViewPager gets a PagerConverter and a plain ViewGroup gets a
 * ViewGroupConverter, each passed to the adapter's registerDataObserver. Both converters create a
 * new holder per item through onCreateViewHolder and bindViewHolder, with no recycling, and answer
 * every change by rebuilding.
 */
package com.norrorio.adapter.converter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.norrorio.adapter.UniversalAdapter;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.XViewHolder;

/**
 * @Description: 把UniversalAdapter转换到任意容器：RecyclerView设置桥接适配器，
 * 其它ViewGroup（LinearLayout、FlexboxLayout等）按条目生成子View，数据变化时重新生成
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class UniversalConverterFactory {

    private UniversalConverterFactory() {
    }

    public static void createGeneric(UniversalAdapter adapter, ViewGroup viewGroup) {
        // A null adapter or container is ignored without throwing.
        if (adapter == null || viewGroup == null)
            return;
        if (viewGroup instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) viewGroup;
            // An existing layout manager is kept; only a missing one is filled with a vertical
            // LinearLayoutManager.
            if (recyclerView.getLayoutManager() == null)
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(new UniversalBind.RecyclerAdapter(adapter));
            return;
        }
        if (viewGroup instanceof ViewPager2) {
            // ViewPager2 pages through its own RecyclerView: it takes the bridge adapter
            ((ViewPager2) viewGroup).setAdapter(new UniversalBind.RecyclerAdapter(adapter));
            return;
        }
        if (viewGroup instanceof ViewPager) {
            // a ViewPager lays out only the pages its PagerAdapter makes: one per item, rebuilt when the data changes
            final PagerConverter pages = new PagerConverter(adapter);
            adapter.registerDataObserver(pages);
            ((ViewPager) viewGroup).setAdapter(pages);
            return;
        }
        // Every container is a ViewGroup, so this fallback must stay after the specific container
        // checks.
        final ViewGroupConverter converter = new ViewGroupConverter(adapter, viewGroup);
        adapter.registerDataObserver(converter);
        // Fills the container once now; registration alone would leave it empty until the adapter
        // reports its first change.
        converter.onChanged();
    }

    /**
     * ViewPager的转换器：每页是一个条目的View
     */
    private static class PagerConverter extends PagerAdapter implements UniversalAdapter.DataObserver {
        private final UniversalAdapter mAdapter;

        PagerConverter(UniversalAdapter adapter) {
            this.mAdapter = adapter;
        }

        @Override
        public int getCount() {
            return mAdapter.getItemCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page's item view itself as the key object, so an
            // identity comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages are not recycled: each instantiation inflates and binds a new holder, and only
            // its item view is kept.
            XViewHolder holder = mAdapter.onCreateViewHolder(container, mAdapter.getItemViewType(position));
            mAdapter.bindViewHolder(holder, position);
            container.addView(holder.itemView);
            return holder.itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager destroy and re-create every page on
            // notifyDataSetChanged, so moved or removed items never keep old views.
            return POSITION_NONE;
        }

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            // PagerAdapter has no range notifications, so every range callback falls back to a
            // full refresh.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }
    }

    /**
     * 普通ViewGroup的转换器，任何变化都整体重建子View
     */
    private static class ViewGroupConverter implements UniversalAdapter.DataObserver {
        private final UniversalAdapter mAdapter;
        private final ViewGroup mViewGroup;

        ViewGroupConverter(UniversalAdapter adapter, ViewGroup viewGroup) {
            this.mAdapter = adapter;
            this.mViewGroup = viewGroup;
        }

        @Override
        public void onChanged() {
            // Clears and then rebuilds every child. With 3 items, changing one still removes 3
            // views and inflates and binds 3 new holders, and the payload of a range change is
            // dropped.
            mViewGroup.removeAllViews();
            // getItemCount is read again on each pass, and an empty adapter leaves the container
            // with no children.
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                XViewHolder holder = mAdapter.onCreateViewHolder(mViewGroup, mAdapter.getItemViewType(i));
                mAdapter.bindViewHolder(holder, i);
                mViewGroup.addView(holder.itemView);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    }
}
