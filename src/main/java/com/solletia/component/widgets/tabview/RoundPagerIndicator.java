/*
 * Capsule indicator for a tab strip. onPositionDataProvide stores each title's content bounds, and
 * onPageScrolled interpolates a rectangle between the current and next title, padded on each side.
 * onDraw strokes an outline around every title and fills the moving rectangle with a horizontal
 * gradient. mRect stays empty until the first scroll callback, so nothing is filled before then.
 */
package com.solletia.component.widgets.tabview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * 圆角胶囊指示器：每个标题文字外画一圈 strokeColor 描边的胶囊，选中标题的胶囊用
 * startColor → endColor 的横向渐变填充，并随 ViewPager 滑动在标题间移动
 */
public class RoundPagerIndicator extends View implements IPagerIndicator {
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final RectF mStrokeRect = new RectF();
    /**
     * Null until the navigator supplies bounds; while null, outlines are skipped and scroll
     * callbacks return early.
     */
    private List<PositionData> mPositionDataList;
    private int mHorizontalPadding;
    private int mVerticalPadding;
    private int mStartColor = 0xffff3b50;
    private int mEndColor = 0xffff5542;
    private int mStrokeColor;

    public RoundPagerIndicator(Context context) {
        super(context);
        mFillPaint.setStyle(Paint.Style.FILL);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(UIUtil.dip2px(context, 1));
        mHorizontalPadding = UIUtil.dip2px(context, 10);
        mVerticalPadding = UIUtil.dip2px(context, 6);
    }

    public void setStartColor(int startColor) {
        mStartColor = startColor;
        invalidate();
    }

    public void setEndColor(int endColor) {
        mEndColor = endColor;
        invalidate();
    }

    /**
     * 各标题胶囊描边颜色，0 表示不描边
     */
    public void setStrokeColor(int strokeColor) {
        mStrokeColor = strokeColor;
        invalidate();
    }

    /**
     * 胶囊相对文字的左右留白（px）
     */
    public void setHorizontalPadding(int horizontalPadding) {
        // Unlike the color setters this does not invalidate; the new padding shows on the next
        // draw for outlines and the next scroll callback for the fill.
        mHorizontalPadding = horizontalPadding;
    }

    /**
     * 胶囊相对文字的上下留白（px）
     */
    public void setVerticalPadding(int verticalPadding) {
        mVerticalPadding = verticalPadding;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mStrokeColor != 0 && mPositionDataList != null) {
            mStrokePaint.setColor(mStrokeColor);
            // The stroke is centred on the path, so insetting by half its width keeps the outline
            // inside the padded title box.
            float half = mStrokePaint.getStrokeWidth() / 2f;
            for (PositionData data : mPositionDataList) {
                mStrokeRect.set(data.mContentLeft - mHorizontalPadding + half,
                        data.mContentTop - mVerticalPadding + half,
                        data.mContentRight + mHorizontalPadding - half,
                        data.mContentBottom + mVerticalPadding - half);
                // A radius of half the height makes both ends fully round.
                float radius = mStrokeRect.height() / 2f;
                canvas.drawRoundRect(mStrokeRect, radius, radius, mStrokePaint);
            }
        }
        // Before any scroll callback the rect has width 0, so only the outlines are drawn.
        if (mRect.width() <= 0) {
            return;
        }
        mFillPaint.setShader(new LinearGradient(mRect.left, 0, mRect.right, 0,
                mStartColor, mEndColor, Shader.TileMode.CLAMP));
        float radius = mRect.height() / 2f;
        canvas.drawRoundRect(mRect, radius, radius, mFillPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        // The library helper returns imitated bounds for an index past the last title, so position
        // + 1 on the last page needs no special case.
        PositionData current = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position);
        PositionData next = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position + 1);
        // Example: current title 100..160, next 200..280, offset 0.5 and padding 10 give left 150
        // - 10 = 140 and right 220 + 10 = 230.
        mRect.left = lerp(current.mContentLeft, next.mContentLeft, positionOffset) - mHorizontalPadding;
        mRect.right = lerp(current.mContentRight, next.mContentRight, positionOffset) + mHorizontalPadding;
        mRect.top = lerp(current.mContentTop, next.mContentTop, positionOffset) - mVerticalPadding;
        mRect.bottom = lerp(current.mContentBottom, next.mContentBottom, positionOffset) + mVerticalPadding;
        invalidate();
    }

    private static float lerp(int from, int to, float fraction) {
        return from + (to - from) * fraction;
    }

    /**
     * Placement comes only from onPageScrolled; selection and scroll-state events are not used.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Stored as given; later draws and scroll callbacks read this list.
        mPositionDataList = dataList;
        invalidate();
    }
}
