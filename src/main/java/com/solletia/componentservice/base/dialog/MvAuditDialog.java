/*
 * A confirmation dialog with a title, content and up to two buttons, normally built through
 * Builder, whose create copies each value into the dialog's setters. The stored values reach the
 * views only in performCreate, after initViews has found them, so changing them later does not
 * update what is shown. Both buttons share one debounced listener. It dispatches by view id to the
 * matching DialogInterface listener with BUTTON_NEGATIVE or BUTTON_POSITIVE. Neither button
 * dismisses by itself, so a listener that wants to close the dialog must call dismiss; the close
 * icon always dismisses.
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

import butterknife.internal.DebouncingOnClickListener;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.R;
import com.solletia.componentservice.skin.SkinManagerHelper;

/**
 * Title:    {MvAuditDialog}
 * Description:弹窗
 */
public class MvAuditDialog extends JHBaseDialog {
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvCancel;
    private TextView mTvDetermine;
    private CharSequence mTitle;
    private CharSequence mContent;
    private CharSequence mNegativeButtonText;
    /**
     * Either listener may be null; a click on its button then does nothing and the dialog stays
     * open.
     */
    private DialogInterface.OnClickListener mNegativeButtonListener;
    private DialogInterface.OnClickListener mPositiveButtonListener;
    private CharSequence mPositiveButtonText;

    /**
     * Stores the title without calling the base Dialog implementation; it is shown only through
     * mTvTitle in performCreate.
     */
    @Override
    public void setTitle(CharSequence title) {
        this.mTitle = title;
    }

    public void setContent(CharSequence content) {
        this.mContent = content;
    }

    public void setNegativeButtonText(CharSequence text) {
        this.mNegativeButtonText = text;
    }

    public void setPositiveButtonText(CharSequence text) {
        this.mPositiveButtonText = text;
    }

    public void setNegativeButtonListener(DialogInterface.OnClickListener listener) {
        this.mNegativeButtonListener = listener;
    }

    public void setPositiveButtonListener(DialogInterface.OnClickListener listener) {
        this.mPositiveButtonListener = listener;
    }

    public MvAuditDialog(Context context) {
        super(context, R.style.dim_dialog);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_mv_audit;
    }

    @Override
    public void initViews() {
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        mTvDetermine = (TextView) findViewById(R.id.tv_determine);
        findViewById(R.id.close_icon).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dismiss();
            }
        });
        // The confirm button's rounded gradient background comes from the skin helper, with a 20dp
        // radius converted to pixels.
        mTvDetermine.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, AbDisplayUtil.dip2px(20), null));

    }

    @Override
    public void performCreate(Bundle savedInstanceState) {
        // The base call comes first; the view fields used below are assigned only in initViews.
        super.performCreate(savedInstanceState);
        // An empty title or content leaves that view at the visibility the layout gives it.
        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
            mTvTitle.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mContent)) {
            mTvContent.setText(mContent);
            mTvContent.setVisibility(View.VISIBLE);
        }
        // The button texts decide which buttons show: positive text alone hides cancel, negative
        // text alone hides confirm, and both show both; with neither, both keep their layout
        // visibility.
        if (TextUtils.isEmpty(mNegativeButtonText)&&!TextUtils.isEmpty(mPositiveButtonText)) {
            mTvCancel.setVisibility(View.GONE);
            mTvDetermine.setVisibility(View.VISIBLE);
            mTvDetermine.setText(mPositiveButtonText);
        }else if (!TextUtils.isEmpty(mNegativeButtonText)&&TextUtils.isEmpty(mPositiveButtonText)) {
            mTvCancel.setVisibility(View.VISIBLE);
            mTvDetermine.setVisibility(View.GONE);
            mTvCancel.setText(mNegativeButtonText);
        }else if (!TextUtils.isEmpty(mNegativeButtonText)&&!TextUtils.isEmpty(mPositiveButtonText)) {
            mTvDetermine.setVisibility(View.VISIBLE);
            mTvDetermine.setText(mPositiveButtonText);
            mTvCancel.setVisibility(View.VISIBLE);
            mTvCancel.setText(mNegativeButtonText);
        }
        // Listeners are attached even to hidden buttons; mOnClickListener reads the listener
        // fields at click time, so it uses whatever the setters stored.
        mTvCancel.setOnClickListener(mOnClickListener);
        mTvDetermine.setOnClickListener(mOnClickListener);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    protected void setWindowParam() {
        // Full width and centered; back cancels the dialog, but a touch outside does not.
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Returns null until initViews has run.
     */
    public TextView getTvCancel() {
        return mTvCancel;
    }

    public TextView getTvDetermine() {
        return mTvDetermine;
    }

    public static class Builder {
        private Context mContext;
        private CharSequence mTitle;
        private CharSequence mContent;
        private CharSequence mNegativeButtonText;
        private CharSequence mPositiveButtonText;
        private DialogInterface.OnClickListener mNegativeButtonListener;
        private DialogInterface.OnClickListener mPositiveButtonListener;

        public Builder(Context context) {
            mContext = context;
        }


        /**
         * Set the Dialog title
         */
        public Builder setTitle(CharSequence value) {
            mTitle = value;
            return this;
        }

        /**
         * Set the Dialog message
         */
        public Builder setContent(CharSequence value) {
            mContent = value;
            return this;
        }

        /**
         * Set the negative button text and listener
         */
        public Builder setNegativeButton(CharSequence negativeButtonText, DialogInterface.OnClickListener listener) {
            mNegativeButtonText = negativeButtonText;
            mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(int resource, DialogInterface.OnClickListener listener) {
            mNegativeButtonText = mContext.getString(resource);
            mNegativeButtonListener = listener;
            return this;
        }

        /**
         * Sets only the listener and keeps any earlier text; with no negative text and a positive
         * text set, the cancel button is hidden, so this listener never fires.
         */
        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            mNegativeButtonListener = listener;
            return this;
        }

        /**
         * Set the positive button text and listener
         */
        public Builder setPositiveButton(CharSequence positiveButtonText, DialogInterface.OnClickListener listener) {
            mPositiveButtonText = positiveButtonText;
            mPositiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(int resource, DialogInterface.OnClickListener listener) {
            mPositiveButtonText = mContext.getString(resource);
            mPositiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            mPositiveButtonListener = listener;
            return this;
        }

        /**
         * Builds a new dialog on every call, so calling create twice yields two independent
         * dialogs that share the same values and listeners.
         */
        public MvAuditDialog create() {
            MvAuditDialog mvAuditDialog = new MvAuditDialog(mContext);
            mvAuditDialog.setTitle(mTitle);
            mvAuditDialog.setContent(mContent);
            mvAuditDialog.setNegativeButtonText(mNegativeButtonText);
            mvAuditDialog.setNegativeButtonListener(mNegativeButtonListener);
            mvAuditDialog.setPositiveButtonText(mPositiveButtonText);
            mvAuditDialog.setPositiveButtonListener(mPositiveButtonListener);
            return mvAuditDialog;
        }

        /**
         * Returns the shown dialog so the caller can dismiss it later.
         */
        public MvAuditDialog show() {
            MvAuditDialog mvAuditDialog = create();
            mvAuditDialog.show();
            return mvAuditDialog;
        }
    }

    /**
     * DebouncingOnClickListener ignores rapid repeat taps, so a double tap invokes a listener only
     * once.
     */
    public DebouncingOnClickListener mOnClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            // Ids other than the two buttons are ignored; the argument a listener receives follows
            // from the tapped id, so tapping tv_cancel passes BUTTON_NEGATIVE.
            if (v.getId() == R.id.tv_cancel) {
                if (mNegativeButtonListener != null) {
                    mNegativeButtonListener.onClick(MvAuditDialog.this, DialogInterface.BUTTON_NEGATIVE);
                }
            } else if (v.getId() == R.id.tv_determine) {
                if (mPositiveButtonListener != null) {
                    mPositiveButtonListener.onClick(MvAuditDialog.this, DialogInterface.BUTTON_POSITIVE);
                }
            }
        }
    };
}
