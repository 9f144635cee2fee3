/*
 * Tab title that keeps the base class's color blending during a swipe and also scales. The
 * entering title grows from mMinScale to 1, and the leaving one shrinks from 1 to mMinScale in
 * proportion to the swipe. On selection and deselection it can switch the typeface to bold or
 * normal, and it forwards the event to an optional SelectListener.
 */
package com.solletia.component.widgets.tabview;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 滑动时颜色渐变并缩放的标题：选中时原始大小，未选中时缩小到 minScale
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    /**
     * 选中/取消选中回调
     */
    public interface SelectListener {
        void onSelected();

        void onDeselected();
    }

    private float mMinScale = 0.75f;
    /**
     * 选中时是否加粗文字
     */
    private boolean mSelectTextStyleBold;
    private SelectListener mSelectListener;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public float getMinScale() {
        return mMinScale;
    }

    /**
     * 未选中时的缩放比例
     */
    public void setMinScale(float minScale) {
        // Takes effect on the next onEnter or onLeave; the current scale is left as it is.
        mMinScale = minScale;
    }

    public void setSelectTextStyleBold(boolean selectTextStyleBold) {
        mSelectTextStyleBold = selectTextStyleBold;
    }

    public void setSelectListener(SelectListener selectListener) {
        mSelectListener = selectListener;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (mSelectTextStyleBold) {
            // Typeface.create derives the bold style of the current typeface, keeping its family;
            // onDeselected derives the normal style the same way.
            setTypeface(Typeface.create(getTypeface(), Typeface.BOLD));
        }
        if (mSelectListener != null) {
            mSelectListener.onSelected();
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (mSelectTextStyleBold) {
            setTypeface(Typeface.create(getTypeface(), Typeface.NORMAL));
        }
        if (mSelectListener != null) {
            mSelectListener.onDeselected();
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Example: a min scale of 0.75 and enterPercent 0.4 give 0.75 + 0.25 * 0.4 = 0.85,
        // reaching 1 at enterPercent 1.
        float scale = mMinScale + (1.0f - mMinScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // This mirrors onEnter: with a min scale of 0.75, leavePercent 0.4 gives 1 - 0.25 * 0.4 =
        // 0.9, reaching mMinScale at 1.
        float scale = 1.0f + (mMinScale - 1.0f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }
}
