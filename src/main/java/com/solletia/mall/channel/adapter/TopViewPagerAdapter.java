/*
 * Feeds a pager whose page count is reported as Integer.MAX_VALUE, so scrolling seems endless.
 * Each page maps to a list entry by taking the position modulo the list size. Every bind builds a
 * new inner list adapter, either store-style or ranking-style depending on mType. That adapter
 * gets the shared tracking context and the entry's data. The setters should be called before pages
 * bind, because their values are copied into each inner adapter at bind time.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.mall.R;
import com.solletia.mall.channel.model.entity.ChannelModelVo;
import com.solletia.tracker.lifecycle.ITrackerPage;

import java.util.List;

public class TopViewPagerAdapter extends RecyclerView.Adapter<TopViewPagerAdapter.TopHolder> implements ITracker {
    /**
     * This holds the caller's list itself, not a copy. Changes the caller makes show up on the
     * next bind.
     */
    private List<ChannelModelVo.ListVo> mListVos;
    private Context mContext;
    private String mType;
    private String mIndustryId;
    private String mBlockName;
    private String mFloor;
    private ITrackerPage mITrackerPage;

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }
    public void setIndustryId(String industryId) {
        mIndustryId = industryId;
    }
    public void setBlockName(String blockName) {
        mBlockName = blockName;
    }
    public void setFloor(String floor) {
        mFloor = floor;
    }
    public TopViewPagerAdapter(Context context, List<ChannelModelVo.ListVo> listVos, String type) {
        mContext = context;
        mListVos = listVos;
        mType = type;
    }

    @Override
    public TopHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.mall_adapter_new_channel_top, viewGroup, false);
        return new TopHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TopHolder topHolder, int position) {
        // 无限循环：按数据条数取余
        if (mListVos.isEmpty()) {
            return;
        }
        // This maps the huge virtual position onto real entries. With 3 entries, position 7
        // becomes 7 % 3 = 1.
        position = position % mListVos.size();
        RecyclerView rvTop = (RecyclerView) topHolder.itemView.findViewById(R.id.rv_top);
        // This runs before the null check, so a null entry still gets a linear layout manager but
        // no new adapter.
        RecyclerBuild recyclerBuild = new RecyclerBuild(rvTop).setLinerLayout(true);
        if (position < mListVos.size() && null != mListVos.get(position)) {
            // Only "store" and "top" bind content. Any other type leaves the page's inner list
            // unbound.
            if ("store".equals(mType)) {
                TopStoreAdapter adapter = new TopStoreAdapter(mContext);
                // The wrapped index, not the virtual position, is what becomes the category index
                // in tap events.
                adapter.setIndex(String.valueOf(position));
                adapter.setFloor(mFloor);
                adapter.setIndustryId(mIndustryId);
                adapter.setModuleTitle(mListVos.get(position).getModuleTitle());
                adapter.setBlockName(mBlockName);
                adapter.setITrackerPage(mITrackerPage);
                recyclerBuild.bindAdapter(adapter, true);
                adapter.replaceAll(mListVos.get(position).getData());
            } else if ("top".equals(mType)) {
                TopAdapter adapter = new TopAdapter(mContext);
                adapter.setIndex(String.valueOf(position));
                adapter.setFloor(mFloor);
                adapter.setIndustryId(mIndustryId);
                adapter.setModuleTitle(mListVos.get(position).getModuleTitle());
                adapter.setBlockName(mBlockName);
                adapter.setITrackerPage(mITrackerPage);
                recyclerBuild.bindAdapter(adapter, true);
                adapter.replaceAll(mListVos.get(position).getData());
            }
        }
    }

    @Override
    public int getItemCount() {
        // This lets the user keep paging in either direction. onBindViewHolder turns each position
        // back into a real index.
        return Integer.MAX_VALUE;
    }

    class TopHolder extends RecyclerView.ViewHolder {
        public TopHolder(View itemView) {
            super(itemView);
        }
    }
}
