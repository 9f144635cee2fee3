/*
 * The whole bar is built in code, not from layout XML. init creates the left back area, the right
 * row of two buttons and the centred title as children of this RelativeLayout, and keeps each view
 * in a field. The public setters and getters then only change the text, icons, colours and clicks
 * of those fixed views. Every icon passes through drawable and bounded, so a resource id of 0
 * clears it and any other icon gets its intrinsic size. The default back action finds the hosting
 * Activity by unwrapping the context.
 */
package com.solletia.componentservice.base.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.solletia.componentservice.R;

/**
 * 公共标题栏：左侧返回区，居中标题，右侧两个按钮（文字或图标）。
 * <p>
 * The left area is a layout holding one TextView that shows the back icon (and optional text);
 * a tap on the left area goes back like the system back key. setLeftOnClick replaces that; a
 * listener set on the left TextView (setLeftTVOnClick, or getLeftTextView().setOnClickListener)
 * takes the tap before the layout does, so setLeftTVOnClick(null) makes the back area inert.
 * The right side holds the first button at the far right and the second one left of it; each is
 * a TextView that shows its text and/or icon.
 */
public class TitleBar extends RelativeLayout {

    /**
     * The bar's minimum height and the height of each side area, in dp, converted to pixels by
     * dp().
     */
    private static final int TITLE_HEIGHT_DP = 44;
    /**
     * The left and right padding inside the back area, in dp.
     */
    private static final int SIDE_PADDING_DP = 15;

    private LinearLayout mLeftLayout;
    private TextView     mLeftTextView;
    private LinearLayout mTitleLayout;
    private TextView     mTitleTextView;
    private LinearLayout mRightLayout;
    private TextView     mRightFirstTextView;
    private TextView     mRightSecondTextView;

    /**
     * Both shorter constructors chain to the three-argument one, so init runs exactly once per
     * instance.
     */
    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.service_cl_ffffff));
        setMinimumHeight(dp(TITLE_HEIGHT_DP));
        int textColor = ContextCompat.getColor(context, R.color.service_cl_333333);

        // 左侧返回区
        mLeftLayout = new LinearLayout(context);
        mLeftLayout.setId(View.generateViewId());
        mLeftLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLeftLayout.setGravity(Gravity.CENTER_VERTICAL);
        // With 15dp of padding on each side, the tappable back area is wider than the icon alone.
        mLeftLayout.setPadding(dp(SIDE_PADDING_DP), 0, dp(SIDE_PADDING_DP), 0);
        mLeftTextView = new TextView(context);
        mLeftTextView.setGravity(Gravity.CENTER_VERTICAL);
        mLeftTextView.setTextColor(textColor);
        mLeftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftTextView.setCompoundDrawablePadding(dp(4));
        // MATCH_PARENT height lets the text view fill the 44dp area, so its CENTER_VERTICAL
        // gravity keeps the icon and text on the bar's centre line.
        mLeftLayout.addView(mLeftTextView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutParams leftParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(TITLE_HEIGHT_DP));
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(mLeftLayout, leftParams);
        // The default back icon is set here, after the text view exists. setLeftImage(0) removes
        // it later.
        setLeftImage(R.drawable.service_icon_back);
        // The default tap finds the Activity behind the view's context and calls onBackPressed.
        // When no Activity is found, the tap does nothing.
        mLeftLayout.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        });

        // 右侧按钮：第一个在最右，第二个在其左侧
        mRightLayout = new LinearLayout(context);
        mRightLayout.setId(View.generateViewId());
        mRightLayout.setOrientation(LinearLayout.HORIZONTAL);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        // The second view is added to the row first, so the first view is the last child and sits
        // at the right end. Both views exist from the start, and each takes at least its 20dp of
        // side padding in the row even when it has no text or icon.
        mRightSecondTextView = createRightTextView(context, textColor);
        mRightFirstTextView = createRightTextView(context, textColor);
        mRightLayout.addView(mRightSecondTextView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRightLayout.addView(mRightFirstTextView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutParams rightParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(TITLE_HEIGHT_DP));
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(mRightLayout, rightParams);

        // 居中标题
        mTitleLayout = new LinearLayout(context);
        mTitleLayout.setOrientation(LinearLayout.HORIZONTAL);
        mTitleLayout.setGravity(Gravity.CENTER);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(textColor);
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTitleTextView.setSingleLine(true);
        mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleTextView.setGravity(Gravity.CENTER);
        mTitleLayout.addView(mTitleTextView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(TITLE_HEIGHT_DP));
        // The title is centred on the whole bar, not between the two side areas, so it stays
        // centred whatever the side widths are.
        titleParams.addRule(CENTER_IN_PARENT);
        // 标题过长时省略，不压住两侧的按钮
        titleParams.leftMargin = dp(80);
        titleParams.rightMargin = dp(80);
        addView(mTitleLayout, titleParams);
    }

    /**
     * Both right buttons share this styling: centred 15sp text, 10dp of side padding and a 2dp gap
     * between icon and text.
     */
    private TextView createRightTextView(Context context, int textColor) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setPadding(dp(10), 0, dp(10), 0);
        textView.setCompoundDrawablePadding(dp(2));
        return textView;
    }

    /**
     * Converts dp to pixels with the display density and truncates the result. For example, 44dp
     * at density 3.0 gives 132px, and a value of 4.5px becomes 4.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Activity is itself a ContextWrapper, so the check inside the loop catches it before
     * unwrapping goes further. Wrappers such as a theme wrapper are peeled off one layer at a
     * time. The method returns null when the chain ends in a context that is not a wrapper.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * A resource id of 0 is treated as "no icon", so callers can clear an icon without a resource
     * lookup failing.
     */
    private Drawable drawable(@DrawableRes int resId) {
        return resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId);
    }

    /**
     * setCompoundDrawables draws a drawable only at the bounds already set on it, so each icon is
     * given its intrinsic width and height here. A null drawable passes through unchanged.
     */
    private static Drawable bounded(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    /* ---------------- 标题 ---------------- */

    public String getTitle() {
        // When the text view holds no text, the null is turned into an empty string, so callers
        // never get null.
        CharSequence text = mTitleTextView.getText();
        return text == null ? "" : text.toString();
    }

    public void setTitle(String title) {
        mTitleTextView.setText(title == null ? "" : title);
    }

    public void setTitle(@StringRes int resId) {
        mTitleTextView.setText(resId);
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    /**
     * 标题区域，调用方可替换其中的内容
     */
    public LinearLayout getTitleLayout() {
        return mTitleLayout;
    }

    /* ---------------- 背景 ---------------- */

    public void setBackgroundColorRes(@ColorRes int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /* ---------------- 左侧 ---------------- */

    /**
     * 返回图标；0 去掉图标
     */
    public void setLeftImage(@DrawableRes int resId) {
        setLeftImage(drawable(resId));
    }

    public void setLeftImage(Drawable drawable) {
        // Only the left slot is filled. Any top, right or bottom drawable on the left text view is
        // cleared.
        mLeftTextView.setCompoundDrawables(bounded(drawable), null, null, null);
    }

    public LinearLayout getLeftLayout() {
        return mLeftLayout;
    }

    public TextView getLeftTextView() {
        return mLeftTextView;
    }

    /**
     * 替换左侧区域的点击（默认是返回）
     */
    public void setLeftOnClick(View.OnClickListener listener) {
        // This replaces the onBackPressed listener installed in init.
        mLeftLayout.setOnClickListener(listener);
    }

    /**
     * 左侧文字的点击，优先于左侧区域；传 null 时点击左侧不再返回
     */
    public void setLeftTVOnClick(View.OnClickListener listener) {
        mLeftTextView.setOnClickListener(listener);
    }

    /* ---------------- 右侧第一个按钮 ---------------- */

    public TextView getRightFirstTextView() {
        return mRightFirstTextView;
    }

    public void setRightFirstTxt(String text) {
        mRightFirstTextView.setText(text);
    }

    public void setRightFirstTxt(@StringRes int resId) {
        mRightFirstTextView.setText(resId);
    }

    public void setRightFirstTextColor(int color) {
        mRightFirstTextView.setTextColor(color);
    }

    /**
     * @param size 字号，单位 sp
     */
    public void setRightFirstTxtSize(float size) {
        mRightFirstTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setRightFirstImage(@DrawableRes int resId) {
        // Passing 0 removes the icon.
        setRightFirstImage(drawable(resId));
    }

    public void setRightFirstImage(Drawable drawable) {
        // The icon goes before the text. The other three drawable slots are cleared.
        mRightFirstTextView.setCompoundDrawables(bounded(drawable), null, null, null);
    }

    public void setRightFirstOnClick(View.OnClickListener listener) {
        mRightFirstTextView.setOnClickListener(listener);
    }

    /* ---------------- 右侧第二个按钮 ---------------- */

    public TextView getRightSecondTextView() {
        return mRightSecondTextView;
    }

    public void setRightSecondTxt(String text) {
        mRightSecondTextView.setText(text);
    }

    public void setRightSecondImage(@DrawableRes int resId) {
        // Each call here sets all four slots, so this clears any icon placed above the text by
        // setRightSecondImageTop.
        mRightSecondTextView.setCompoundDrawables(bounded(drawable(resId)), null, null, null);
    }

    /**
     * 图标放在文字上方
     */
    public void setRightSecondImageTop(@DrawableRes int resId) {
        // The reverse also holds: this clears an icon set on the left by setRightSecondImage.
        mRightSecondTextView.setCompoundDrawables(null, bounded(drawable(resId)), null, null);
    }

    public void setRightSecondOnClick(View.OnClickListener listener) {
        mRightSecondTextView.setOnClickListener(listener);
    }
}
