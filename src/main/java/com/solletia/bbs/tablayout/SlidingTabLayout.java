/*
 * Inflates one tab per title and keeps it in step with a ViewPager in both directions: a tap calls
 * setCurrentItem, and the pager's scroll callbacks update the current tab and offset. onDraw uses
 * these to place the underline between the current and next tab. The titles must be given through
 * setViewPager, which checks they match the pager's page count before building the tabs.
 */
package com.solletia.bbs.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solletia.bbs.R;

/**
 * Tab strip bound to a ViewPager: one title per page (layout bbs_sliding_layout_tab), the selected
 * title highlighted, and an underline that slides with the pager. The tabs share the width when
 * they fit, otherwise the strip scrolls to keep the selected tab in view.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until setViewPager; tab taps then change only the strip.
     */
    private ViewPager mViewPager;
    private String[] mTitles;
    /**
     * Index of the tab the underline starts from, which during a drag is the left page of the pair
     * shown.
     */
    private int mCurrentTab;
    /**
     * 0..1 fraction of the way from mCurrentTab to the next tab, from onPageScrolled.
     */
    private float mCurrentPositionOffset;

    private int mSelectColor = Color.parseColor("#FF333333");
    private int mUnselectColor = Color.parseColor("#FF999999");
    /**
     * Both indicator sizes are fixed at construction in pixels from dp.
     */
    private final int mIndicatorHeight;
    private final int mIndicatorWidth;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stretches the tab container to at least the strip's width, so the weighted tabs share
        // it.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; the underline is drawn there.
        setWillNotDraw(false);
        setClipChildren(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicatorHeight = dp2px(2);
        mIndicatorWidth = dp2px(18);
        mIndicatorPaint.setColor(Color.parseColor("#FFF15A4A"));
    }

    /**
     * Binds the strip to the pager with the given titles, one per page.
     *
     * @throws IllegalStateException when the pager has no adapter or the title count differs from
     *                               its page count
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        if (titles.length != vp.getAdapter().getCount()) {
            throw new IllegalStateException("Titles length must be the same as the page count !");
        }
        mViewPager = vp;
        mTitles = titles;
        // Removing first keeps a repeated bind from registering this listener twice.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the titles from the bound titles and pager.
     */
    public void notifyDataSetChanged() {
        // Every call rebuilds all tabs from scratch, so old click listeners and views are
        // discarded.
        mTabsContainer.removeAllViews();
        if (mTitles == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < mTitles.length; i++) {
            // Inflated with the container for its layout params but not attached; the weighted
            // params below replace them.
            View tab = inflater.inflate(R.layout.bbs_sliding_layout_tab, mTabsContainer, false);
            TextView title = tab.findViewById(R.id.tv_tab_title);
            title.setText(mTitles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            MsgView tip = tab.findViewById(R.id.rtv_msg_tip);
            if (tip != null) {
                tip.setVisibility(GONE);
            }
            final int position = i;
            tab.setOnClickListener(v -> setCurrentTab(position));
            // Zero width with weight 1 makes each tab an equal share of the container.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            tab.setPadding(dp2px(10), 0, dp2px(10), 0);
            mTabsContainer.addView(tab, lp);
        }
        if (mViewPager != null) {
            // Picks up the pager's page so the highlight matches after a rebuild.
            mCurrentTab = mViewPager.getCurrentItem();
        }
        updateTabSelection(mCurrentTab);
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentTab);
        }
        updateTabSelection(currentTab);
        invalidate();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public int getTabCount() {
        return mTabsContainer.getChildCount();
    }

    /**
     * Only colour and fake bold change here; the underline moves in onDraw.
     */
    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView title = mTabsContainer.getChildAt(i).findViewById(R.id.tv_tab_title);
            if (title != null) {
                boolean selected = i == position;
                title.setTextColor(selected ? mSelectColor : mUnselectColor);
                title.getPaint().setFakeBoldText(selected);
            }
        }
    }

    private void scrollToCurrentTab() {
        if (getTabCount() == 0) {
            return;
        }
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        // Example: tab left 300, width 100, strip width 360, offset 0.5: offset 50, target
        // 300+50-(360-100)/2 = 220, which centres the point halfway across the tab.
        int offset = (int) (mCurrentPositionOffset * tab.getWidth());
        int target = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        // Clamped at 0 so the first tabs never ask for a negative scroll.
        smoothScrollTo(Math.max(0, target), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Runs on each scroll frame, so both scrolling and the underline follow the finger.
        mCurrentTab = position;
        mCurrentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // The highlight changes only when a page is selected, not while dragging.
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || getTabCount() <= 0) {
            return;
        }
        View current = mTabsContainer.getChildAt(mCurrentTab);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        // Slides toward the next tab while the pager is dragged.
        if (mCurrentPositionOffset > 0f && mCurrentTab < getTabCount() - 1) {
            View next = mTabsContainer.getChildAt(mCurrentTab + 1);
            left += mCurrentPositionOffset * (next.getLeft() - left);
            right += mCurrentPositionOffset * (next.getRight() - right);
        }
        float center = (left + right) / 2f;
        int height = getHeight();
        // The bar is centred under the tab at a fixed width, on the strip's bottom edge.
        canvas.drawRect(center - mIndicatorWidth / 2f, height - mIndicatorHeight,
                center + mIndicatorWidth / 2f, height, mIndicatorPaint);
    }

    private int dp2px(float dp) {
        // Rounds to nearest: 2dp at density 2.75 gives 5.5+0.5, truncated to 6.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
