/*
 * Stacks a header LoadingLayout, the refreshable view built by the subclass, and a footer
 * LoadingLayout vertically, and hides the enabled bars with negative padding so only the content
 * shows. onInterceptTouchEvent takes over a vertical drag once it passes the touch slop while the
 * content is at an allowed edge. onTouchEvent then scrolls the whole container by half the finger
 * distance while the bar shows pull or release text. Releasing past the bar height, or calling
 * setRefreshing, enters the refreshing state: the bar stays in view and the listener is called on
 * a later message. Touches are ignored while refreshing, until onRefreshComplete scrolls back to
 * 0.
 */
package com.cyterel.lib.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 下拉刷新 / 上拉加载的容器。内部依次是头部提示、可刷新的 View（由子类创建）和底部提示。
 * <p>
 * 可刷新的 View 已在顶部（或底部）时继续下拉（上拉），松手时拉动距离超过提示条高度即进入刷新状态，
 * 并回调 {@link OnRefreshListener} 或 {@link OnRefreshListener2}；数据加载完成后调用
 * {@link #onRefreshComplete()} 收起提示条。{@link #setRefreshing()} 直接进入刷新状态并回调。
 * 布局文件中写在本控件里的子 View 会加入可刷新的 View（如 ScrollView）。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	/** 允许的刷新方向 */
	public enum Mode {
		/** 不允许拉动 */
		DISABLED,
		/** 只允许从顶部下拉 */
		PULL_FROM_START,
		/** 只允许从底部上拉 */
		PULL_FROM_END,
		/** 两个方向都允许 */
		BOTH;

		/** 旧名称，同 PULL_FROM_START */
		public static final Mode PULL_DOWN_TO_REFRESH = PULL_FROM_START;
		/** 旧名称，同 PULL_FROM_END */
		public static final Mode PULL_UP_TO_REFRESH = PULL_FROM_END;

		/**
		 * These two predicates decide both which pulls the touch code accepts and which bars are
		 * shown.
		 */
		boolean permitsPullFromStart() {
			return this == PULL_FROM_START || this == BOTH;
		}

		boolean permitsPullFromEnd() {
			return this == PULL_FROM_END || this == BOTH;
		}
	}

	/** 单一回调：任一方向的刷新都调用 onRefresh */
	public interface OnRefreshListener<V extends View> {
		void onRefresh(PullToRefreshBase<V> refreshView);
	}

	/** 分方向回调：下拉刷新与上拉加载更多 */
	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	/** 头部与底部提示文字的统一设置入口 */
	public class LoadingLayoutProxy {
		public void setLastUpdatedLabel(CharSequence label) {
			mHeaderLayout.setLastUpdatedLabel(label);
			mFooterLayout.setLastUpdatedLabel(label);
		}
	}

	/**
	 * Finger movement is divided by this, so a 112 px drag scrolls 56 px.
	 */
	private static final float FRICTION = 2.0f;

	private T mRefreshableView;
	private final LoadingLayout mHeaderLayout;
	private final LoadingLayout mFooterLayout;
	private Mode mMode = Mode.PULL_FROM_START;
	/** 当前（或最近一次）拉动的方向：PULL_FROM_START 或 PULL_FROM_END */
	private Mode mCurrentMode = Mode.PULL_FROM_START;
	/**
	 * While this is true both touch handlers return false, so no drag can start until
	 * onRefreshComplete clears it.
	 */
	private boolean mRefreshing;
	/**
	 * onInterceptTouchEvent sets this once a valid pull starts; onTouchEvent moves the view only
	 * while it is true.
	 */
	private boolean mBeingDragged;
	/**
	 * Y of the down event; the pull distance is always measured from here, not from where the slop
	 * was crossed.
	 */
	private float mInitialY;
	private float mLastY;
	private final int mTouchSlop;
	private OnRefreshListener<T> mOnRefreshListener;
	private OnRefreshListener2<T> mOnRefreshListener2;
	private final LoadingLayoutProxy mProxy = new LoadingLayoutProxy();

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// Distance in pixels a finger must move before a drag counts as a pull.
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		mHeaderLayout = new LoadingLayout(context, true);
		mFooterLayout = new LoadingLayout(context, false);
		// This runs inside the base constructor, before the subclass's own field initializers, so
		// createRefreshableView cannot rely on those fields.
		mRefreshableView = createRefreshableView(context, attrs);
		// super.addView skips the addView override below, which would otherwise send these three
		// views into the refreshable view.
		super.addView(mHeaderLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// Height 0 with weight 1 gives the content all the space left after the two bars.
		super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
		super.addView(mFooterLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		updateUIForMode();
	}

	/** 子类创建可刷新的 View */
	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/** 可刷新的 View 是否已滚到顶部 */
	protected abstract boolean isReadyForPullStart();

	/** 可刷新的 View 是否已滚到底部 */
	protected abstract boolean isReadyForPullEnd();

	public T getRefreshableView() {
		return mRefreshableView;
	}

	public LoadingLayoutProxy getLoadingLayoutProxy() {
		return mProxy;
	}

	public final Mode getMode() {
		return mMode;
	}

	public final void setMode(Mode mode) {
		// A null mode is treated as DISABLED.
		if (mode == null) {
			mode = Mode.DISABLED;
		}
		if (mode != mMode) {
			mMode = mode;
			updateUIForMode();
		}
	}

	public final void setOnRefreshListener(OnRefreshListener<T> listener) {
		// The two listener kinds exclude each other: setting one clears the other.
		mOnRefreshListener = listener;
		mOnRefreshListener2 = null;
	}

	public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
		mOnRefreshListener2 = listener;
		mOnRefreshListener = null;
	}

	public final boolean isRefreshing() {
		return mRefreshing;
	}

	/**
	 * 进入刷新状态（显示头部提示，模式只允许上拉时显示底部提示）并回调监听器
	 */
	public final void setRefreshing() {
		if (mRefreshing) {
			return;
		}
		mCurrentMode = mMode == Mode.PULL_FROM_END ? Mode.PULL_FROM_END : Mode.PULL_FROM_START;
		startRefreshing();
	}

	/**
	 * 刷新结束，收起提示条
	 */
	public final void onRefreshComplete() {
		// Both bars are reset because the caller does not say which one refreshed; scrolling to 0
		// lets the negative padding hide them again.
		mRefreshing = false;
		mBeingDragged = false;
		mHeaderLayout.reset();
		mFooterLayout.reset();
		scrollTo(0, 0);
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		// 布局文件中的子 View 交给可刷新的 View
		if (mRefreshableView instanceof ViewGroup) {
			((ViewGroup) mRefreshableView).addView(child, index, params);
		} else {
			// Children from a layout file need a ViewGroup to go into, so a refreshable view that
			// is not a ViewGroup cannot take any.
			throw new UnsupportedOperationException("Refreshable View is not a ViewGroup");
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The hiding padding is recomputed whenever the size changes.
		updatePadding();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Returning false lets the content scroll normally while the control is disabled or
		// refreshing.
		if (mMode == Mode.DISABLED || mRefreshing) {
			return false;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Each gesture starts undragged, and the down event itself is never intercepted.
			mInitialY = mLastY = event.getY();
			mBeingDragged = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = event.getY() - mInitialY;
			// Past the slop, a downward move is intercepted only at the top and an upward move
			// only at the bottom, each only if the mode allows it; with a slop of 16, a move of
			// +20 at the top starts a PULL_FROM_START drag.
			if (Math.abs(dy) > mTouchSlop) {
				if (dy > 0 && mMode.permitsPullFromStart() && isReadyForPullStart()) {
					mCurrentMode = Mode.PULL_FROM_START;
					mBeingDragged = true;
				} else if (dy < 0 && mMode.permitsPullFromEnd() && isReadyForPullEnd()) {
					mCurrentMode = Mode.PULL_FROM_END;
					mBeingDragged = true;
				}
				mLastY = event.getY();
			}
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			mBeingDragged = false;
			break;
		default:
			break;
		}
		// Once this returns true, the rest of the gesture goes to onTouchEvent instead of the
		// content.
		return mBeingDragged;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mMode == Mode.DISABLED || mRefreshing) {
			return false;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mInitialY = mLastY = event.getY();
			// This is reached only when no child took the down event; returning true keeps the
			// rest of the gesture here.
			return true;
		case MotionEvent.ACTION_MOVE:
			if (mBeingDragged) {
				mLastY = event.getY();
				pullEvent();
				return true;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			if (mBeingDragged) {
				mBeingDragged = false;
				// Releasing at or past the bar height starts a refresh; otherwise the bar resets
				// and the container snaps back.
				if (Math.abs(getScrollY()) >= currentLayout().getContentSize()) {
					startRefreshing();
				} else {
					currentLayout().reset();
					scrollTo(0, 0);
				}
				return true;
			}
			break;
		default:
			break;
		}
		return false;
	}

	private void pullEvent() {
		int value;
		if (mCurrentMode == Mode.PULL_FROM_START) {
			// A pull from the top clamps to zero or a negative scroll, and a pull from the bottom
			// to zero or a positive one; from the top, initial 300 and last 412 give round(-112 /
			// 2) = -56.
			value = Math.round(Math.min(mInitialY - mLastY, 0) / FRICTION);
		} else {
			value = Math.round(Math.max(mInitialY - mLastY, 0) / FRICTION);
		}
		// Scrolling the container brings into view the bar that the negative padding holds outside
		// the visible area.
		scrollTo(0, value);
		LoadingLayout layout = currentLayout();
		// The release text appears once the scroll reaches the bar height, the same threshold
		// onTouchEvent uses on release.
		if (Math.abs(value) >= layout.getContentSize()) {
			layout.releaseToRefresh();
		} else {
			layout.pullToRefresh();
		}
	}

	private LoadingLayout currentLayout() {
		// PULL_FROM_END uses the footer; every other value, including the initial one, uses the
		// header.
		return mCurrentMode == Mode.PULL_FROM_END ? mFooterLayout : mHeaderLayout;
	}

	private void startRefreshing() {
		mRefreshing = true;
		LoadingLayout layout = currentLayout();
		layout.refreshing();
		int size = layout.getContentSize();
		// Scrolls exactly one bar height so the whole bar stays visible: negative for the header,
		// positive for the footer.
		scrollTo(0, mCurrentMode == Mode.PULL_FROM_END ? size : -size);
		// The listener runs on a later message, after this scroll is applied, rather than inside
		// the touch handler or the setRefreshing call.
		post(new Runnable() {
			@Override
			public void run() {
				callRefreshListener();
			}
		});
	}

	private void callRefreshListener() {
		// OnRefreshListener is checked first, but only one of the two can be set, because each
		// setter clears the other.
		if (mOnRefreshListener != null) {
			mOnRefreshListener.onRefresh(this);
		} else if (mOnRefreshListener2 != null) {
			if (mCurrentMode == Mode.PULL_FROM_END) {
				mOnRefreshListener2.onPullUpToRefresh(this);
			} else {
				mOnRefreshListener2.onPullDownToRefresh(this);
			}
		}
	}

	private void updateUIForMode() {
		// Bars that cannot be pulled are GONE, so they take no space.
		mHeaderLayout.setVisibility(mMode.permitsPullFromStart() ? View.VISIBLE : View.GONE);
		mFooterLayout.setVisibility(mMode.permitsPullFromEnd() ? View.VISIBLE : View.GONE);
		updatePadding();
	}

	/** 用负的内边距把头部和底部提示藏在可见区域之外 */
	private void updatePadding() {
		// A 56 px header gives a top padding of -56, which lays the header out just above the
		// visible area.
		int top = mMode.permitsPullFromStart() ? -mHeaderLayout.getContentSize() : 0;
		int bottom = mMode.permitsPullFromEnd() ? -mFooterLayout.getContentSize() : 0;
		setPadding(0, top, 0, bottom);
	}

	/** 头部或底部的提示条：进度圈、状态文字和最近更新时间 */
	static class LoadingLayout extends LinearLayout {
		/**
		 * Chooses between header and footer wording.
		 */
		private final boolean mHeader;
		private final ProgressBar mProgress;
		private final TextView mLabel;
		private final TextView mSubLabel;
		/**
		 * Bar height, 56 dp in pixels, for example 168 at density 3; it is both the fixed height
		 * and the pull threshold.
		 */
		private final int mSize;

		LoadingLayout(Context context, boolean header) {
			super(context);
			mHeader = header;
			setOrientation(HORIZONTAL);
			setGravity(Gravity.CENTER);
			mSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
					context.getResources().getDisplayMetrics());
			setMinimumHeight(mSize);
			mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
			mProgress.setVisibility(View.GONE);
			addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			LinearLayout texts = new LinearLayout(context);
			texts.setOrientation(VERTICAL);
			texts.setGravity(Gravity.CENTER_HORIZONTAL);
			mLabel = new TextView(context);
			mLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			mSubLabel = new TextView(context);
			mSubLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
			mSubLabel.setVisibility(View.GONE);
			texts.addView(mLabel);
			texts.addView(mSubLabel);
			LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// The gap between the progress circle and the text is a quarter of the bar height, so
			// 42 px when mSize is 168.
			lp.leftMargin = mSize / 4;
			addView(texts, lp);
			// The bar starts with pull wording and the progress circle hidden.
			reset();
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// Forces the bar to exactly mSize whatever the parent offers, so the padding and
			// threshold math matches the height that is drawn.
			super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mSize, MeasureSpec.EXACTLY));
		}

		int getContentSize() {
			return mSize;
		}

		void setLastUpdatedLabel(CharSequence label) {
			mSubLabel.setText(label);
			// A null or empty label hides the second line instead of leaving a blank row.
			mSubLabel.setVisibility(label == null || label.length() == 0 ? View.GONE : View.VISIBLE);
		}

		void pullToRefresh() {
			mLabel.setText(mHeader ? "下拉刷新" : "上拉加载更多");
		}

		void releaseToRefresh() {
			mLabel.setText(mHeader ? "松开刷新" : "松开加载更多");
		}

		void refreshing() {
			mProgress.setVisibility(View.VISIBLE);
			mLabel.setText(mHeader ? "正在刷新..." : "正在加载...");
		}

		void reset() {
			mProgress.setVisibility(View.GONE);
			// The label goes back to pull wording, ready for the next drag.
			pullToRefresh();
		}
	}
}
