/*
 * Builds view backgrounds, selected-state colors and selected-state drawables. getInstance hands
 * out one shared object created on first use, and it has no fields, so the methods share no state.
 * Most gradient methods turn color resource IDs into color ints with Resources.getColor, then pass
 * shape, colors, corner radius and an optional stroke to AbDrawableUtil and return its build()
 * result. getCornerBg instead takes its fill and stroke colors as ints. The shorter
 * getGradientCornerBg overloads first add a null orientation, then a default color pair, before
 * reaching the full forms.
 */
package com.solletia.componentservice.skin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;

import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.componentservice.R;

public class SkinManagerHelper {

    /**
     * Returns the one instance held by HelperHolder. The JVM runs that class's initializer only on
     * first access, so the object is created lazily and exactly once.
     */
    public static SkinManagerHelper getInstance() {
        return SkinManagerHelper.HelperHolder.helper;
    }

    private static class HelperHolder {
        public static final SkinManagerHelper helper = new SkinManagerHelper();
    }

    /**
     * Resolves the service_cl_FF3B50 color resource against the given context, so the result
     * follows that context's resources. The same resource also starts the default gradient pair.
     */
    public int getSkinMainColor(Context context) {
        return ContextCompat.getColor(context, R.color.service_cl_FF3B50);
    }

    /**
     * The getCornerBg overloads build a solid RECTANGLE. solid is an already resolved color int,
     * not a resource ID, and AbDrawableUtil receives whichever radius form is chosen: a per-corner
     * array, an int or a float.
     */
    public GradientDrawable getCornerBg(Context context, float[] cornerRadii, int solid) {
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(solid)
                .setCornerRadii(cornerRadii)
                .build();
    }

    public GradientDrawable getCornerBg(Context context, int cornerRadii, int solid) {
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(solid)
                .setCornerRadii(cornerRadii)
                .build();
    }

    public GradientDrawable getCornerBg(Context context, float cornerRadii, int solid) {
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(solid)
                .setCornerRadii(cornerRadii)
                .build();
    }

    /**
     * Like the float-radius form, plus a border. strokeColor is also used as given, with no
     * resource lookup.
     */
    public GradientDrawable getCornerBg(Context context, float cornerRadii, int solid, int strokeWidth, int strokeColor) {
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(solid)
                .setCornerRadii(cornerRadii)
                .setStroke(strokeWidth, strokeColor)
                .build();
    }

    public GradientDrawable getCornerBg(Context context, int cornerRadii, int solid, int strokeWidth, int strokeColor) {
        return new AbDrawableUtil(context)
                .setShape(GradientDrawable.RECTANGLE)
                .setBackgroundColor(solid)
                .setCornerRadii(cornerRadii)
                .setStroke(strokeWidth, strokeColor)
                .build();
    }

    /**
     * Here colors holds color resource IDs, and each is resolved in order into colorsInt. For
     * example, {R.color.service_cl_FF3B50, R.color.service_cl_ff5542} becomes two color ints in
     * that same order.
     */
    public GradientDrawable getGradientCornerBg(Context context, int cornerRadii, GradientDrawable.Orientation orientation, int[] colors) {
        int[] colorsInt = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            // A value that is not a color resource ID throws Resources.NotFoundException, so raw
            // ARGB ints must not be passed here. A null colors array fails earlier on
            // colors.length, and an empty one gives an empty colorsInt.
            colorsInt[i] = context.getResources().getColor(colors[i]);
        }
        return new AbDrawableUtil(context, orientation, colorsInt)
                .setShape(GradientDrawable.RECTANGLE)
                .setCornerRadii(cornerRadii)
                .build();
    }

    public GradientDrawable getGradientCornerBg(Context context, float[] cornerRadii, GradientDrawable.Orientation orientation, int[] colors) {
        int[] colorsInt = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            colorsInt[i] = context.getResources().getColor(colors[i]);
        }
        return new AbDrawableUtil(context, orientation, colorsInt)
                .setShape(GradientDrawable.RECTANGLE)
                .setCornerRadii(cornerRadii)
                .build();
    }

    /**
     * The gradient colors are resolved as resource IDs, but strokeColor is passed through as a
     * color int.
     */
    public GradientDrawable getGradientCornerBg(Context context, int cornerRadii, GradientDrawable.Orientation orientation, int[] colors, int strokeWidth, int strokeColor) {
        int[] colorsInt = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            colorsInt[i] = context.getResources().getColor(colors[i]);
        }
        return new AbDrawableUtil(context, orientation, colorsInt)
                .setShape(GradientDrawable.RECTANGLE)
                .setCornerRadii(cornerRadii)
                .setStroke(strokeWidth, strokeColor)
                .build();
    }

    /**
     * Supplies the default two-resource pair, so a caller picks only the radii and the
     * orientation.
     */
    public GradientDrawable getGradientCornerBg(Context context, float[] cornerRadii, GradientDrawable.Orientation orientation) {
        return getGradientCornerBg(context, cornerRadii,orientation, new int[]{R.color.service_cl_FF3B50, R.color.service_cl_ff5542});
    }

    /**
     * Passes a null orientation, which AbDrawableUtil draws left to right.
     */
    public GradientDrawable getGradientCornerBg(Context context, float[] cornerRadii) {
        return getGradientCornerBg(context, cornerRadii, null);
    }

    /**
     * Chains three overloads. The literal 0 selects the int-radius form, which adds a null
     * orientation, which then adds the default pair, ending in getGradientCornerBg(context, 0,
     * null, {service_cl_FF3B50, service_cl_ff5542}).
     */
    public GradientDrawable getGradientCornerBg(Context context) {
        return getGradientCornerBg(context, 0);
    }

    public GradientDrawable getGradientCornerBg(Context context, int cornerRadii, GradientDrawable.Orientation orientation) {
        return getGradientCornerBg(context, cornerRadii, orientation,new int[]{R.color.service_cl_FF3B50, R.color.service_cl_ff5542});
    }

    /**
     * Passing null leaves the orientation to AbDrawableUtil, as the float[] form does.
     */
    public GradientDrawable getGradientCornerBg(Context context, int cornerRadii) {
        return getGradientCornerBg(context, cornerRadii, null);
    }

    /**
     * ColorStateList pairs states[i] with colors[i] and uses the first state set that matches the
     * view's state, so the order of the entries decides the result.
     */
    public ColorStateList getColorStateList(int[][] states, int[] colors) {
        return new ColorStateList(states, colors);
    }

    public ColorStateList getSkinSelectStateColor(Context context, int resId) {
        // getInstance is this same object, so the selected color matches
        // getSkinMainColor(context). resId is the color resource for every other state.
        int[] colors = new int[]{SkinManagerHelper.getInstance().getSkinMainColor(context), context.getResources().getColor(resId)};
        // The empty state set matches any state, so it must stay last. Placed first, it would also
        // win for selected views, and the main color would never show.
        int[][] states_checked = new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}};
        return getColorStateList(states_checked, colors);
    }

    /**
     * StateListDrawable also picks the first matching entry. Swapping the two addState calls would
     * make normalDrawable show in every state.
     */
    public StateListDrawable getSelectStateDrawable(Drawable selectedDrawable, Drawable normalDrawable) {
        StateListDrawable seleStateListDrawable = new StateListDrawable();
        seleStateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
        seleStateListDrawable.addState(new int[]{}, normalDrawable);
        return seleStateListDrawable;
    }

    /**
     * Each fixed-gradient helper below resolves its own two color resources and draws them
     * LEFT_RIGHT or TOP_BOTTOM on a RECTANGLE. This one sets no corner radius.
     */
    public GradientDrawable getMarryGradient(Context context) {
        int[] color = new int[]{R.color.service_cl_FD5B5B, R.color.service_cl_FF8C78};
        // colors is sized 2 to match the two resource IDs. Adding a third ID without growing this
        // array would run past its end in the loop.
        int[] colors = new int[2];
        for (int i = 0; i < color.length; i++) {
            colors[i] = context.getResources().getColor(color[i]);
        }
        return new AbDrawableUtil(context, GradientDrawable.Orientation.LEFT_RIGHT, colors).setShape(GradientDrawable.RECTANGLE).build();
    }

    public GradientDrawable getMvGradient(Context context) {
        int[] color = new int[]{R.color.service_cl_FF3B50, R.color.service_cl_FF5442};
        int[] colors = new int[2];
        for (int i = 0; i < color.length; i++) {
            colors[i] = context.getResources().getColor(color[i]);
        }
        return new AbDrawableUtil(context, GradientDrawable.Orientation.LEFT_RIGHT, colors).setShape(GradientDrawable.RECTANGLE).build();
    }

    /**
     * Same colors as getMvGradient(context), with the int corner radius added.
     */
    public GradientDrawable getMvGradient(Context context, int corner) {
        int[] color = new int[]{R.color.service_cl_FF3B50, R.color.service_cl_FF5442};
        int[] colors = new int[2];
        for (int i = 0; i < color.length; i++) {
            colors[i] = context.getResources().getColor(color[i]);
        }
        GradientDrawable drawable = new AbDrawableUtil(context, GradientDrawable.Orientation.LEFT_RIGHT, colors)
                .setShape(GradientDrawable.RECTANGLE)
                .setCornerRadii(corner)
                .build();
        return drawable;
    }

    public GradientDrawable getCouponVipHGradient(Context context, int corner) {
        int[] color = new int[]{R.color.service_cl_FFDCA9, R.color.service_cl_F9E2C0};
        int[] colors = new int[2];
        for (int i = 0; i < color.length; i++) {
            colors[i] = context.getResources().getColor(color[i]);
        }
        GradientDrawable drawable = new AbDrawableUtil(context, GradientDrawable.Orientation.LEFT_RIGHT, colors)
                .setShape(GradientDrawable.RECTANGLE)
                .setCornerRadii(corner)
                .build();
        return drawable;
    }

    /**
     * Same two resources as getCouponVipHGradient, but drawn TOP_BOTTOM instead of LEFT_RIGHT.
     */
    public GradientDrawable getCouponVipVGradient(Context context, int corner) {
        int[] color = new int[]{R.color.service_cl_FFDCA9, R.color.service_cl_F9E2C0};
        int[] colors = new int[2];
        for (int i = 0; i < color.length; i++) {
            colors[i] = context.getResources().getColor(color[i]);
        }
        GradientDrawable drawable = new AbDrawableUtil(context, GradientDrawable.Orientation.TOP_BOTTOM, colors)
                .setShape(GradientDrawable.RECTANGLE)
                .setCornerRadii(corner)
                .build();
        return drawable;
    }

    /**
     * Uses a different resource pair, also drawn TOP_BOTTOM.
     */
    public GradientDrawable getCouponNormalVGradient(Context context, int corner) {
        int[] color = new int[]{R.color.service_cl_FF6363, R.color.service_cl_ff854b};
        int[] colors = new int[2];
        for (int i = 0; i < color.length; i++) {
            colors[i] = context.getResources().getColor(color[i]);
        }
        GradientDrawable drawable = new AbDrawableUtil(context, GradientDrawable.Orientation.TOP_BOTTOM, colors)
                .setShape(GradientDrawable.RECTANGLE)
                .setCornerRadii(corner)
                .build();
        return drawable;
    }


    public GradientDrawable getWeddingFashion(Context context) {
        int[] color = new int[]{R.color.service_cl_FF5389, R.color.service_cl_FF445A};
        int[] colors = new int[2];
        for (int i = 0; i < color.length; i++) {
            colors[i] = context.getResources().getColor(color[i]);
        }
        return new AbDrawableUtil(context, GradientDrawable.Orientation.LEFT_RIGHT, colors).setShape(GradientDrawable.RECTANGLE).build();
    }

    public GradientDrawable getUserCaseList(Context context) {
        int[] color = new int[]{R.color.service_cl_FF4D88, R.color.service_main_invitation_color};
        int[] colors = new int[2];
        for (int i = 0; i < color.length; i++) {
            colors[i] = context.getResources().getColor(color[i]);
        }
        return new AbDrawableUtil(context, GradientDrawable.Orientation.LEFT_RIGHT, colors).setShape(GradientDrawable.RECTANGLE).build();
    }

    /**
     * fromColor and toColor must be color resource IDs, not color ints, since both go through
     * Resources.getColor. The result is a LEFT_RIGHT strip with a fixed 1f float radius.
     */
    public GradientDrawable getFeedsLine(Context context, int fromColor, int toColor) {
        int[] color = new int[]{fromColor, toColor};
        int[] colors = new int[2];
        for (int i = 0; i < color.length; i++) {
            colors[i] = context.getResources().getColor(color[i]);
        }
        GradientDrawable drawable = new AbDrawableUtil(context, GradientDrawable.Orientation.LEFT_RIGHT, colors)
                .setShape(GradientDrawable.RECTANGLE)
                .setCornerRadii(1f)
                .build();
        return drawable;
    }



}
