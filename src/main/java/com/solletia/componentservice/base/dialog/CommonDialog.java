/*
 * Builds a centred alert-style dialog with an optional title, message, close icon, up to two
 * side-by-side action buttons and an extra bottom button. The Builder, or the public setters, only
 * store text, listeners and tracking data in fields, and performCreate later reads those fields to
 * style the buttons, fill and show the views, and attach one shared debounced click handler.
 * Values must therefore be set before performCreate runs, since no setter touches a view. The
 * click handler routes each tap by view id to the matching DialogInterface listener and, for the
 * two main buttons, sends an analytics event through dataReport when an action name and a page
 * name are both present.
 */
package com.solletia.componentservice.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.R;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.skin.SkinManagerHelper;

import java.util.HashMap;

public class CommonDialog extends JHBaseDialog {

    private boolean mShowClose;
    private CharSequence mDialogPageName; // 弹窗pageName,用于定义埋点时的pageName
    private CharSequence mTitle;
    private CharSequence mContent;
    private CharSequence mNegativeButtonText;
    private CharSequence mBottomButtonText;
    /**
     * Drawable resource id drawn to the right of the bottom button's text; 0 draws no icon.
     */
    private int mBottomButtonDrawable;
    private CharSequence mPositiveButtonText;
    private TextView mTvCancel;
    private TextView mTvDetermine;
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvBottom;
    private ImageView mIvClose;
    /**
     * Gravity for the content text; 0 counts as unset and leaves the layout's own gravity in
     * place.
     */
    private int mGravity;
    /**
     * Receives which = -4 when the close icon is tapped; while null, the icon just dismisses the
     * dialog.
     */
    private DialogInterface.OnClickListener mXButtonListener;
    private DialogInterface.OnClickListener mNegativeButtonListener;
    private DialogInterface.OnClickListener mPositiveButtonListener;
    private DialogInterface.OnClickListener mBottomButtonListener;
    /**
     * Analytics action name for the cancel button; a null or empty name turns its report off. The
     * map goes to AnalysisUtils unchanged.
     */
    private String mNegativeButtonActionName;
    private HashMap<String, String> mNegativeButtonMap;
    private String mPositiveButtonActionName;
    private HashMap<String, String> mPositiveButtonMap;
    /**
     * These boxed flags are unboxed in performCreate and onBackPressed, so their setters expect
     * non-null values; the Builder only passes primitive booleans for isPublisher.
     */
    private Boolean isPublisher = false;
    private Boolean isSupportBackPressed = true;//return键默认关闭

    /**
     * Optional replacement for the cancel button background; while null, the skin's rounded,
     * outlined background from performCreate stays.
     */
    private Drawable negativeButtonBackground;
    public CommonDialog(Context context) {
        super(context, R.style.dim_dialog);

    }

    /**
     * False makes the back key do nothing, overriding the setCancelable(true) in setWindowParam.
     */
    public void setSupportBackPressed(Boolean supportBackPressed) {
        isSupportBackPressed = supportBackPressed;
    }

    @Override
    public void onBackPressed() {
        // Only delegating to the platform handler lets back close the dialog; skipping it swallows
        // the key.
        if (isSupportBackPressed){
            super.onBackPressed();
        }

    }

    public void setDialogPageName(CharSequence pageName) {
        this.mDialogPageName = pageName;
    }

    /**
     * Overrides Dialog.setTitle without calling it, so the text ends up in the layout's tv_title
     * view rather than the window title, and only once performCreate applies it.
     */
    @Override
    public void setTitle(CharSequence title) {
        this.mTitle = title;
    }

    public void setContent(CharSequence content) {
        this.mContent = content;
    }

    public void setContentGravity(int gravity) {
        this.mGravity = gravity;
    }

    public void setShowClose(boolean flag) {
        this.mShowClose = flag;
    }

    public void setIsPublisher(Boolean isPublisher) {
        this.isPublisher = isPublisher;
    }

    public void setNegativeButtonText(CharSequence text) {
        this.mNegativeButtonText = text;
    }

    public void setPositiveButtonText(CharSequence text) {
        this.mPositiveButtonText = text;
    }

    /**
     * resId is a drawable resource shown after the text; pass 0 for none.
     */
    public void setBottomButtonText(CharSequence text, int resId) {
        this.mBottomButtonText = text;
        this.mBottomButtonDrawable = resId;
    }

    public void setBottomButtonListener(DialogInterface.OnClickListener listener) {
        this.mBottomButtonListener = listener;
    }

    public void setNegativeButtonBackground(Drawable background){
        this.negativeButtonBackground = background;
    }

    public void setNegativeButtonListener(DialogInterface.OnClickListener listener) {
        this.mNegativeButtonListener = listener;
    }

    public void setXButtonListener(DialogInterface.OnClickListener listener) {
        this.mXButtonListener = listener;
    }

    public void setPositiveButtonListener(DialogInterface.OnClickListener listener) {
        this.mPositiveButtonListener = listener;
    }

    public void setNegativeButtonDataReport(String actionName, HashMap<String, String> map) {
        this.mNegativeButtonActionName = actionName;
        this.mNegativeButtonMap = map;
    }

    public void setPositiveButtonDataReport(String actionName, HashMap<String, String> map) {
        this.mPositiveButtonActionName = actionName;
        this.mPositiveButtonMap = map;
    }

    /**
     * Shared by all four clickable views and told apart by view id. DebouncingOnClickListener
     * drops clicks arriving right after a previous one, so a double tap doesn't fire a listener
     * twice.
     */
    public DebouncingOnClickListener mOnClickListener = new DebouncingOnClickListener() {

        @Override
        public void doClick(View view) {
            // None of the three buttons dismisses the dialog here; a listener that wants it closed
            // has to call dismiss on the DialogInterface it receives. The listener runs before the
            // analytics report.
            if (view.getId() == R.id.tv_cancel) {
                if (mNegativeButtonListener != null) {
                    mNegativeButtonListener.onClick(CommonDialog.this, DialogInterface.BUTTON_NEGATIVE);
                }
                // Reports only when an action name was configured; dataReport further requires a
                // page name.
                if (!AbStringUtils.isNullOrEmpty(mNegativeButtonActionName)) {
                    dataReport(view, mNegativeButtonActionName, mNegativeButtonMap);
                }
            } else if (view.getId() == R.id.tv_determine) {
                if (mPositiveButtonListener != null) {
                    mPositiveButtonListener.onClick(CommonDialog.this, DialogInterface.BUTTON_POSITIVE);
                }
                if (!AbStringUtils.isNullOrEmpty(mPositiveButtonActionName)) {
                    dataReport(view, mPositiveButtonActionName, mPositiveButtonMap);
                }
            } else if (view.getId() == R.id.tv_bottom) {
                if (mBottomButtonListener != null) {
                    mBottomButtonListener.onClick(CommonDialog.this, DialogInterface.BUTTON_NEUTRAL);
                }
            } else if (view.getId() == R.id.iv_close) {
                // Standard codes are -1 positive, -2 negative and -3 neutral, so -4 cannot clash.
                // A custom listener replaces the default dismissal rather than adding to it.
                if (mXButtonListener != null) {
                    // close button reports its own code, distinct from the standard buttons
                    mXButtonListener.onClick(CommonDialog.this, -4);
                } else {
                    dismiss();
                }
            }
        }
    };

    @Override
    public int layoutId() {
        return R.layout.service_dialog_common;
    }

    @Override
    public void initViews() {
        // Looked up from the service_dialog_common layout; the getters below return null until
        // this has run.
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvDetermine = findViewById(R.id.tv_determine);
        mIvClose = findViewById(R.id.iv_close);
        mTvBottom = findViewById(R.id.tv_bottom);
    }

    @Override
    public void performCreate(Bundle savedInstanceState) {
        super.performCreate(savedInstanceState);
        // Default cancel background goes on first, with radius 20 and a 1-unit outline; the custom
        // one is applied afterwards so it wins when present.
        mTvCancel.setBackground(SkinManagerHelper.getInstance().getCornerBg(getContext(), 20, R.color.white, 1, R.color.service_main_invitation_color));
        // Publisher dialogs get a fixed left-to-right two-colour gradient on the confirm button;
        // all others use the skin's gradient.
        if (isPublisher) {
            mTvDetermine.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(getContext(), 20, GradientDrawable.Orientation.LEFT_RIGHT, new int[]{R.color.service_cl_FF4D88, R.color.service_cl_FF3B50}));
        } else {
            mTvDetermine.setBackground(SkinManagerHelper.getInstance().getMvGradient(getContext(), 20));
        }
        if (negativeButtonBackground != null){
            mTvCancel.setBackground(negativeButtonBackground);
        }

        // Without a page name the base page name is left as it is; if that is empty, dataReport
        // skips every report.
        if (!TextUtils.isEmpty(mDialogPageName)) {
            setPageName(mDialogPageName.toString());
        }
        // These blocks only make views visible; an empty title or content leaves the view at
        // whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
            mTvTitle.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mContent)) {
            mTvContent.setText(mContent);
            mTvContent.setVisibility(View.VISIBLE);
        }

        // Example: setContentGravity(Gravity.START) applies start gravity, while the default 0 is
        // skipped.
        if (mGravity != 0) {
            mTvContent.setGravity(mGravity);
        }
        mIvClose.setVisibility(mShowClose ? View.VISIBLE : View.GONE);
        // Visibility follows which texts are set: only positive text shows just the confirm
        // button, only negative text shows just cancel, both show both. With neither text no
        // branch runs and both keep their layout visibility, so a listener set without text gets
        // no visible button from here. Example: setPositiveButton("OK", l) alone hides tv_cancel.
        if (TextUtils.isEmpty(mNegativeButtonText) && !TextUtils.isEmpty(mPositiveButtonText)) {
            mTvCancel.setVisibility(View.GONE);
            mTvDetermine.setVisibility(View.VISIBLE);
            mTvDetermine.setText(mPositiveButtonText);
        } else if (!TextUtils.isEmpty(mNegativeButtonText) && TextUtils.isEmpty(mPositiveButtonText)) {
            mTvCancel.setVisibility(View.VISIBLE);
            mTvDetermine.setVisibility(View.GONE);
            mTvCancel.setText(mNegativeButtonText);
        } else if (!TextUtils.isEmpty(mNegativeButtonText) && !TextUtils.isEmpty(mPositiveButtonText)) {
            mTvDetermine.setVisibility(View.VISIBLE);
            mTvDetermine.setText(mPositiveButtonText);

            mTvCancel.setVisibility(View.VISIBLE);
            mTvCancel.setText(mNegativeButtonText);
        }

        // A 0 drawable id leaves the end slot empty, as setCompoundDrawablesWithIntrinsicBounds
        // treats 0 as no drawable.
        if (!TextUtils.isEmpty(mBottomButtonText)) {
            mTvBottom.setVisibility(View.VISIBLE);
            mTvBottom.setText(mBottomButtonText);
            mTvBottom.setCompoundDrawablesWithIntrinsicBounds(0, 0, mBottomButtonDrawable, 0);
        }

        // Attached regardless of visibility, so a button a caller later shows through the getters
        // still reaches the shared handler.
        mTvCancel.setOnClickListener(mOnClickListener);
        mTvDetermine.setOnClickListener(mOnClickListener);
        mTvBottom.setOnClickListener(mOnClickListener);
        mIvClose.setOnClickListener(mOnClickListener);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    protected void setWindowParam() {
        // Width is UI_WIDTH minus 75dp in pixels; e.g. if UI_WIDTH is 1080 and 75dp converts to
        // 225px, the dialog is 855px wide and as tall as its content.
        setWindowParams(BaseLibConfig.UI_WIDTH - AbDisplayUtil.dip2px(75.0F), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        setCancelable(true);
        // Back can still cancel (unless setSupportBackPressed(false)), but a tap outside never
        // does.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Lets callers restyle the buttons directly; returns null before initViews.
     */
    public TextView getTvCancel() {
        return mTvCancel;
    }

    public TextView getTvDetermine() {
        return mTvDetermine;
    }

    /**
     * Drops the event when no page name is set; otherwise tags the tapped view with the action,
     * the extra map, the page name and the base's pageId and pvId.
     */
    private void dataReport(View view, String actionName, HashMap<String, String> map) {
        if (AbStringUtils.isNullOrEmpty(getPageName())) {
            return;
        }
        AnalysisUtils.getInstance().setDialogBuryingPointTag(view, actionName, map, getPageName(), pageId, pvId);
    }

    /**
     * Fluent collector of the same settings. Nothing is built until create, and each create call
     * makes a new dialog from the current values, so one Builder can produce several dialogs.
     */
    public static class Builder {
        private Context mContext;
        private CharSequence mDialogPageName;
        private CharSequence mTitle;
        private CharSequence mContent;
        private CharSequence mNegativeButtonText;
        private CharSequence mBottomButtonText;
        private int mBottomButtonDrawable;
        private CharSequence mPositiveButtonText;
        private int mGravity;
        private boolean mShowClose;
        private DialogInterface.OnClickListener mXButtonListener;
        private DialogInterface.OnClickListener mNegativeButtonListener;
        private DialogInterface.OnClickListener mBottomButtonListener;
        private DialogInterface.OnClickListener mPositiveButtonListener;
        private String mNegativeButtonActionName;
        private HashMap<String, String> mNegativeButtonMap;
        private String mPositiveButtonActionName;
        private HashMap<String, String> mPositiveButtonMap;
        private Drawable negativeButtonBackground;
        private boolean isPublisher = false;
        private DialogInterface.OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setDialogPageName(CharSequence pageName) {
            this.mDialogPageName = pageName;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.mTitle = title;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.mContent = content;
            return this;
        }

        public Builder setContentGravity(int gravity) {
            this.mGravity = gravity;
            return this;
        }

        public Builder setShowClose(boolean flag) {
            this.mShowClose = flag;
            return this;
        }

        public Builder setNegativeButtonBackground(Drawable background){
            this.negativeButtonBackground = background;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.mNegativeButtonText = text;
            this.mNegativeButtonListener = listener;
            return this;
        }
        public Builder setBottomButton(CharSequence text, int resId, DialogInterface.OnClickListener listener) {
            this.mBottomButtonText = text;
            this.mBottomButtonDrawable = resId;
            this.mBottomButtonListener = listener;
            return this;
        }

        /**
         * Resolves the string at once with the Builder's Context; an unknown id throws
         * Resources.NotFoundException here, not at show time.
         */
        public Builder setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
            this.mNegativeButtonText = mContext.getString(resId);
            this.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setXButton(DialogInterface.OnClickListener listener) {
            this.mXButtonListener = listener;
            return this;
        }

        /**
         * Sets only the listener and keeps any earlier text; on its own it doesn't make the cancel
         * button appear, since visibility depends on the text.
         */
        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setIsPublisher(Boolean flag){
            this.isPublisher = flag;
            return this;
        }

        public Builder setNegativeButtonDataReport(String actionName, HashMap<String, String> map) {
            this.mNegativeButtonActionName = actionName;
            this.mNegativeButtonMap = map;
            return this;
        }


        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.mPositiveButtonText = text;
            this.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
            this.mPositiveButtonText = mContext.getString(resId);
            this.mPositiveButtonListener = listener;
            return this;
        }

        /**
         * Listener only; the confirm button is shown only if positive text is also set.
         */
        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButtonDataReport(String actionName, HashMap<String, String> map) {
            this.mPositiveButtonActionName = actionName;
            this.mPositiveButtonMap = map;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener){
            onDismissListener = listener;
            return this;
        }
        /**
         * Copies every Builder field into the dialog through its setters before any view exists,
         * so performCreate sees them all. A null dismiss listener just leaves none set.
         */
        public CommonDialog create() {
            CommonDialog commonDialog = new CommonDialog(mContext);
            commonDialog.setDialogPageName(mDialogPageName);
            commonDialog.setTitle(mTitle);
            commonDialog.setContent(mContent);
            commonDialog.setContentGravity(mGravity);
            commonDialog.setShowClose(mShowClose);

            commonDialog.setXButtonListener(mXButtonListener);
            commonDialog.setNegativeButtonText(mNegativeButtonText);
            commonDialog.setNegativeButtonListener(mNegativeButtonListener);

            commonDialog.setPositiveButtonText(mPositiveButtonText);
            commonDialog.setPositiveButtonListener(mPositiveButtonListener);

            commonDialog.setBottomButtonText(mBottomButtonText, mBottomButtonDrawable);
            commonDialog.setBottomButtonListener(mBottomButtonListener);

            commonDialog.setNegativeButtonDataReport(mNegativeButtonActionName, mNegativeButtonMap);
            commonDialog.setPositiveButtonDataReport(mPositiveButtonActionName, mPositiveButtonMap);

            commonDialog.setNegativeButtonBackground(negativeButtonBackground);
            commonDialog.setIsPublisher(isPublisher);
            commonDialog.setOnDismissListener(onDismissListener);

            return commonDialog;
        }

        /**
         * create followed by show; the returned dialog can still be styled through its getters or
         * dismissed by the caller.
         */
        public CommonDialog show() {
            CommonDialog commonDialog = create();
            commonDialog.show();
            return commonDialog;
        }

    }

}
