/*
 * Builds the GradientDrawable backgrounds for the goods screens: rounded cards, the comment
 * image-count badge, SKU property states, the quantity stepper pieces, and plain or gradient
 * corner fills. Every method starts a new AbDrawableUtil builder, sets shape, corner radii, stroke
 * and colours, then returns build(). Each call therefore yields a fresh drawable, and the one
 * shared instance holds no state.
 */
package com.solletia.mall.goods.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.mall.R;

public class BgRectangleView {
    //标配 圆角矩形
    public static BgRectangleView getInstance() {
        // The instance lives in the nested holder, whose static field is initialized only when
        // this call first loads the holder class. The JVM runs that initialization once, so every
        // caller shares the same object.
        return BgRectangleView.HelperHolder.helper;
    }

    private static class HelperHolder {
        public static final BgRectangleView helper = new BgRectangleView();
    }

    public GradientDrawable getRoundDrawable(Context context) {
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setCornerRadii(15.0F)
                .setStroke(1, R.color.service_cl_666666)
                .setBackgroundColor(R.color.white)
                .build();
    }


    public GradientDrawable getCommentImageNumDrawable(Context context) {
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setCornerRadii(10.0F)
                .setBackgroundColor(R.color.service_cl_66000000)
                .build();
    }

    //调起确认弹框按钮
    public GradientDrawable getEnsureRoundDrawable(Context context, int stroke) {
        // The int parameter named stroke is passed as the corner radius, not as a stroke width,
        // and no stroke is set on this drawable.
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.OVAL)
                .setBackgroundColor(R.color.service_cl_FF3B50)
                .setCornerRadii(stroke)
                .build();
    }

    //选择颜色普通状态
    public GradientDrawable getSkuPropertyNormal(Context context) {
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.white)
                .setCornerRadii(2.0F)
                .setStroke(1, R.color.service_cl_cccccc)
                .build();
    }

    //选择颜色不可选状态
    public GradientDrawable getSkuPropertyEnable(Context context) {
        // Disabled state: a grey fill with no border, unlike the normal state, which is white with
        // a light grey stroke.
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.service_cl_eeeeee)
                .setCornerRadii(2.0F)
                .build();
    }

    //选择颜色选中状态
    public GradientDrawable getSkuPropertyChecked(Context context) {
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.service_cl_FF3B50)
                .setCornerRadii(2.0F)
                .build();
    }

    //数量减可选
    public GradientDrawable getMinusEnableBg(Context context) {
        // Read in GradientDrawable's corner order (top-left, top-right, bottom-right, bottom-left,
        // two values each), this array rounds only the two left corners by 2. The minus button
        // thus forms the left end of the stepper, and the add button below mirrors it.
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.white)
                .setCornerRadii(new float[]{2, 2, 0, 0, 0, 0, 2, 2})
                .setStroke(1, R.color.service_cl_cccccc)
                .build();
    }

    //数量减不可选
    public GradientDrawable getMinusUnableBg(Context context) {
        // Same shape as the enabled minus button; only the lighter stroke marks the disabled
        // state.
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.white)
                .setCornerRadii(new float[]{2, 2, 0, 0, 0, 0, 2, 2})
                .setStroke(1, R.color.service_cl_eeeeee)
                .build();
    }

    //数量加可选
    public GradientDrawable getAddEnableBg(Context context) {
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.white)
                .setCornerRadii(new float[]{0, 0, 2, 2, 2, 2, 0, 0})
                .setStroke(1, R.color.service_cl_cccccc)
                .build();
    }

    //数量输入框
    public GradientDrawable getNumBg(Context context) {
        // The number field has no corner radii, so it sits square between the rounded minus and
        // add buttons with the same 1-unit stroke.
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(R.color.white)
                .setStroke(1, R.color.service_cl_cccccc)
                .build();
    }


    //实体矩形
    public GradientDrawable getCornerBg(Context context, int radius, int color) {
        // color goes unchanged to setBackgroundColor, the same setter the other methods feed with
        // R.color resource ids.
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(color)
                .setCornerRadii(radius)
                .build();
    }

    //渐变矩形
    public GradientDrawable getGradientCornerBg(Context context, int radius, GradientDrawable.Orientation orientation, int[] colors) {
        // No setBackgroundColor call is made here. The fill comes from the orientation and colors
        // given to the AbDrawableUtil constructor, and radius is one value for all corners.
        return new AbDrawableUtil(context, orientation, colors)
                .setShape(GradientDrawable.RECTANGLE)
                .setCornerRadii(radius)
                .build();
    }

    //自定义圆角角度:float[8]
    public GradientDrawable getGradientCornerBg(Context context, float[] radius, GradientDrawable.Orientation orientation, int[] colors) {
        // Same as the overload above, except that radius is the eight-value per-corner array. For
        // example, {8,8,8,8,0,0,0,0} rounds only the top edge in GradientDrawable's order.
        return new AbDrawableUtil(context, orientation, colors)
                .setShape(GradientDrawable.RECTANGLE)
                .setCornerRadii(radius)
                .build();
    }

}
