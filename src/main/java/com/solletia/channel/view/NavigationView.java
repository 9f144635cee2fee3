/*
 * Builds a paged icon grid from a list of DataListVo. The list is split into pages of PAGER_SIZE
 * items; each page is a non-scrolling GridView of COLUMNS columns, fed by a
 * NavigationGridViewAdapter that is given its page index. The pages go into a ViewPager, and with
 * more than one page a row of dot views is added below it, which a page-change listener recolours.
 * mPoints is the state shared by createPoints and selectPoint; getData clears it together with the
 * child views, so each rebuild starts empty.
 */
package com.solletia.channel.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.solletia.R;
import com.solletia.channel.adapter.NavigationGridViewAdapter;
import com.solletia.channel.adapter.NavigationViewPagerAdapter;
import com.solletia.channel.model.entity.DataListVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.storelist.view.UnscrollableGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道导航：图标按页排列（每页两行五列），多于一页时左右滑动，下方圆点指示当前页。
 * 所在页面须是 BaseActivity，条目点击由 NavigationGridViewAdapter 处理。
 */
public class NavigationView extends LinearLayout {

    private static final int COLUMNS = 5;
    /**
     * Ten items per page; this size is passed with the page index to each
     * NavigationGridViewAdapter.
     */
    private static final int PAGER_SIZE = COLUMNS * 2;

    private final List<View> mPoints = new ArrayList<>();

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * 用导航数据重建全部页面，null 或空列表时不显示内容
     */
    public void getData(List<DataListVo> dataVos) {
        removeAllViews();
        mPoints.clear();
        // A context that is not a BaseActivity also leaves the view empty, because each grid
        // adapter is constructed with a BaseActivity.
        if (dataVos == null || dataVos.isEmpty() || !(getContext() instanceof BaseActivity)) {
            return;
        }
        BaseActivity activity = (BaseActivity) getContext();
        // Ceiling division: 23 items give (23 + 9) / 10 = 3 pages, and 10 items give exactly 1.
        int pageCount = (dataVos.size() + PAGER_SIZE - 1) / PAGER_SIZE;
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            GridView gridView = new UnscrollableGridView(getContext());
            gridView.setNumColumns(COLUMNS);
            gridView.setAdapter(new NavigationGridViewAdapter(dataVos, activity, i, PAGER_SIZE));
            pages.add(gridView);
        }
        ViewPager viewPager = new ViewPager(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // A ViewPager does not wrap its pages: take the height of the tallest page.
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Each page is measured with an UNSPECIFIED height so that it reports its full
                    // content height, not a limit imposed by the pager.
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
                // The pager is then forced to exactly that height, which makes the WRAP_CONTENT
                // below take effect; only pages the pager has already added as children are
                // counted.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        };
        viewPager.setAdapter(new NavigationViewPagerAdapter(pages));
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // A single page gets no dots and no listener.
        if (pageCount > 1) {
            addView(createPoints(pageCount), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    selectPoint(position);
                }
            });
            // Adding the listener does not fire onPageSelected for the starting page, so the first
            // dot is highlighted by hand.
            selectPoint(0);
        }
    }

    private LinearLayout createPoints(int count) {
        LinearLayout llPoint = new LinearLayout(getContext());
        llPoint.setGravity(Gravity.CENTER);
        int size = AbDisplayUtil.dip2px(6);
        int margin = AbDisplayUtil.dip2px(3);
        for (int i = 0; i < count; i++) {
            View point = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            // The 3dp side margins space the dots apart; the 6dp top and bottom margins pad the
            // row.
            params.setMargins(margin, margin * 2, margin, margin * 2);
            llPoint.addView(point, params);
            mPoints.add(point);
        }
        return llPoint;
    }

    /**
     * position indexes mPoints directly; a position past the dot count leaves every dot
     * unselected.
     */
    private void selectPoint(int position) {
        for (int i = 0; i < mPoints.size(); i++) {
            mPoints.get(i).setBackgroundResource(i == position
                    ? R.drawable.shape_ff6363_width_6_height_6_oval
                    : R.drawable.shape_ffffff_width_6_height_6_oval);
        }
    }
}
