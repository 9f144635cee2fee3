/*
 * Lays out an optional header above the content and offsets both by the pull distance kept in a
 * PtrIndicator, so dragging down reveals the header. dispatchTouchEvent decides when a vertical
 * drag starts, and movePos and updatePos apply positions and notify the registered PtrUIHandlers.
 * On release, a Scroller driven by computeScroll animates either to the header height while
 * refreshing or back to the start. The status goes INIT to PREPARE when the header first appears,
 * to LOADING when a refresh starts, to COMPLETE on refreshComplete, and back to INIT once the
 * header is home. Load more runs on its own flags and shows a footer below the content or inside a
 * header/footer adapter.
 */
package com.solletia.component.widgets.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.basiclib.R;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.pullrefresh.indicator.PtrIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-down refresh container with a load-more footer. The first non-header child is the
 * content; the header is set with setHeaderView and receives PtrUIHandler events. Load more is
 * triggered when the content (a RecyclerView or AbsListView) is scrolled to its end.
 */
public class PtrFrameLayout extends ViewGroup {
    /**
     * Refresh states kept in mStatus; a new drag cannot start while it is LOADING, and load more
     * is blocked then too.
     */
    public final static byte PTR_STATUS_INIT = 1;
    public final static byte PTR_STATUS_PREPARE = 2;
    public final static byte PTR_STATUS_LOADING = 3;
    public final static byte PTR_STATUS_COMPLETE = 4;

    /**
     * Scroll durations in ms: 200 to settle at header height, 800 to close the header back to the
     * start.
     */
    private static final int DURATION_TO_CLOSE = 200;
    private static final int DURATION_TO_CLOSE_HEADER = 800;

    private byte mStatus = PTR_STATUS_INIT;
    private View mHeaderView;
    private View mContent;
    private View mFooterView;
    private ProgressBar mFooterProgress;
    private TextView mFooterText;
    /**
     * Receivers of position and status callbacks, in the order added; duplicates are rejected in
     * addPtrUIHandler.
     */
    private final List<PtrUIHandler> mUIHandlers = new ArrayList<>();
    /**
     * Holds the current offset that onLayout adds to both header and content, plus the press and
     * move tracking used while dragging.
     */
    private final PtrIndicator mPtrIndicator = new PtrIndicator();
    private final Scroller mScroller;
    /**
     * Minimum distance a finger must travel before a move counts as a horizontal or vertical drag.
     */
    private final int mTouchSlop;

    private IPullRefreshLister mRefreshLister;
    private boolean mPullToRefresh = true;
    private boolean mLoadMoreEnable = false;
    /**
     * True from tryLoadMore until loadMoreComplete; blocks further load-more calls and keeps the
     * footer shown if load more is disabled meanwhile.
     */
    private boolean mIsLoadingMore = false;
    /**
     * Cleared by loadMoreComplete(false) and set again by setLoadMoreEnable(true); while false,
     * reaching the end does nothing.
     */
    private boolean mHasMore = true;
    /**
     * When true, hideFooter leaves the footer visible, including after a successful load more.
     */
    private boolean mHoldFootView = false;
    /**
     * Set once per gesture, before any drag starts, when the finger first moves mostly sideways
     * past the slop; after that the gesture does not turn into a pull.
     */
    private boolean mPreventForHorizontal = false;
    /**
     * True while this layout, not the content, owns the current gesture and moves the header.
     */
    private boolean mIsDragging = false;
    private float mDownX, mDownY;
    private String mNoMoreText = "没有更多了";
    private String mLoadingText = "加载中...";

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so the footer exists before any XML child or header is added.
     */
    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        initFooter();
    }

    /**
     * The footer starts as a hidden direct child; showFooter may later move it into a
     * header/footer adapter.
     */
    private void initFooter() {
        mFooterView = LayoutInflater.from(getContext()).inflate(R.layout.load_more_default_footer, this, false);
        mFooterProgress = mFooterView.findViewById(R.id.load_more_default_footer_progressbar);
        mFooterText = mFooterView.findViewById(R.id.load_more_default_footer_tv);
        mFooterView.setVisibility(GONE);
        addView(mFooterView);
    }

    /**
     * Picks the first child that is neither header nor footer as the content, then hooks its
     * scrolling for load more.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                mContent = child;
                break;
            }
        }
        attachLoadMoreListener();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Covers content added in code after construction; the header and footer are assigned to
        // their fields before addView, so they never match here.
        if (mContent == null && child != mHeaderView && child != mFooterView && isLaidOutOrInflated()) {
            mContent = child;
            attachLoadMoreListener();
        }
    }

    private boolean isLaidOutOrInflated() {
        return mFooterView != null;
    }

    /**
     * Hooks the content's scrolling so reaching the end starts load more.
     */
    private void attachLoadMoreListener() {
        if (mContent instanceof RecyclerView) {
            ((RecyclerView) mContent).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Scrolling downward that hits the bottom triggers load more.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        tryLoadMore();
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // When scrolling stops at the bottom of a list that can still scroll up, load
                    // more is tried; a list too short to scroll never triggers it from here.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                            && recyclerView.canScrollVertically(-1)) {
                        tryLoadMore();
                    }
                }
            });
        } else if (mContent instanceof AbsListView) {
            ((AbsListView) mContent).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Fires whenever the last item is visible, which includes a short list that
                    // fits on screen; tryLoadMore's flags stop repeats.
                    if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                        tryLoadMore();
                    }
                }
            });
        }
    }

    private void tryLoadMore() {
        // Skips when disabled, when the last result said no more, when a load more is already
        // running, or during a pull refresh.
        if (!mLoadMoreEnable || !mHasMore || mIsLoadingMore || mStatus == PTR_STATUS_LOADING) {
            return;
        }
        // Set before the callback so a scroll event arriving during onLoadMore cannot start a
        // second request.
        mIsLoadingMore = true;
        showFooter(true);
        if (mRefreshLister != null) {
            mRefreshLister.onLoadMore();
        }
    }

    /**
     * loading true shows the progress bar with the loading text; false shows only the no-more
     * text.
     */
    private void showFooter(boolean loading) {
        mFooterProgress.setVisibility(loading ? VISIBLE : GONE);
        mFooterText.setText(loading ? mLoadingText : mNoMoreText);
        mFooterView.setVisibility(VISIBLE);
        // A list with header and footer rows takes the footer as its last row, after the list's end.
        if (mFooterView.getParent() == this && mContent instanceof RecyclerView
                && ((RecyclerView) mContent).getAdapter() instanceof RecyclerAdapterWithHF) {
            // Once moved into the adapter, the footer's parent is no longer this layout, so
            // onMeasure and onLayout stop handling it.
            removeView(mFooterView);
            ((RecyclerAdapterWithHF) ((RecyclerView) mContent).getAdapter()).addFooter(mFooterView);
        }
        requestLayout();
    }

    private void hideFooter() {
        if (!mHoldFootView) {
            mFooterView.setVisibility(GONE);
            requestLayout();
        }
    }

    /**
     * Header and footer are measured at full width with height at most the layout's; the content
     * gets exactly the remaining height, e.g. 1000px less a 120px footer leaves 880px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int footerHeight = 0;
        // Only a visible footer that is still a direct child takes space.
        if (mFooterView.getParent() == this && mFooterView.getVisibility() != GONE) {
            mFooterView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            footerHeight = mFooterView.getMeasuredHeight();
        }
        if (mHeaderView != null) {
            mHeaderView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            // Records the header height in the indicator, which onRelease and autoRefresh read as
            // the scroll target while refreshing.
            mPtrIndicator.setHeaderHeight(mHeaderView.getMeasuredHeight());
        }
        if (mContent != null) {
            mContent.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - footerHeight), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int offset = mPtrIndicator.getCurrentPosY();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mHeaderView != null) {
            // The header sits just above the content: with a 150px header and offset 60, its top
            // is 90px above the padding top, so 60px of it shows.
            int headerTop = top + offset - mHeaderView.getMeasuredHeight();
            mHeaderView.layout(left, headerTop, left + mHeaderView.getMeasuredWidth(), headerTop + mHeaderView.getMeasuredHeight());
        }
        int contentBottom = top;
        if (mContent != null) {
            mContent.layout(left, top + offset, left + mContent.getMeasuredWidth(), top + offset + mContent.getMeasuredHeight());
            contentBottom = top + offset + mContent.getMeasuredHeight();
        }
        // The footer follows directly below the content, so it moves with the pull too.
        if (mFooterView.getParent() == this && mFooterView.getVisibility() != GONE) {
            mFooterView.layout(left, contentBottom, left + mFooterView.getMeasuredWidth(), contentBottom + mFooterView.getMeasuredHeight());
        }
    }

    private boolean canContentScrollUp() {
        return mContent != null && mContent.canScrollVertically(-1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // When pulling is disabled or there is no header or content, events pass straight to the
        // children.
        if (!isEnabled() || mContent == null || mHeaderView == null || !mPullToRefresh) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mDownX = e.getX();
                mDownY = e.getY();
                mIsDragging = false;
                mPreventForHorizontal = false;
                mPtrIndicator.onPressDown(e.getX(), e.getY());
                // Children still receive the down event, but true is returned so this layout keeps
                // getting the rest of the gesture.
                super.dispatchTouchEvent(e);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mIsDragging) {
                    float dx = Math.abs(e.getX() - mDownX);
                    float dy = e.getY() - mDownY;
                    // A mostly sideways move past the slop marks the gesture horizontal, e.g. dx
                    // 40 and dy 10 with a slop of 24.
                    if (!mPreventForHorizontal && dx > mTouchSlop && dx > Math.abs(dy)) {
                        mPreventForHorizontal = true;
                    }
                    // Pulling down needs the content at its top; pushing up needs the header
                    // already moved away from its start.
                    boolean pullDown = dy > mTouchSlop && !canContentScrollUp();
                    boolean pushUp = dy < -mTouchSlop && mPtrIndicator.hasLeftStartPosition();
                    if (!mPreventForHorizontal && (pullDown || pushUp) && mStatus != PTR_STATUS_LOADING) {
                        mIsDragging = true;
                        // Restarts the indicator's press at the point where dragging begins,
                        // before any move is applied.
                        mPtrIndicator.onPressDown(e.getX(), e.getY());
                        // Cancels the children's touch handling for this gesture now that the
                        // layout has taken it over.
                        sendCancelEvent(e);
                    }
                    if (!mIsDragging) {
                        return super.dispatchTouchEvent(e);
                    }
                }
                mPtrIndicator.onMove(e.getX(), e.getY());
                movePos(mPtrIndicator.getOffsetY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPtrIndicator.onRelease();
                if (mIsDragging) {
                    mIsDragging = false;
                    onRelease();
                    return true;
                }
                // A release without a drag still settles the header if it was left away from its
                // start, for example when a finger lands during the closing animation, since
                // ACTION_DOWN stops the Scroller.
                if (mPtrIndicator.hasLeftStartPosition()) {
                    onRelease();
                }
                return super.dispatchTouchEvent(e);
            default:
                return super.dispatchTouchEvent(e);
        }
    }

    /**
     * A copy of the current event with its action changed to CANCEL goes to the children, then is
     * recycled.
     */
    private void sendCancelEvent(MotionEvent source) {
        MotionEvent cancel = MotionEvent.obtain(source);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    private void movePos(float deltaY) {
        int to = mPtrIndicator.getCurrentPosY() + (int) deltaY;
        // Clamps at the start so the header cannot be pushed above its hidden position.
        if (mPtrIndicator.willOverTop(to)) {
            to = PtrIndicator.POS_START;
        }
        updatePos(to);
    }

    /**
     * Every position change goes through here, from both dragging and the Scroller; an unchanged
     * position notifies nothing.
     */
    private void updatePos(int to) {
        if (to == mPtrIndicator.getCurrentPosY()) {
            return;
        }
        mPtrIndicator.setCurrentPos(to);
        // The first step away from the start moves INIT to PREPARE and tells handlers; during
        // COMPLETE or LOADING the status stays as is.
        if (mPtrIndicator.hasJustLeftStartPosition() && mStatus == PTR_STATUS_INIT) {
            mStatus = PTR_STATUS_PREPARE;
            for (PtrUIHandler h : mUIHandlers) h.onUIRefreshPrepare(this);
        }
        // Arriving back at the start may finish a PREPARE or COMPLETE cycle back to INIT.
        if (mPtrIndicator.hasJustBackToStartPosition()) {
            tryToNotifyReset();
        }
        for (PtrUIHandler h : mUIHandlers) {
            h.onUIPositionChange(this, mPtrIndicator.isUnderTouch(), mStatus, mPtrIndicator);
        }
        requestLayout();
    }

    private void onRelease() {
        // A PREPARE pull released beyond the refresh offset starts refreshing and settles with the
        // header fully shown.
        if (mStatus == PTR_STATUS_PREPARE && mPtrIndicator.isOverOffsetToRefresh()) {
            performRefresh();
            scrollToPos(mPtrIndicator.getHeaderHeight(), DURATION_TO_CLOSE);
        } else if (mStatus == PTR_STATUS_LOADING) {
            scrollToPos(mPtrIndicator.getHeaderHeight(), DURATION_TO_CLOSE);
        } else {
            // Anything else, including a short pull, closes the header over 800 ms.
            scrollToPos(PtrIndicator.POS_START, DURATION_TO_CLOSE_HEADER);
        }
    }

    private void performRefresh() {
        mStatus = PTR_STATUS_LOADING;
        for (PtrUIHandler h : mUIHandlers) h.onUIRefreshBegin(this);
        if (mRefreshLister != null) {
            mRefreshLister.onRefresh();
        }
    }

    private void tryToNotifyReset() {
        // LOADING is never reset here; it must pass through refreshComplete to COMPLETE first.
        if ((mStatus == PTR_STATUS_COMPLETE || mStatus == PTR_STATUS_PREPARE) && mPtrIndicator.isInStartPosition()) {
            for (PtrUIHandler h : mUIHandlers) h.onUIReset(this);
            mStatus = PTR_STATUS_INIT;
        }
    }

    /**
     * Starts an animation that computeScroll drives frame by frame, e.g. from offset 40 to a 150px
     * header height over 200 ms.
     */
    private void scrollToPos(int to, int duration) {
        int from = mPtrIndicator.getCurrentPosY();
        // Already there: no animation runs, so the reset check happens right away.
        if (from == to) {
            tryToNotifyReset();
            return;
        }
        mScroller.forceFinished(true);
        mScroller.startScroll(0, from, 0, to - from, duration);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            updatePos(mScroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (mScroller.isFinished() && !mIsDragging) {
            tryToNotifyReset();
        }
    }

    /**
     * 设置下拉头部；旧头部会被移除，新头部若实现PtrUIHandler会收到刷新事件
     */
    public void setHeaderView(View header) {
        if (header == null) {
            return;
        }
        if (mHeaderView != null) {
            // The old header stops receiving events before it is removed.
            if (mHeaderView instanceof PtrUIHandler) mUIHandlers.remove(mHeaderView);
            removeView(mHeaderView);
        }
        // Assigned before addView so onViewAdded does not take the header for content.
        mHeaderView = header;
        // A header without layout params fills the width and wraps its height.
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        addView(header);
        if (header instanceof PtrUIHandler) {
            addPtrUIHandler((PtrUIHandler) header);
        }
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public View getContentView() {
        return mContent;
    }

    public void addPtrUIHandler(PtrUIHandler handler) {
        if (handler != null && !mUIHandlers.contains(handler)) {
            mUIHandlers.add(handler);
        }
    }

    /**
     * 设置刷新与加载更多回调
     */
    public void setPullRefreshLister(IPullRefreshLister lister) {
        mRefreshLister = lister;
    }

    /**
     * 是否允许下拉刷新
     */
    public void setPullToRefresh(boolean pullToRefresh) {
        mPullToRefresh = pullToRefresh;
    }

    public boolean isPullToRefresh() {
        return mPullToRefresh;
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        mLoadMoreEnable = loadMoreEnable;
        // Enabling resets the no-more state; disabling hides the footer only if no load more is
        // running.
        if (loadMoreEnable) {
            mHasMore = true;
        } else if (!mIsLoadingMore) {
            hideFooter();
        }
    }

    public boolean isLoadMoreEnable() {
        return mLoadMoreEnable;
    }

    /**
     * 加载更多时是否保持底部视图显示；取消保持时隐藏底部
     */
    public void setHoldFootView(boolean hold) {
        mHoldFootView = hold;
        // Releasing the hold hides a footer left visible, unless a load more still needs it.
        if (!hold && !mIsLoadingMore && mFooterView.getVisibility() != GONE) {
            mFooterView.setVisibility(GONE);
            requestLayout();
        }
    }

    public boolean isHoldFootView() {
        return mHoldFootView;
    }

    public void setNoMoreText(String text) {
        mNoMoreText = text;
    }

    /**
     * 结束加载更多
     *
     * @param hasMore 是否还有下一页；没有时底部显示没有更多
     */
    public void loadMoreComplete(boolean hasMore) {
        // hasMore false shows the no-more text and keeps tryLoadMore blocked until
        // setLoadMoreEnable(true).
        mIsLoadingMore = false;
        mHasMore = hasMore;
        if (hasMore) {
            hideFooter();
        } else {
            showFooter(false);
        }
    }

    public boolean isLoadingMore() {
        return mIsLoadingMore;
    }

    public boolean isRefreshing() {
        return mStatus == PTR_STATUS_LOADING;
    }

    /**
     * 结束刷新，头部收回
     */
    public void refreshComplete() {
        // Handlers hear onUIRefreshComplete only when a refresh was actually running.
        if (mStatus == PTR_STATUS_LOADING) {
            mStatus = PTR_STATUS_COMPLETE;
            for (PtrUIHandler h : mUIHandlers) h.onUIRefreshComplete(this);
        }
        // While a finger is still down the header stays; the release in dispatchTouchEvent closes
        // it instead.
        if (!mPtrIndicator.isUnderTouch()) {
            scrollToPos(PtrIndicator.POS_START, DURATION_TO_CLOSE_HEADER);
        }
    }

    /**
     * 自动下拉并开始刷新
     */
    public void autoRefresh() {
        // Works only from INIT, so it cannot interrupt a pull or a refresh in progress.
        if (mStatus != PTR_STATUS_INIT) {
            return;
        }
        mStatus = PTR_STATUS_PREPARE;
        for (PtrUIHandler h : mUIHandlers) h.onUIRefreshPrepare(this);
        performRefresh();
        if (mHeaderView != null) {
            // Posted, so the target height is read later from the header size onMeasure last
            // recorded; without a header the refresh runs with no visible pull.
            post(() -> scrollToPos(mPtrIndicator.getHeaderHeight(), DURATION_TO_CLOSE));
        }
    }

    /**
     * Children without params fill the layout in both directions; all params are margin params.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
