/*
 * Builds and shows a centered confirm-style dialog with an optional image, title, body text and up
 * to two bottom buttons, and can send an analytics event for each button. The nested Builder
 * collects settings, and create() copies each one into the dialog through setters that only store
 * values. Nothing reaches the views until performCreate runs. It reads the views bound in
 * initViews and shows each part only when its value is present. Zero marks colors, fonts and
 * gravity as unset. Button taps go through one debounced listener that calls the matching callback
 * and then, if an action name was given, reports an event tagged with the page name.
 */
package com.solletia.componentservice.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.R;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.font.FontTypeFace;
import com.solletia.font.FontTypeFaceKt;

import java.util.HashMap;

public class ContentCommonDialog extends JHBaseDialog {
    /**
     * Bound in initViews and null until then, so the view getters below return null if called
     * earlier.
     */
    private TextView mTvTitle , mTvContent, mTvCancel, mTvDetermine;
    private SimpleDraweeView mIvImage;
    private CharSequence mDialogPageName, mTitle, mContent;
    private String mImageUrl;
    /**
     * Used only when an image URL is set; it defaults to center crop unless setImageScaleType
     * overrides it.
     */
    private ScalingUtils.ScaleType mImageType = ScalingUtils.ScaleType.CENTER_CROP;
    private CharSequence mNegativeButtonText;
    /**
     * This color and the others below hold resolved color values, not resource ids. A value of 0
     * means not set, so a color whose value is exactly 0 is never applied.
     */
    private int mNegativeButtonTextColor;
    private int mNegativeButtonTextFont;

    private CharSequence mPositiveButtonText;
    private int mPositiveButtonTextColor;
    private int mPositiveButtonTextFont;
    private int mContentTextColor;
    private int mGravity;

    /**
     * Invoked with BUTTON_NEUTRAL only when the clicked view has the id tv_bottom.
     */
    private DialogInterface.OnClickListener mBottomButtonListener;
    private DialogInterface.OnClickListener mNegativeButtonListener;
    private DialogInterface.OnClickListener mPositiveButtonListener;
    /**
     * A null or empty action name turns off reporting for that button. The setters assign the map
     * references as given, so edits made to a map before the click show up in the report.
     */
    private String mPositiveButtonActionName;
    private String mNegativeButtonActionName;
    private HashMap<String, String> mPositiveButtonMap;
    private HashMap<String, String> mNegativeButtonMap;


    /**
     * Gathers settings before the dialog exists. Its Context builds the dialog and also resolves
     * string and color resources at the moment each setter is called.
     */
    public static class Builder {
        private Context mContext;
        private CharSequence mDialogPageName, mTitle, mContent;
        private String mImageUrl;
        private ScalingUtils.ScaleType mImageType = ScalingUtils.ScaleType.CENTER_CROP;
        private CharSequence mNegativeButtonText;
        private int mNegativeButtonTextColor;
        private int mNegativeButtonTextFont;

        private CharSequence mPositiveButtonText;
        private int mPositiveButtonTextColor;
        private int mPositiveButtonTextFont;
        private int mContentTextColor;
        private int mGravity;

        private DialogInterface.OnClickListener mBottomButtonListener;
        private DialogInterface.OnClickListener mNegativeButtonListener;
        private DialogInterface.OnClickListener mPositiveButtonListener;

        private String mPositiveButtonActionName;
        private String mNegativeButtonActionName;
        private HashMap<String, String> mPositiveButtonMap;
        private HashMap<String, String> mNegativeButtonMap;

        /**
         * The context must stay usable for the getString and ContextCompat.getColor calls made by
         * later setters.
         */
        public Builder(Context context) {
            mContext = context;
        }

        public Builder setDialogPageName(CharSequence dialogPageName) {
            mDialogPageName = dialogPageName;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            mImageUrl = imageUrl;
            return this;
        }

        public Builder setImageScaleType(ScalingUtils.ScaleType imageType) {
            mImageType = imageType;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setContent(CharSequence text) {
            mContent = text;
            return this;
        }

        /**
         * Resolves the color resource at once and stores the color value. performCreate applies it
         * only when the content text is non-empty and the value is not 0.
         */
        public Builder setContent(CharSequence text, @ColorRes int colorId) {
            mContent = text;
            mContentTextColor = ContextCompat.getColor(mContext, colorId);
            return this;
        }

        /**
         * Gravity 0, the value of Gravity.NO_GRAVITY, is read as unset and leaves the layout's
         * gravity on the content view.
         */
        public Builder setContentGravity(int gravity) {
            this.mGravity = gravity;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mNegativeButtonText = text;
            mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, @ColorRes int textColor, DialogInterface.OnClickListener listener) {
            mNegativeButtonText = text;
            mNegativeButtonTextColor = ContextCompat.getColor(mContext, textColor);
            mNegativeButtonListener = listener;
            return this;
        }
        /**
         * fontType is passed to setFontTypeFace in performCreate. A value of 0 keeps the medium
         * font set in initViews.
         */
        public Builder setNegativeButton(CharSequence text, @ColorRes int textColor, int fontType, DialogInterface.OnClickListener listener) {
            mNegativeButtonText = text;
            mNegativeButtonTextColor = ContextCompat.getColor(mContext, textColor);
            mNegativeButtonTextFont = fontType;
            mNegativeButtonListener = listener;
            return this;
        }


        public Builder setNegativeButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
            mNegativeButtonText = mContext.getString(textId);
            mNegativeButtonListener = listener;
            return this;
        }

        /**
         * Sets only the callback. The button stays hidden unless its text is set some other way,
         * because visibility depends on the text.
         */
        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            mNegativeButtonListener = listener;
            return this;
        }
        //点击底部button带的埋点
        public Builder setNegativeButtonDataReport(String negativeButtonActionName,HashMap<String, String> negativeButtonMap) {
            mNegativeButtonActionName = negativeButtonActionName ;
            mNegativeButtonMap = negativeButtonMap ;
            return this;
        }


        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mPositiveButtonText = text;
            mPositiveButtonListener = listener;
            return this;
        }
        public Builder setPositiveButton(CharSequence text, @ColorRes int textColor, int fontType, DialogInterface.OnClickListener listener) {
            mPositiveButtonText = text;
            mPositiveButtonTextColor = ContextCompat.getColor(mContext, textColor);
            mPositiveButtonTextFont = fontType;
            mPositiveButtonListener = listener;
            return this;
        }
        public Builder setPositiveButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
            mPositiveButtonText = mContext.getString(textId);
            mPositiveButtonListener = listener;
            return this;
        }

        /**
         * Unlike the color overloads above, textColor is stored as given rather than resolved
         * through ContextCompat, so callers pass a color value here.
         */
        public Builder setPositiveButton(@StringRes int textId, int textColor, DialogInterface.OnClickListener listener) {
            mPositiveButtonText = mContext.getString(textId);
            mPositiveButtonTextColor = textColor;
            mPositiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            mPositiveButtonListener = listener;
            return this;
        }
        //点击底部button带的埋点
        public Builder setPositiveButtonDataReport(String negativeButtonActionName,HashMap<String, String> negativeButtonMap) {
            mPositiveButtonActionName = negativeButtonActionName ;
            mPositiveButtonMap = negativeButtonMap ;
            return this;
        }
        

        /**
         * The dialog's setters only store values, so these copies take effect when performCreate
         * fills the views.
         */
        public ContentCommonDialog create() {
            ContentCommonDialog dialog = new ContentCommonDialog(mContext);
            dialog.setDialogPageName(mDialogPageName);
            dialog.setImageUrl(mImageUrl);
            dialog.setImageScaleType(mImageType);
            dialog.setTitle(mTitle);
            dialog.setContent(mContent);
            dialog.setContentTextColor(mContentTextColor);
            dialog.setContentGravity(mGravity);
            dialog.setNegativeButtonText(mNegativeButtonText);
            dialog.setNegativeButtonTextColor(mNegativeButtonTextColor);
            dialog.setNegativeButtonTextFont(mNegativeButtonTextFont);
            dialog.setNegativeButtonListener(mNegativeButtonListener);
            dialog.setPositiveButtonText(mPositiveButtonText);
            dialog.setPositiveButtonTextColor(mPositiveButtonTextColor);
            dialog.setPositiveButtonTextFont(mPositiveButtonTextFont);
            dialog.setPositiveButtonListener(mPositiveButtonListener);
            dialog.setBottomButtonListener(mBottomButtonListener);
            dialog.setNegativeButtonDataReport(mNegativeButtonActionName,mNegativeButtonMap);
            dialog.setPositiveButtonDataReport(mPositiveButtonActionName,mPositiveButtonMap);
            return dialog;
        }

        /**
         * Creates and shows the dialog in one call, and returns it so the caller can dismiss it
         * later.
         */
        public ContentCommonDialog show() {
            ContentCommonDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }

    public ContentCommonDialog(Context context) {
        // Uses the dim04_dialog theme from this module's resources.
        super(context,R.style.dim04_dialog);
    }
    /**
     * Like the other stored setters, a call made after performCreate has run does not update the
     * views, because only performCreate copies these values onto them.
     */
    public void setDialogPageName(CharSequence dialogPageName) {
        mDialogPageName = dialogPageName;
    }

    public void setTitle(CharSequence title) {
        mTitle = title;
    }

    public void setImageUrl(String url) {
        mImageUrl = url;
    }
    public void setImageScaleType(ScalingUtils.ScaleType imageType) { mImageType = imageType; }

    public void setContent(CharSequence content) {
        mContent = content;
    }
    public void setContentTextColor(int textColor) {
        mContentTextColor = textColor;
    }
    public void setContentGravity(int gravity) {
        mGravity = gravity;
    }

    public void setNegativeButtonText(CharSequence text) {
        mNegativeButtonText = text;
    }
    public void setNegativeButtonTextColor(int textColor) {
        mNegativeButtonTextColor = textColor;
    }
    public void setNegativeButtonTextFont(int textFont) {
        mNegativeButtonTextFont = textFont;
    }

    public void setPositiveButtonText(CharSequence text) {
        mPositiveButtonText = text;
    }
    public void setPositiveButtonTextColor(int textColor) {
        mPositiveButtonTextColor = textColor;
    }
    public void setPositiveButtonTextFont(int textFont) {
        mPositiveButtonTextFont = textFont;
    }

    public void setBottomButtonListener(DialogInterface.OnClickListener listener) {
        mBottomButtonListener = listener;
    }
    public void setNegativeButtonListener(DialogInterface.OnClickListener listener) {
        mNegativeButtonListener = listener;
    }
    public void setPositiveButtonListener(DialogInterface.OnClickListener listener) {
        mPositiveButtonListener = listener;
    }
    //设置埋点
    public void setNegativeButtonDataReport(
            String negativeButtonActionName,
            HashMap<String, String> negativeButtonMap
    ) {
        mNegativeButtonActionName = negativeButtonActionName;
        mNegativeButtonMap = negativeButtonMap ;
    }
    //设置埋点
    public void setPositiveButtonDataReport(
            String positiveButtonActionName,
            HashMap<String, String> positiveButtonMap
    ) {
        mPositiveButtonActionName = positiveButtonActionName;
        mPositiveButtonMap = positiveButtonMap ;
    }

    @Override
    public int layoutId() {
        // The inflated layout must contain every id looked up in initViews and the click handler,
        // or those lookups return null.
        return R.layout.service_dialog_content_common;
    }

    @Override
    public void initViews() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvDetermine = findViewById(R.id.tv_determine);

        // The title and both buttons start with the medium font. Per-button fonts applied in
        // performCreate replace it.
        FontTypeFaceKt.setFontTypeFace(mTvTitle, FontTypeFace.Companion.getFONT_MEDIUM());
        FontTypeFaceKt.setFontTypeFace(mTvCancel, FontTypeFace.Companion.getFONT_MEDIUM());
        FontTypeFaceKt.setFontTypeFace(mTvDetermine, FontTypeFace.Companion.getFONT_MEDIUM());

        mIvImage = findViewById(R.id.sdv_image);

    }

    @Override
    public void performCreate(Bundle savedInstanceState) {
        // Calls the base first. The code below reads the views bound in initViews, so they must
        // already be found when this runs.
        super.performCreate(savedInstanceState);

        // The page name is forwarded only when non-empty. Without it, dataReport skips every
        // analytics event.
        if(!TextUtils.isEmpty(mDialogPageName)) {
            setPageName(mDialogPageName.toString());
        }

        // Only null skips loading; an empty string still goes to the loader. The image view is
        // made visible only on this path and otherwise keeps its layout visibility.
        if(mImageUrl != null) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mIvImage)
                    .setUrl(mImageUrl, ImgCropRuleEnum.RULE_750)
                    .setActualImageScaleType(mImageType)
                    .builder();
            mIvImage.setVisibility(View.VISIBLE);
        }

        // Title and content are shown only when non-empty; otherwise they keep the visibility set
        // in the layout.
        if(!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
            mTvTitle.setVisibility(View.VISIBLE);
        }

        if(!TextUtils.isEmpty(mContent)) {
            mTvContent.setText(mContent);
            mTvContent.setVisibility(View.VISIBLE);
            // A color of 0 is read as unset, so the layout's text color stays.
            if(mContentTextColor != 0)
                mTvContent.setTextColor(mContentTextColor);
        }

        // Applied even when the content is empty and hidden.
        if (mGravity != 0) {
            mTvContent.setGravity(mGravity);
        }

        // Three cases pick the buttons. With only positive text, only tv_determine shows. With
        // only negative text, only tv_cancel shows. With both, both show. When both are empty no
        // branch runs, and both views keep their layout visibility and text.
        if(TextUtils.isEmpty(mNegativeButtonText) && !TextUtils.isEmpty(mPositiveButtonText)) {
            mTvCancel.setVisibility(View.GONE);
            mTvDetermine.setVisibility(View.VISIBLE);
            mTvDetermine.setText(mPositiveButtonText);
        } else if(!TextUtils.isEmpty(mNegativeButtonText) && TextUtils.isEmpty(mPositiveButtonText)) {
            mTvDetermine.setVisibility(View.GONE);
            mTvCancel.setVisibility(View.VISIBLE);
            mTvCancel.setText(mNegativeButtonText);
        } else if(!TextUtils.isEmpty(mNegativeButtonText) && !TextUtils.isEmpty(mPositiveButtonText)) {
            mTvDetermine.setVisibility(View.VISIBLE);
            mTvDetermine.setText(mPositiveButtonText);
            mTvCancel.setVisibility(View.VISIBLE);
            mTvCancel.setText(mNegativeButtonText);
        }
        //若需要设置不同的字体 需调用此方法
        if(mNegativeButtonTextFont!=0){
            FontTypeFaceKt.setFontTypeFace(mTvCancel, mNegativeButtonTextFont);
        }
        if(mPositiveButtonTextFont!=0){
            FontTypeFaceKt.setFontTypeFace(mTvDetermine, mPositiveButtonTextFont);
        }
        //若需要设置不同的字体颜色需调用此方法
        if(mNegativeButtonTextColor != 0)
            mTvCancel.setTextColor(mNegativeButtonTextColor);

        if(mPositiveButtonTextColor != 0)
            mTvDetermine.setTextColor(mPositiveButtonTextColor);

        // Both buttons share one listener that tells them apart by view id. No click dismisses the
        // dialog here, so each callback must dismiss it if needed.
        mTvCancel.setOnClickListener(mOnClickListener);
        mTvDetermine.setOnClickListener(mOnClickListener);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    protected void setWindowParam() {
        // Width is fixed at 270dp converted to pixels, height wraps the content, and the window is
        // centered.
        setWindowParams(AbDisplayUtil.dip2px(270), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // A back press cancels the dialog, but taps outside it do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Expose the button views so callers can adjust them after initViews; before that they are
     * null.
     */
    public TextView getTvCancel() {return mTvCancel;}
    public TextView getTvDetermine() {return mTvDetermine;}

    /**
     * Sends a tagged event with the page name plus pageId and pvId from the base class. It returns
     * early when no page name is set, for example when setDialogPageName was never called or was
     * given an empty value.
     */
    private void dataReport(View view, String tag, HashMap<String, String> map) {
        if (AbStringUtils.isNullOrEmpty(getPageName())) {
            return;
        }
        AnalysisUtils.getInstance().setDialogBuryingPointTag(view, tag, map, getPageName(),pageId, pvId);
    }

    /**
     * ButterKnife's debouncing listener filters out rapid repeat clicks across the views it is set
     * on, so a quick second tap is ignored.
     */
    public DebouncingOnClickListener mOnClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if(v.getId() == R.id.tv_cancel) {
                // The callback runs before the report, so the report call still follows even when
                // the callback dismisses the dialog.
                if(mNegativeButtonListener != null)
                    mNegativeButtonListener.onClick(ContentCommonDialog.this, DialogInterface.BUTTON_NEGATIVE);
                if (!AbStringUtils.isNullOrEmpty(mNegativeButtonActionName)) {
                    dataReport(v, mNegativeButtonActionName, mNegativeButtonMap);
                }
            } else if(v.getId() == R.id.tv_determine) {
                if(mPositiveButtonListener != null)
                    mPositiveButtonListener.onClick(ContentCommonDialog.this, DialogInterface.BUTTON_POSITIVE);
                if (!AbStringUtils.isNullOrEmpty(mPositiveButtonActionName)) {
                    dataReport(v, mPositiveButtonActionName, mPositiveButtonMap);
                }
            } else if(v.getId() == R.id.tv_bottom) {
                // Passes BUTTON_NEUTRAL, and no analytics event is sent for this view.
                if(mBottomButtonListener != null)
                    mBottomButtonListener.onClick(ContentCommonDialog.this, DialogInterface.BUTTON_NEUTRAL);
            }
        }

    };
}
