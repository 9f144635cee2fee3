// Stand-in for MagicIndicator (not served by the registry): only what this project calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tab strip: a row of title views from the adapter, with the adapter's indicator drawn over (or
 * under) them. Scrolls horizontally unless in adjust mode, where the titles share the width.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private static final int SCROLL_STATE_IDLE = 0;

    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mIndicatorOnTop;
    private boolean mEnablePivotScroll;
    private int mLeftPadding;
    private int mRightPadding;

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private final List<IPagerTitleView> mTitles = new ArrayList<>();
    private List<PositionData> mPositions = new ArrayList<>();
    /** How selected each title currently looks (1 = selected); NaN until first dispatched. */
    private float[] mTitleProgress = new float[0];

    private boolean mAttached;
    private boolean mNeedsSelectionDispatch;
    private boolean mNeedsInitialScroll;
    private int mSelectedIndex;
    private int mScrollState = SCROLL_STATE_IDLE;
    private int mLastPosition;
    private float mLastOffset;
    private float mLastScrollValue;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        if (mAttached) {
            rebuild();
        }
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    /** true: titles share the width equally and nothing scrolls; false: titles keep their width and scroll. */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public void setIndicatorOnTop(boolean indicatorOnTop) {
        mIndicatorOnTop = indicatorOnTop;
    }

    /** When on, the strip keeps scrolling with the pager so the moving selection stays centred. */
    public void setEnablePivotScroll(boolean enablePivotScroll) {
        mEnablePivotScroll = enablePivotScroll;
    }

    public void setLeftPadding(int leftPadding) {
        mLeftPadding = leftPadding;
    }

    public void setRightPadding(int rightPadding) {
        mRightPadding = rightPadding;
    }

    @Override
    public void onAttachToMagicIndicator() {
        mAttached = true;
        rebuild();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        mAttached = false;
    }

    @Override
    public void notifyDataSetChanged() {
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        mTitles.clear();
        mPositions = new ArrayList<>();
        mIndicator = null;
        Context context = getContext();

        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(context, i);
            View view = title instanceof View ? (View) title : new View(context);
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTitleContainer.addView(view, lp);
            mTitles.add(title);
        }

        FrameLayout indicatorContainer = new FrameLayout(context);
        IPagerIndicator indicator = mAdapter == null ? null : mAdapter.getIndicator(context);
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mIndicator = indicator;

        FrameLayout content = new FrameLayout(context);
        LayoutParams titleLp = new LayoutParams(
                mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        LayoutParams indicatorLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (mIndicatorOnTop) {
            content.addView(mTitleContainer, titleLp);
            content.addView(indicatorContainer, indicatorLp);
        } else {
            content.addView(indicatorContainer, indicatorLp);
            content.addView(mTitleContainer, titleLp);
        }

        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setOverScrollMode(OVER_SCROLL_NEVER);
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        if (mSelectedIndex >= count) {
            mSelectedIndex = Math.max(0, count - 1);
        }
        mTitleProgress = new float[count];
        Arrays.fill(mTitleProgress, Float.NaN);
        mLastPosition = mSelectedIndex;
        mLastOffset = 0f;
        mLastScrollValue = mSelectedIndex;
        mNeedsSelectionDispatch = true;
        mNeedsInitialScroll = true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        List<PositionData> positions = new ArrayList<>();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView m = (IMeasurablePagerTitleView) v;
                data.mContentLeft = m.getContentLeft();
                data.mContentTop = m.getContentTop();
                data.mContentRight = m.getContentRight();
                data.mContentBottom = m.getContentBottom();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            positions.add(data);
        }
        mPositions = positions;
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(positions);
        }
        if (mNeedsSelectionDispatch) {
            mNeedsSelectionDispatch = false;
            dispatchSelection(mSelectedIndex, -1);
        }
        if (mScrollState == SCROLL_STATE_IDLE) {
            updateTitles(mLastPosition, mLastOffset);
            if (mIndicator != null) {
                mIndicator.onPageScrolled(mLastPosition, mLastOffset, 0);
            }
        }
        if (mNeedsInitialScroll && mScrollView != null && mScrollView.getWidth() > 0) {
            mNeedsInitialScroll = false;
            scrollToTitle(mSelectedIndex, false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mLastPosition = position;
        mLastOffset = positionOffset;
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        updateTitles(position, positionOffset);
        if (mScrollView != null && mEnablePivotScroll && !mPositions.isEmpty()) {
            PositionData current = FragmentContainerHelper.getImitativePositionData(mPositions, position);
            PositionData next = FragmentContainerHelper.getImitativePositionData(mPositions, position + 1);
            float center = current.horizontalCenter()
                    + (next.horizontalCenter() - current.horizontalCenter()) * positionOffset;
            // This stub always keeps the scroll pivot at half the scroll view's width. The
            // library's CommonNavigator takes that pivot as a settable fraction, which defaults to
            // 0.5.
            mScrollView.scrollTo((int) (center - mScrollView.getWidth() / 2f), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        int old = mSelectedIndex;
        mSelectedIndex = position;
        if (!mNeedsSelectionDispatch) {
            dispatchSelection(position, old);
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        if (mScrollState == SCROLL_STATE_IDLE) {
            // No scroll will follow (e.g. a jump without animation), so settle the visuals now.
            onPageScrolled(position, 0f, 0);
        }
        if (!mEnablePivotScroll || mScrollState == SCROLL_STATE_IDLE) {
            scrollToTitle(position, true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    /** oldIndex -1 means every title gets told its state. */
    private void dispatchSelection(int newIndex, int oldIndex) {
        int count = mTitles.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mTitles.get(i);
            if (title == null) {
                continue;
            }
            if (i == newIndex && newIndex != oldIndex) {
                title.onSelected(i, count);
            } else if (i != newIndex && (oldIndex == -1 || i == oldIndex)) {
                title.onDeselected(i, count);
            }
        }
    }

    /** Tells each title how far the selection has moved onto or off it. */
    private void updateTitles(int position, float offset) {
        float value = position + offset;
        boolean leftToRight = value >= mLastScrollValue;
        mLastScrollValue = value;
        int count = mTitles.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mTitles.get(i);
            float selectedness = i == position ? 1f - offset : (i == position + 1 ? offset : 0f);
            if (title == null || selectedness == mTitleProgress[i]) {
                continue;
            }
            mTitleProgress[i] = selectedness;
            if (i == position || i == position + 1) {
                // The title the selection is moving onto "enters"; the other one "leaves".
                boolean entering = leftToRight ? i == position + 1 : i == position;
                if (entering) {
                    title.onEnter(i, count, selectedness, leftToRight);
                } else {
                    title.onLeave(i, count, 1f - selectedness, leftToRight);
                }
            } else {
                title.onLeave(i, count, 1f, leftToRight);
            }
        }
    }

    private void scrollToTitle(int index, boolean smooth) {
        if (mScrollView == null || index < 0 || index >= mPositions.size()) {
            return;
        }
        int x = mPositions.get(index).horizontalCenter() - mScrollView.getWidth() / 2;
        if (smooth) {
            mScrollView.smoothScrollTo(x, 0);
        } else {
            mScrollView.scrollTo(x, 0);
        }
    }
}
