/*
 * Splits a list of channel modules across at most two pager pages of three modules each. Each page
 * holds a non-scrolling list driven by its own NewChannelDressAdapter. The block name and industry
 * id come from the constructor, while the floor, tracker page and channel model are handed to each
 * page's adapter when the page is created, so those setters must run before pages are
 * instantiated.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.mall.R;
import com.solletia.mall.channel.model.entity.ChannelModelVo;
import com.solletia.tracker.lifecycle.ITrackerPage;

import java.util.ArrayList;
import java.util.List;

public class DressPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<ChannelModelVo.ModelVo> mList;
    private String mBlockName;
    private String mIndustryCateId;
    private ITrackerPage mITrackerPage;
    private ChannelModelVo mChannelModelVo;
    private int mFloor;

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    public DressPagerAdapter(Context context, List<ChannelModelVo.ModelVo> list, String blockName, String industryCateId) {
        this.mContext = context;
        this.mList = list;
        this.mBlockName = blockName;
        this.mIndustryCateId = industryCateId;
    }

    public void setChannelModelVo(ChannelModelVo channelModelVo) {
        this.mChannelModelVo = channelModelVo;
    }

    public void setFloor(int floor) {
        this.mFloor = floor;
    }

    /**
     * @description View是否来自Object
     **/
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough here.
        return view == object;
    }

    /**
     * @description 得到当前有多少个View页
     **/
    @Override
    public int getCount() {
        // Fewer than four modules, including none, give one page, and four or more give two. With
        // 5 modules there are two pages.
        if (mList == null) {
            return 0;
        } else if (mList.size() < 4) {
            return 1;
        } else if (mList.size() >3) {
            return 2;
        }
        return 0;
    }

    /**
     * @description 销毁View
     **/
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view, so it can be cast back and removed directly.
        container.removeView((View) object);
    }


    /**
     * @description 初始化View
     **/
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new page view and a new adapter are built on each call, and nothing is reused between
        // pages.
        View view = LayoutInflater.from(mContext).inflate(R.layout.mall_view_new_channel_dress_viewpager, null);

        RecyclerView rvNewChannelDress = (RecyclerView) view.findViewById(R.id.rv_new_channel_dress);
        NewChannelDressAdapter adapter = new NewChannelDressAdapter(mContext, mBlockName, mIndustryCateId);
        adapter.setFloor(mFloor);
        adapter.setITrackerPage(mITrackerPage);
        adapter.setChannelModelVo(mChannelModelVo);
        new RecyclerBuild((rvNewChannelDress)).setLinearLayouNoScroll().bindAdapter(adapter, true);

        List<ChannelModelVo.ModelVo> list = new ArrayList<>();
        // Page 0 takes modules 0 to 2 and page 1 takes modules 3 to 5, skipping indexes past the
        // end of the list. With 5 modules, page 1 shows modules 3 and 4. Modules after index 5 are
        // never shown.
        if (position == 0) {
            if (mList.size() > 0) {
                list.add(mList.get(0));
            }
            if (mList.size() > 1) {
                list.add(mList.get(1));
            }
            if (mList.size() > 2) {
                list.add(mList.get(2));
            }
        } else if (position == 1) {
            if (mList.size() > 3) {
                list.add(mList.get(3));
            }
            if (mList.size() > 4) {
                list.add(mList.get(4));
            }
            if (mList.size() > 5) {
                list.add(mList.get(5));
            }
        }

        adapter.replaceAll(list);

        container.addView(view);
        return view;
    }

}
