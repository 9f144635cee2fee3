/*
 * Builds the GradientDrawable backgrounds for the mall screens: rounded outlines, SKU option
 * chips, quantity stepper pieces and a coupon tag. The class holds no state. One shared instance
 * comes from getInstance(). Each method starts a new AbDrawableUtil from the given Context, chains
 * shape, fill, optional stroke and corner radius, then calls build(). Colors are passed as R.color
 * resource ids throughout, and getCornerBg hands its caller's color argument to the same setter.
 */
package com.solletia.mall.coupon.weight;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.mall.R;

public class BgRectangleView {
    /**
     * The holder idiom delays creating the instance until the first call, and JVM class
     * initialization ensures exactly one instance even when threads race on that first call.
     */
    public static BgRectangleView getInstance() {
        return HelperHolder.helper;
    }

    private static class HelperHolder {
        public static final BgRectangleView helper = new BgRectangleView();
    }

    /**
     * 圆角矩形
     */
    public GradientDrawable getRoundDrawable(Context context) {
        // A new builder per call keeps one drawable's settings from carrying into the next; the
        // stroke width of 1 and the white fill recur in most methods below.
        GradientDrawable build = new AbDrawableUtil(context).setShape(GradientDrawable.RECTANGLE)
                .setCornerRadii(15.0F).setStroke(1, R.color.service_cl_666666)
                .setBackgroundColor(R.color.white).build();
        return build;
    }

    /**
     * 小圆角矩形
     */
    public GradientDrawable getRectangleDrawable(Context context) {
        GradientDrawable build = new AbDrawableUtil(context).setShape(GradientDrawable.RECTANGLE)
                .setCornerRadii(2.0F).setStroke(1, R.color.service_cl_666666)
                .setBackgroundColor(R.color.white).build();
        return build;
    }

    /**
     * 点评图片数字背景
     */
    public GradientDrawable getCommentImageNumDrawable(Context context) {
        GradientDrawable build = new AbDrawableUtil(context).setShape(GradientDrawable.RECTANGLE)
                .setCornerRadii(10.0F).setBackgroundColor(R.color.service_cl_66000000)
                .build();
        return build;
    }

    /**
     * 红色圆形背景
     *
     * @param round 圆角
     */
    public GradientDrawable getEnsureRoundDrawable(Context context, int round) {
        // Uses OVAL instead of RECTANGLE, so the drawable fills the view's bounds as an ellipse,
        // which is a circle only when the view is square.
        return new AbDrawableUtil(context).setShape(GradientDrawable.OVAL)
                .setBackgroundColor(R.color.service_cl_FF6363)
                .setCornerRadii(round).build();
    }

    /**
     * sku默认规格
     */
    public GradientDrawable getSkuPropertyNormal(Context context) {
        return new AbDrawableUtil(context).setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.white)
                .setCornerRadii(2.0F)
                .setStroke(1, R.color.service_cl_cccccc).build();
    }

    /**
     * sku 不可点击规格
     */
    public GradientDrawable getSkuPropertyEnable(Context context) {
        // Differs from getSkuPropertyNormal by a grey fill and no stroke, which is how a disabled
        // option is told apart from a selectable one.
        return new AbDrawableUtil(context).setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.service_cl_eeeeee)
                .setCornerRadii(2.0F).build();
    }

    /**
     * sku已选规格
     */
    public GradientDrawable getSkuPropertyChecked(Context context) {
        return new AbDrawableUtil(context).setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.service_cl_FF6363)
                .setCornerRadii(2.0F).build();
    }

    /**
     * sku 数量(-)可点击背景
     */
    public GradientDrawable getMinusEnableBg(Context context) {
        // Read in GradientDrawable's x/y pair order (top-left, top-right, bottom-right,
        // bottom-left), {2,2,0,0,0,0,2,2} rounds only the left corners and {0,0,2,2,2,2,0,0} only
        // the right ones, so minus, number box and plus read as one rounded group.
        return new AbDrawableUtil(context).setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.white)
                .setCornerRadii(new float[]{2, 2, 0, 0, 0, 0, 2, 2})
                .setStroke(1, R.color.service_cl_cccccc).build();
    }

    /**
     * sku 数量(-)不可点击背景
     */
    public GradientDrawable getMinusUnableBg(Context context) {
        // Same geometry as getMinusEnableBg; only the stroke color changes, so swapping between
        // the two redraws the border without shifting content.
        return new AbDrawableUtil(context).setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.white)
                .setCornerRadii(new float[]{2, 2, 0, 0, 0, 0, 2, 2})
                .setStroke(1, R.color.service_cl_eeeeee).build();
    }

    /**
     * sku 数量(+)可点击背景
     */
    public GradientDrawable getAddEnableBg(Context context) {
        return new AbDrawableUtil(context).setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.white)
                .setCornerRadii(new float[]{0, 0, 2, 2, 2, 2, 0, 0})
                .setStroke(1, R.color.service_cl_cccccc).build();
    }

    /**
     * sku 数量框
     */
    public GradientDrawable getNumBg(Context context) {
        // No corner radius is set, so the middle box keeps square corners and sits flush between
        // the minus and plus pieces.
        return new AbDrawableUtil(context).setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.white)
                .setStroke(1, R.color.service_cl_cccccc).build();
    }

    /**
     * 不同圆角
     *
     * @param round 矩形圆角
     */
    public GradientDrawable getCornerBg(Context context, int round, int color) {
        // color goes to setBackgroundColor just as the R.color constants do in the other methods,
        // so callers pass a color resource id in that same form.
        return new AbDrawableUtil(context).setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(color)
                .setCornerRadii(round).build();
    }

    /**
     * 红色圆角带边背景
     */
    public GradientDrawable getRedCornerStokeBg(Context context, int round) {
        return new AbDrawableUtil(context).setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.white)
                .setStroke(1, R.color.service_cl_FF6363)
                .setCornerRadii(round).build();
    }

    /**
     * 优惠券标签背景
     */
    public GradientDrawable getCouponTagBg(Context context) {
        return new AbDrawableUtil(context).setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.service_cl_F5F8FA)
                .setCornerRadii(18.0F).build();
    }

}
