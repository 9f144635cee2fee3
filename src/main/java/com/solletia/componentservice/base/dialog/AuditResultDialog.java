/*
 * Builds a centered, full-width result dialog with a title, HTML-formatted content, a skinned
 * action button and a close icon. The constructor is private, so callers create the dialog only
 * through Builder. Builder holds one dialog, forwards each setter to a private method on it, and
 * returns itself for chaining. When the button is tapped, its callback runs before the dialog
 * dismisses itself.
 */
package com.solletia.componentservice.base.dialog;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletia.component.basiclib.R;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 审核结果Dailog
 */
public class AuditResultDialog extends JHBaseDialog {

    private ImageView ivClone;
    private LinearLayout llBtn;
    private TextView textView;
    private TextView tvTitle;
    private TextView tvBtnText;

    private AuditResultDialog(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_audit_result;
    }

    @Override
    public void initViews() {
        llBtn = findViewById(R.id.ll_btn);
        textView = findViewById(R.id.text);
        ivClone = findViewById(R.id.close_icon);
        tvTitle = findViewById(R.id.tv_title);
        tvBtnText = findViewById(R.id.btn_text);
         // The close icon only dismisses the dialog; it does not call the button callback.
         ivClone.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
         });

        // The button background comes from the skin helper, not from the layout.
        llBtn.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext,20,null));
    }

    @Override
    protected void setWindowParam() {
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
    }

    public interface BtnOnClickListener {
        void onClick(AuditResultDialog dialog, LinearLayout btn);
    }

    public void setOnBtnClickListener(BtnOnClickListener onBtnClickListener) {
        // Needs llBtn to have been set by initViews. The callback receives the dialog and the
        // button before dismiss(), so it can still read or change them.
        AbViewUtils.setOnclickLis(llBtn, v -> {
            onBtnClickListener.onClick(AuditResultDialog.this, llBtn);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setText(String content) {
        // The content is parsed as HTML, so markup such as <br> or <b> is rendered rather than
        // shown as text. Each private setter skips its update while its view field is still null.
        if (textView != null) textView.setText(Html.fromHtml(content));
    }

    private void setTitle(String title) {
        if (tvTitle != null) tvTitle.setText(title);
    }

    private void setBtnText(String text) {
        if (tvBtnText != null) tvBtnText.setText(text);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private AuditResultDialog dialog;

        public Builder(Context context) {
            dialog = new AuditResultDialog(context);
        }

        public Builder setContent(String content) {
            dialog.setText(content);
            return this;
        }

        /**
         * Returns the builder rather than the dialog, so setters can still be chained after the
         * dialog is showing.
         */
        public Builder show() {
            dialog.show();
            return this;
        }

        public Builder setOnBtnClickListener(BtnOnClickListener onClickListener) {
            dialog.setOnBtnClickListener(onClickListener);
            return this;
        }

        public Builder setTitle(String title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder setBtnText(String text) {
            dialog.setBtnText(text);
            return this;
        }
    }
}
