// Stand-in for SmartRefreshLayout 1.x (not served by the registry): only what this project calls, built on the served 2.x kernel.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/** The plain footer: a spinner and a line of text that follows the load-more state. */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    /**
     * These texts are fixed private constants. The library's ClassicsFooter loads them from its
     * string resources, so there they follow the device language and callers can replace them;
     * this stub can do neither.
     */
    private static final String TEXT_PULLING = "上拉加载更多";
    private static final String TEXT_RELEASE = "释放立即加载";
    private static final String TEXT_LOADING = "正在加载...";
    private static final String TEXT_REFRESHING = "正在刷新...";
    private static final String TEXT_FINISH = "加载完成";
    private static final String TEXT_FAILED = "加载失败";
    private static final String TEXT_NOTHING = "没有更多数据了";
    /** How long the finished text stays before the footer closes, in milliseconds. */
    private static final int FINISH_DURATION = 500;

    private final TextView titleText;
    private final ProgressBar progressView;
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    /**
     * Only LinearLayout reads attrs. None of the library footer's own attributes, such as its
     * primary and accent colours, are read here, and no arrow image is shown beside the text.
     */
    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(dp(60));

        progressView = new ProgressBar(context);
        progressView.setIndeterminate(true);
        progressView.setVisibility(GONE);
        LayoutParams progressParams = new LayoutParams(dp(20), dp(20));
        progressParams.rightMargin = dp(10);
        addView(progressView, progressParams);

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleText.setTextColor(0xff666666);
        titleText.setText(TEXT_PULLING);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /** Sets the footer's background colour. */
    public ClassicsFooter setPrimaryColor(int primaryColor) {
        setBackgroundColor(primaryColor);
        return this;
    }

    /** First colour: background; second colour, if given: text. */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setPrimaryColor(colors[0]);
        }
        if (colors.length > 1) {
            titleText.setTextColor(colors[1]);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            progressView.setVisibility(GONE);
            titleText.setText(noMoreData ? TEXT_NOTHING : TEXT_PULLING);
        }
        return true;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (!noMoreData) {
            progressView.setVisibility(VISIBLE);
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        progressView.setVisibility(GONE);
        if (noMoreData) {
            return 0;
        }
        titleText.setText(success ? TEXT_FINISH : TEXT_FAILED);
        return FINISH_DURATION;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (noMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                progressView.setVisibility(GONE);
                titleText.setText(TEXT_PULLING);
                break;
            case ReleaseToLoad:
                titleText.setText(TEXT_RELEASE);
                break;
            case Loading:
            case LoadReleased:
                progressView.setVisibility(VISIBLE);
                titleText.setText(TEXT_LOADING);
                break;
            case Refreshing:
                titleText.setText(TEXT_REFRESHING);
                break;
            default:
                break;
        }
    }
}
