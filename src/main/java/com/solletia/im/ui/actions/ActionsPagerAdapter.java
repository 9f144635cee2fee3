/*
 * Pages a list of chat actions eight at a time, each page being a four-column GridView. The
 * constructor copies the list and fixes the page count. instantiateItem slices that copy for one
 * page and tags the grid with its page index. A click maps the cell back to its place in the full
 * list, notifies the optional callback, then runs that action's onClick.
 */
package com.solletia.im.ui.actions;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.im.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ActionsPagerAdapter extends PagerAdapter {
    /**
     * Page size; with the four columns set in instantiateItem, this gives two rows per page.
     */
    private final int ITEM_COUNT_PER_GRID_VIEW = 8;
    private final Context context;
    private final List<BaseAction> actions;
    private final ViewPager viewPager;
    private final int gridViewCount;
    private IActionClickCallBack mIActionClickCallBack;
    int gvHeight;

    public ActionsPagerAdapter(ViewPager viewPager, List<BaseAction> actions) {
        this.context = viewPager.getContext();
        // Copied so that later changes to the caller's list cannot shift the indices that clicks
        // map back to.
        this.actions = new ArrayList<>(actions);
        this.viewPager = viewPager;
        // number of pages, rounded up
        gridViewCount = (actions.size() + ITEM_COUNT_PER_GRID_VIEW - 1) / ITEM_COUNT_PER_GRID_VIEW;
        // calculate grid view height
        int height = AbDisplayUtil.dip2px(12f);
        // Worked example, if dip2px(12f) returns 36 and dip2px(24f) returns 72 on a 1080 px wide
        // screen: (1080 - 288) / 7 = 113 by integer division, times 3 is 339, plus 216, plus 72
        // gives 627.
        gvHeight = (AbDisplayUtil.getScreenWidth() - height * 8) / 7 * 3 + height * 3 * 2 + AbDisplayUtil.dip2px(24f);
    }

    public void setIActionClickCallBack(IActionClickCallBack iActionClickCallBack) {
        this.mIActionClickCallBack = iActionClickCallBack;
    }

    @Override
    public int getCount() {
        return gridViewCount;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged rather
        // than reuse cached ones.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The last page may be short: with 10 actions, page 1 gets subList(8, 10).
        final int end = (position + 1) * ITEM_COUNT_PER_GRID_VIEW > actions.size() ? actions.size() : (position + 1) * ITEM_COUNT_PER_GRID_VIEW;
        final List<BaseAction> data = actions.subList(position * ITEM_COUNT_PER_GRID_VIEW, end);
        // create grid view and initialize data
        final GridView gridView = new GridView(context);
        gridView.setAdapter(new ActionsGridviewAdapter(context, data));
        gridView.setNumColumns(4);
        gridView.setSelector(R.color.transparent);
        gridView.setHorizontalSpacing(0);
        gridView.setVerticalSpacing(0);
        gridView.setGravity(Gravity.CENTER);
        // The page index is read back in the click listener, whose own position parameter shadows
        // this one.
        gridView.setTag(position);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final int tmp = (Integer) parent.getTag();
                // Turns a grid cell into a list index: page 1, cell 2 gives 1 * 8 + 2 = 10.
                final int pos = tmp * ITEM_COUNT_PER_GRID_VIEW + position;
                // The callback, if one is set, fires before the action itself runs.
                if (mIActionClickCallBack != null) {
                    mIActionClickCallBack.clickCallBack();
                }
                // click
                BaseAction action = actions.get(pos);
                action.onClick();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // add to container
        container.addView(gridView);
        return gridView;
    }
}
