/*
 * Static factories that build cart, coupon and order-button backgrounds, each through a new
 * AbDrawableUtil fluent builder that ends in build(). Colors are given as resource ids, except the
 * skin main color, which is read at call time and passed as an int through the ...Int setters. The
 * class keeps no state: the context only feeds the builder and the skin lookup.
 */
package com.solletia.order.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.order.R;

/**
 * Description :用来做购物车背景的
 */

public class BgShoppingCartView {
    /**
     * Read as x,y pairs for top-left, top-right, bottom-right and bottom-left, {2,2,0,0,0,0,2,2}
     * rounds only the left corners, giving the left end of the minus/number/plus stepper.
     */
    public static GradientDrawable getMinusEnableBg(Context context) {
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.white)
                .setCornerRadii(new float[]{2, 2, 0, 0, 0, 0, 2, 2})
                .setStroke(1, R.color.service_cl_cccccc).build();

    }

    /**
     * Disabled minus button. It keeps the white fill and switches to the lighter eeeeee stroke.
     * Its corner array matches getMinusEnableBg.
     */
    public static GradientDrawable getMinusUnableBg(Context context) {
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.white)
                .setCornerRadii(new float[]{2, 2, 0, 0, 0, 0, 2, 2})
                .setStroke(1, R.color.service_cl_eeeeee).build();
    }

    /**
     * The mirror of the minus background: {0,0,2,2,2,2,0,0} rounds only the right corners, which
     * closes the stepper on the right.
     */
    public static GradientDrawable getAddEnableBg(Context context) {
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.white)
                .setCornerRadii(new float[]{0, 0, 2, 2, 2, 2, 0, 0})
                .setStroke(1, R.color.service_cl_cccccc).build();
    }
    /**
     * With no corner radii the count box stays square, so it can sit flush between the rounded
     * ends.
     */
    public static GradientDrawable getNumBg(Context context){
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.white)
                .setStroke(1, R.color.service_cl_cccccc).build();
    }
    /**
     * Grey fill with no stroke, and the same 26f radius on every corner.
     */
    public static GradientDrawable getInvalidBg(Context context){
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.service_cl_c0c0c0)
                .setCornerRadii(26f).build();
    }

    public static GradientDrawable getCouponVipBg(Context context){
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.transparent)
                .setCornerRadii(9f)
                .setStroke(1, R.color.white).build();
    }

    public static GradientDrawable getNotUseCoupon(Context context){
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.service_cl_F5F8FA)
                .setCornerRadii(4f)
                .build();
    }

    /**
     * The skin color is fetched on each call, so only drawables built after a skin change pick it
     * up.
     */
    public static GradientDrawable getSubmitBg(Context context){
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColorInt(SkinManagerHelper.getInstance().getSkinMainColor(context))
                .setCornerRadii(15f)
                .build();
    }

    public static GradientDrawable getCancelOrderBg(Context context, int cornerRadii){
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.white)
                .setStroke( 1,R.color.service_cl_666666)
                .setCornerRadii(cornerRadii).build();
    }
    public static GradientDrawable getPayNowOrderBg(Context context, int cornerRadii){
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.white)
                .setStrokeInt(1, SkinManagerHelper.getInstance().getSkinMainColor(context))
                .setCornerRadii(cornerRadii).build();
    }
    /**
     * Unlike the other factories it never calls setShape, so the builder's default shape applies.
     */
    public static GradientDrawable noBg(Context context, int cornerRadii){
        return new AbDrawableUtil(context)
                .setBackgroundColor(R.color.white)
                .setCornerRadii(cornerRadii).build();
    }
}
