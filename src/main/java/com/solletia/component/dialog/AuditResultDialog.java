/*
 * Builds and shows a centered, full-width result dialog with a title, HTML-formatted content, one
 * action button and a close icon. Callers go through Builder, which creates the dialog up front
 * and forwards each setter to a private method that writes straight into a view, so those views
 * must already be bound by initViews. The action button's handler calls the caller's listener and
 * then dismisses, while the close icon only dismisses.
 */
package com.solletia.component.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletia.component.base.BaseDialog;
import com.solletia.component.basiclib.R;
import com.solletia.component.utils.AbViewUtils;

public class AuditResultDialog extends BaseDialog {

    private TextView textView, tvTitle, tvBtnText;
    private ImageView ivClone;
    private LinearLayout llBtn;

    /**
     * Private, so instances come only from Builder, reached through builder() or new Builder.
     */
    private AuditResultDialog(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_audit_result;
    }

    @Override
    public void initViews() {
        llBtn = (LinearLayout) findViewById(R.id.ll_btn);
        textView = (TextView) findViewById(R.id.text);
        ivClone = (ImageView) findViewById(R.id.close_icon);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvBtnText = (TextView) findViewById(R.id.btn_text);
        ivClone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    @Override
    protected void setWindowParam() {
        // Spans the full screen width, sizes its height to the content and sits centered.
        setWindowParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public void setOnBtnClickListener(final DialogInterface.OnClickListener listener) {
        // Each call replaces the earlier handler on the button row, and the listener must be
        // non-null because it is invoked without a check.
        AbViewUtils.setOnclickLis(llBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The listener runs before dismiss and always receives 0 as its which
                    // argument.
                    listener.onClick(AuditResultDialog.this, 0);
                    dismiss();
            }
        });
    }

     /**
     * 设置内容
     */
    private void setText(String content) {
        // Content is parsed as HTML, so tags such as <b> render as styling and a literal < or & in
        // plain text may not show as typed.
        textView.setText(Html.fromHtml(content));
    }

    /**
     * 设置标题
     */
    private void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 设置按钮名称
     */
    private void setBtnText(String text) {
        tvBtnText.setText(text);
    }


    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private AuditResultDialog dialog;

        public Builder(Context context) {
            // The dialog exists from the moment the builder is created, and every setter changes
            // this same instance.
            dialog = new AuditResultDialog(context);
        }

        /**
         * 设置对话框显示的内容
         *
         * @param sb
         */
        public Builder setContent(String sb) {
            dialog.setText(sb);
            return this;
        }

        /**
         * 设置按钮的点击事件
         *
         * @param listener
         */
        public Builder setOnBtnClickListener(final DialogInterface.OnClickListener listener) {
            dialog.setOnBtnClickListener(listener);

            return this;
        }

        public Builder show() {
            // Returns the builder rather than the dialog, so setters called after show() still
            // change the visible dialog.
            dialog.show();
            return this;
        }

        /**
         * 设置对话框显示的标题
         *
         * @param sb
         */
        public Builder setTitle(String sb) {
            dialog.setTitle(sb);
            return this;
        }

        /**
         * 设置按钮名称
         */
        public Builder setBtnText(String sb) {
            dialog.setBtnText(sb);
            return this;
        }
    }

}
