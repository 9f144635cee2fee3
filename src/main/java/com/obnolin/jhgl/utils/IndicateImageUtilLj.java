/*
 * Keeps the dot ImageViews in step with the pager and drives auto-paging through a Runnable on a
 * main-thread Handler. mRunning guards against double posting and stops rescheduling; mPeriod can
 * change between rounds.
 */
package com.obnolin.jhgl.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图的指示点与自动翻页。
 * <p>
 * initPointView 在点的容器里放 count 个点；页面切换时调用 onPagerSelected(position)，
 * 选中第 position % count 个点。initTask + startRepeat 开始每隔 {@link #REPEAT_DELAY} 毫秒翻到下一页，
 * stopTask 停止。点的容器可以为 null（只翻页不显示点）。
 */
public class IndicateImageUtilLj {
	public static final long REPEAT_DELAY = 4000;

	private final Context mContext;
	private final ViewPager mViewPager;
	private final LinearLayout mPointContainer;
	private final List<ImageView> mPoints = new ArrayList<ImageView>();
	private int mSelectedRes;
	private int mNormalRes;
	/**
	 * Bound to the main looper so the task may change the ViewPager safely.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Runnable mTask;
	/**
	 * True from startRepeat until stopTask; the task stops rescheduling once it is false.
	 */
	private boolean mRunning;
	private long mPeriod = REPEAT_DELAY;

	public IndicateImageUtilLj(Context context, ViewPager viewPager, LinearLayout pointContainer) {
		mContext = context;
		mViewPager = viewPager;
		mPointContainer = pointContainer;
	}

	/**
	 * @param spaceDp 点之间的间距（dp）
	 * @param count 页数（点的个数）
	 * @param selectedRes 选中点的图片
	 * @param normalRes 未选中点的图片
	 */
	public void initPointView(int spaceDp, int count, int selectedRes, int normalRes) {
		mSelectedRes = selectedRes;
		mNormalRes = normalRes;
		// The list is cleared even without a container, so onPagerSelected becomes a no-op.
		mPoints.clear();
		if (mPointContainer == null) {
			return;
		}
		mPointContainer.removeAllViews();
		int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceDp,
				mContext.getResources().getDisplayMetrics());
		for (int i = 0; i < count; i++) {
			ImageView point = new ImageView(mContext);
			// The first dot starts as selected, matching page 0.
			point.setImageResource(i == 0 ? selectedRes : normalRes);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// Margins go only between dots, so the row has no leading gap.
			if (i > 0) {
				lp.leftMargin = space;
			}
			mPointContainer.addView(point, lp);
			mPoints.add(point);
		}
	}

	/**
	 * 页面切换后更新选中的点
	 */
	public void onPagerSelected(int position) {
		if (mPoints.isEmpty()) {
			return;
		}
		// Modulo lets a pager with more pages than dots map back: position 7 with 3 dots selects
		// dot 1.
		int selected = position % mPoints.size();
		for (int i = 0; i < mPoints.size(); i++) {
			mPoints.get(i).setImageResource(i == selected ? mSelectedRes : mNormalRes);
		}
	}

	/**
	 * 准备自动翻页任务（先停止已有的任务）
	 */
	public void initTask() {
		// The old runnable is removed first so it cannot stay queued after mTask is replaced.
		stopTask();
		mTask = new Runnable() {
			@Override
			public void run() {
				// A run that was already dispatched after stopTask ends here without rescheduling.
				if (!mRunning) {
					return;
				}
				PagerAdapter adapter = mViewPager.getAdapter();
				if (adapter != null && adapter.getCount() > 1) {
					int next = mViewPager.getCurrentItem() + 1;
					// Wraps to page 0 without animation: with 5 pages and current 4, next is 5, so
					// it jumps to 0 with smooth false.
					mViewPager.setCurrentItem(next < adapter.getCount() ? next : 0, next < adapter.getCount());
				}
				// Rescheduled even with 0 or 1 pages, so paging resumes once the adapter grows.
				mHandler.postDelayed(this, mPeriod);
			}
		};
	}

	/**
	 * 开始自动翻页
	 */
	public void startRepeat() {
		startRepeat(REPEAT_DELAY, REPEAT_DELAY);
	}

	/**
	 * 开始自动翻页：delay 毫秒后翻第一页，之后每隔 period 毫秒翻一页
	 */
	public void startRepeat(long delay, long period) {
		// Lazily creates the task when startRepeat is called without initTask.
		if (mTask == null) {
			initTask();
		}
		// A new period applies from the next reschedule, even if paging is already running.
		mPeriod = period;
		// Posting only when not running prevents two copies of the task looping at once.
		if (!mRunning) {
			mRunning = true;
			mHandler.postDelayed(mTask, delay);
		}
	}

	/**
	 * 停止自动翻页
	 */
	public void stopTask() {
		// The flag is cleared before removing callbacks so a run in progress will not repost
		// itself.
		mRunning = false;
		if (mTask != null) {
			mHandler.removeCallbacks(mTask);
		}
	}
}
