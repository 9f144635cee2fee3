/*
 * Shows a centered tip dialog with an optional title, content text, primary button, secondary
 * button and close icon, set up through the nested Builder. The Builder only collects values, and
 * create copies each one into a new TipDialog through plain setters. No view is touched until
 * performCreate, which fills and reveals only the parts that have non-empty text, plus the close
 * icon when enabled. Every click goes through one debounced listener, which reports the primary
 * button as BUTTON_POSITIVE and the secondary as BUTTON_NEGATIVE, and dismisses only for the close
 * icon.
 */
package com.solletia.componentservice.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.componentservice.R;

public class TipDialog extends JHBaseDialog {
    private CharSequence mTitle;
    private CharSequence mContent;
    private CharSequence mButtonText;
    private DialogInterface.OnClickListener mButtonListener;
    /**
     * Holds a color resource id, not an ARGB value: performCreate passes it to getColor, and 0
     * selects R.color.white.
     */
    private int mButtonTextColor;
    private CharSequence mOtherButtonText;
    private DialogInterface.OnClickListener mOtherButtonListener;
    /**
     * Also a color resource id; 0 selects R.color.service_cl_FF6363.
     */
    private int mOtherButtonTextColor;
    /**
     * Given to AbDrawableUtil as the primary button's background color; it stays 0 when the
     * Builder never sets it.
     */
    private int mButtonBgColor;
    private boolean mIsShowClose;

    TextView mTvTitle;
    TextView mTvContent;
    TextView mTvButton;
    TextView mTvOtherButton;
    ImageView mIvClose;

    /**
     * Stores the text only and doesn't call super, so the text shows through mTvTitle rather than
     * through any platform window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        this.mTitle = title;
    }

    public void setContent(CharSequence mContent) {
        this.mContent = mContent;
    }

    public void setButtonText(CharSequence mButtonText) {
        this.mButtonText = mButtonText;
    }

    public void setOtherButtonText(CharSequence mOtherButtonText) {
        this.mOtherButtonText = mOtherButtonText;
    }

    public void setButtonTextColor(int mButtonTextColor) {
        this.mButtonTextColor = mButtonTextColor;
    }

    public void setOtherButtonTextColor(int mOtherButtonTextColor) {
        this.mOtherButtonTextColor = mOtherButtonTextColor;
    }

    public void setButtonBgColor(int mButtonBgColor) {
        this.mButtonBgColor = mButtonBgColor;
    }

    public void isShowClose(boolean mIsShowClose) {
        this.mIsShowClose = mIsShowClose;
    }

    public void setButtonListener(DialogInterface.OnClickListener mButtonListener) {
        this.mButtonListener = mButtonListener;
    }

    public void setOtherButtonListener(DialogInterface.OnClickListener mOtherButtonListener) {
        this.mOtherButtonListener = mOtherButtonListener;
    }

    public TipDialog(Context context) {
        super(context, R.style.dim_dialog);
    }

    @Override
    public int layoutId() {
        return R.layout.service_dialog_tip;
    }

    /**
     * Each setter returns this for chaining, and calling one twice keeps only the last values. A
     * button given text but no listener still shows, but nothing happens when it is tapped.
     */
    public static class Builder {
        private Context mContext;
        private CharSequence mTitle;
        private CharSequence mContent;
        private CharSequence mButtonText;
        private DialogInterface.OnClickListener mButtonListener;
        private int mButtonTextColor;
        private CharSequence mOtherButtonText;
        private DialogInterface.OnClickListener mOtherButtonListener;
        private int mOtherButtonTextColor;
        private int mButtonBgColor;
        private boolean mIsShowClose;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTitle(CharSequence title) {
            this.mTitle = title;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.mContent = content;
            return this;
        }

        /**
         * textColor is a color resource id that is resolved later through getColor; pass 0 for the
         * default white.
         */
        public Builder setButton(CharSequence text, int textColor, DialogInterface.OnClickListener onClickListener) {
            this.mButtonText = text;
            this.mButtonTextColor = textColor;
            this.mButtonListener = onClickListener;
            return this;
        }

        /**
         * textId is turned into text right away with the builder's context, so a missing string
         * resource fails here, not at show time.
         */
        public Builder setButton(int textId, int textColor, DialogInterface.OnClickListener onClickListener) {
            this.mButtonText = mContext.getString(textId);
            this.mButtonTextColor = textColor;
            this.mButtonListener = onClickListener;
            return this;
        }

        public Builder setOtherButton(CharSequence text, int textColor, DialogInterface.OnClickListener onClickListener) {
            this.mOtherButtonText = text;
            this.mOtherButtonTextColor = textColor;
            this.mOtherButtonListener = onClickListener;
            return this;
        }

        public Builder setOtherButton(int textId, int textColor, DialogInterface.OnClickListener onClickListener) {
            this.mOtherButtonText = mContext.getString(textId);
            this.mOtherButtonTextColor = textColor;
            this.mOtherButtonListener = onClickListener;
            return this;
        }

        public Builder setButtonBgColor(int color) {
            this.mButtonBgColor = color;
            return this;
        }

        public Builder isShowClose(boolean isShowClose) {
            this.mIsShowClose = isShowClose;
            return this;
        }

        /**
         * Builds a fresh dialog on each call without resetting the builder, so one Builder can
         * produce several dialogs with the same settings; nothing is shown here.
         */
        public TipDialog create() {
            TipDialog dialog = new TipDialog(mContext);
            dialog.setTitle(mTitle);
            dialog.setContent(mContent);
            dialog.setButtonText(mButtonText);
            dialog.setButtonListener(mButtonListener);
            dialog.setButtonTextColor(mButtonTextColor);
            dialog.setOtherButtonText(mOtherButtonText);
            dialog.setOtherButtonListener(mOtherButtonListener);
            dialog.setOtherButtonTextColor(mOtherButtonTextColor);
            dialog.setButtonBgColor(mButtonBgColor);
            dialog.isShowClose(mIsShowClose);
            return dialog;
        }

        /**
         * Shortcut for create followed by show, returning the dialog so the caller can dismiss it
         * later.
         */
        public TipDialog show() {
            TipDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }

    /**
     * Binds the view fields from service_dialog_tip; they stay null until this runs, and
     * performCreate relies on them.
     */
    @Override
    public void initViews() {
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvButton = (TextView) findViewById(R.id.tv_button);
        mTvOtherButton = (TextView) findViewById(R.id.tv_other_button);
        mIvClose = (ImageView) findViewById(R.id.iv_close);
    }

    @Override
    protected void setWindowParam() {
        // The width is the screen width minus dip2px(76): a 1080 screen where dip2px(76) returns
        // 228 gives 852. The height wraps the content.
        int dialogWidth = AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(76);
        setWindowParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // A back press or a touch outside the window cancels the dialog without calling either
        // button listener.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void performCreate(Bundle savedInstanceState) {
        super.performCreate(savedInstanceState);
        // Each part becomes visible only when its text is non-empty. TextUtils.isEmpty treats null
        // and empty text alike, and a skipped part keeps whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
            mTvTitle.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mContent)) {
            mTvContent.setText(mContent);
            mTvContent.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mButtonText)) {
            mTvButton.setText(mButtonText);
            mTvButton.setVisibility(View.VISIBLE);
            // A background drawable is built only for the primary button, from mButtonBgColor with
            // corner radii 20; the secondary button keeps its layout background.
            GradientDrawable gradientDrawable = new AbDrawableUtil(mContext)
                    .setBackgroundColor(mButtonBgColor)
                    .setCornerRadii(20)
                    .build();
            mTvButton.setBackgroundDrawable(gradientDrawable);
            // A nonzero value that isn't a valid color resource id makes getColor throw
            // Resources.NotFoundException here.
            mTvButton.setTextColor(mContext.getResources().getColor(mButtonTextColor == 0 ? R.color.white : mButtonTextColor));
            // All three clickable views share mOnClickListener, which tells them apart by view id.
            mTvButton.setOnClickListener(mOnClickListener);
        }
        if (!TextUtils.isEmpty(mOtherButtonText)) {
            mTvOtherButton.setText(mOtherButtonText);
            mTvOtherButton.setVisibility(View.VISIBLE);
            mTvOtherButton.setTextColor(mContext.getResources().getColor(mOtherButtonTextColor == 0 ? R.color.service_cl_FF6363 : mOtherButtonTextColor));
            mTvOtherButton.setOnClickListener(mOnClickListener);
        }
        if (mIsShowClose) {
            mIvClose.setVisibility(View.VISIBLE);
            mIvClose.setOnClickListener(mOnClickListener);
        }
    }

    /**
     * ButterKnife's DebouncingOnClickListener drops rapid repeat taps, so a double tap fires a
     * listener only once.
     */
    public DebouncingOnClickListener mOnClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if (v.getId() == R.id.tv_button) {
                // A null listener makes the tap a no-op. The dialog stays open because neither
                // button branch dismisses, so a listener that wants to close it must call dismiss
                // itself.
                if (mButtonListener != null) {
                    mButtonListener.onClick(TipDialog.this, DialogInterface.BUTTON_POSITIVE);
                }
            } else if (v.getId() == R.id.tv_other_button) {
                if (mOtherButtonListener != null) {
                    mOtherButtonListener.onClick(TipDialog.this, DialogInterface.BUTTON_NEGATIVE);
                }
            } else if (v.getId() == R.id.iv_close) {
                dismiss();
            }
        }
    };
}
