/*
 * Supplies the pages of a ViewPager, one per group of tool menu entries, each page being a
 * four-column grid built by MyCenterWealAdapter. The title list runs parallel to the page list and
 * only labels each grid's adapter; the tracker page set through setITrackerPage is handed to every
 * grid created afterwards, so it must be set before pages are instantiated.
 */
package com.solletia.mine.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.solletia.R;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.recycleview.UniversalWrap;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mine.model.HomePageVo;
import com.solletia.tracker.lifecycle.ITrackerPage;

import java.util.List;

public class PersonalRightPagerAdapter extends PagerAdapter {
    private List<List<HomePageVo.ToolsMenuVo>> mList;
    private List<String> mTitleList;
    private ITrackerPage mITrackerPage;

    public void setITrackerPage(ITrackerPage iTrackerPage) {
        this.mITrackerPage = iTrackerPage;
    }

    public PersonalRightPagerAdapter(List<String> titleList, List<List<HomePageVo.ToolsMenuVo>> data) {
        this.mList = data;
        this.mTitleList = titleList;
    }

    @Override
    public int getCount() {
        // Returns 0 instead of calling size when AbPreconditions.checkNotEmptyList rejects mList.
        return AbPreconditions.checkNotEmptyList(mList) ? mList.size() : 0;
    }

    /*
     * 来判断显示的是不是一个view，当返回值为true的时候判断为是，
     * 当返回为false的时候判断不是
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent and attached by addView below, so destroyItem can remove the
        // same view later.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_person_center_list, null);
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        // This radius array has its first four values at zero and its last four at eight, the
        // reverse of the one RightAdapter uses for the tab strip.
        rvList.setBackground(SkinManagerHelper.getInstance().getCornerBg(view.getContext(),
                new float[]{0, 0, 0, 0, 8, 8, 8, 8}, R.color.white));
        MyCenterWealAdapter rightAdapter = new MyCenterWealAdapter(mList.get(position), 0);
        rightAdapter.setITrackerPage(mITrackerPage);
        // A title is passed only if the title list has an entry at this position, so a shorter
        // title list leaves later grids without one.
        if (AbPreconditions.checkNotEmptyList(mTitleList) && mTitleList.size() > position) {
            rightAdapter.setPrivilegeType(mTitleList.get(position));
        }
        new UniversalWrap.Builder<HomePageVo.ToolsMenuVo>()
                .bindAdapter(rightAdapter, rvList)
                .setGridLayoutManager(4)
                .setNestedScrollingEnabled(false)
                .build();
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
