/*
 * Builds the background drawables for the goods screens, such as bordered boxes, SKU option chips,
 * the minus/number/add stepper pieces and coupon tags. Each method starts a fresh AbDrawableUtil
 * builder from the given context, sets a shape, a corner radius, an optional 1-unit stroke and a
 * fill colour, then calls build(), so every call returns a new drawable. Colours are passed as
 * R.color resource ids, not as ARGB values. The class holds no state, and one shared instance is
 * reached through getInstance().
 */
package com.solletia.goods.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.solletia.R;
import com.solletia.component.utils.AbDrawableUtil;

public class BgRectangleView {

    /**
     * 作用：获取唯一实例
     */
    public static BgRectangleView getInstance() {
        // The instance is created when HelperHolder is first touched, which happens on the first
        // call here. The JVM's class initialisation makes that creation lazy and run only once,
        // with no explicit locking.
        return BgRectangleView.HelperHolder.helper;
    }


    /**
     * Nested holder class for the lazily created singleton; nothing outside this class refers to
     * it.
     */
    private static class HelperHolder {
        /**
         * 实例化对象
         */
        public static final BgRectangleView helper = new BgRectangleView();
    }

    /**
     * Differs from getRectangleDrawable only in its radius, 15 instead of 2; both use the same
     * grey stroke and white fill.
     */
    public GradientDrawable getRoundDrawable(Context context){
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setCornerRadii(15)
                .setStroke(1, R.color.service_cl_666666)
                .setBackgroundColor(R.color.white)
                .build();
    }

    public GradientDrawable getRectangleDrawable(Context context){
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setCornerRadii(2)
                .setStroke(1, R.color.service_cl_666666)
                .setBackgroundColor(R.color.white)
                .build();
    }

    /**
     * Has no stroke, so only the translucent fill with radius 10 is drawn.
     */
    public GradientDrawable getCommentImageNumDrawable(Context context){
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setCornerRadii(10)
                .setBackgroundColor(R.color.service_cl_66000000)
                .build();
    }

    public GradientDrawable getEnsureRoundDrawable(Context context,int color){
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.OVAL)
                .setBackgroundColor(R.color.service_cl_FF6363)
                .setCornerRadii((float)color)
                .build();
    }


    /**
     * The three SKU option states share radius 2. Only the normal state has a border; the other
     * two differ only in their fill colour.
     */
    public GradientDrawable getSkuPropertyNormal(Context context){
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.white)
                .setCornerRadii(2)
                .setStroke(1, R.color.service_cl_cccccc)
                .build();
    }

    public GradientDrawable getSkuPropertyEnable(Context context){
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.service_cl_eeeeee)
                .setCornerRadii(2)
                .build();
    }

    public GradientDrawable getSkuPropertyChecked(Context context){
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.service_cl_FF6363)
                .setCornerRadii(2)
                .build();
    }

    /**
     * The eight radii are four x/y pairs in GradientDrawable order: top-left, top-right,
     * bottom-right, bottom-left. {2,2,0,0,0,0,2,2} rounds only the two left corners.
     */
    public GradientDrawable getMinusEnableBg(Context context) {
       return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.white)
                .setCornerRadii(new float[]{2,2,0,0,0,0,2,2})
                .setStroke(1, R.color.service_cl_cccccc)
                .build();
    }

    /**
     * Same shape as getMinusEnableBg; only the stroke colour changes, from cccccc to eeeeee.
     */
    public GradientDrawable getMinusUnableBg(Context context) {
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.white)
                .setCornerRadii(new float[]{2,2,0,0,0,0,2,2})
                .setStroke(1, R.color.service_cl_eeeeee)
                .build();
    }

    /**
     * {0,0,2,2,2,2,0,0} rounds the top-right and bottom-right corners, the mirror of the minus
     * background.
     */
    public GradientDrawable getAddEnableBg(Context context) {
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.white)
                .setCornerRadii(new float[]{0,0,2,2,2,2,0,0})
                .setStroke(1, R.color.service_cl_cccccc)
                .build();
    }

    /**
     * No corner radius is set, so this piece keeps square corners between the rounded minus and
     * add pieces.
     */
    public GradientDrawable getNumBg(Context context) {
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.white)
                .setStroke(1, R.color.service_cl_cccccc)
                .build();
    }

    /**
     * colorId must be a colour resource id, as elsewhere in this class; corner is widened to float
     * and used for all four corners.
     */
    public GradientDrawable getCornerBg(Context context,int corner,int colorId) {
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(colorId)
                .setCornerRadii((float)corner)
                .build();
    }

    public GradientDrawable getRedCornerStokeBg(Context context,int corner) {
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.white)
                .setStroke(1, R.color.service_cl_FF6363)
                .setCornerRadii((float)corner)
                .build();

    }

    /**
     * Fixed radius of 18 with a light fill and no stroke.
     */
    public GradientDrawable getCouponTagBg(Context context) {
       return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.service_cl_F5F8FA)
                .setCornerRadii((float)18)
                .build();

    }


}
