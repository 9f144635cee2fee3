/*
 * Comment box at the bottom of the screen, built on BaseDialog's hooks: getLayoutId supplies the
 * layout, findViews binds the input field and the send view, and setWindowParam sizes the window
 * to full width. Showing the dialog also asks the input method to open the keyboard for the text
 * field.
 */
package com.obnolin.jhgl.views;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.BaseDialog;

/**
 * <p>Description: 评论框</p>
 *
 */
public class CommentDialog extends BaseDialog {

    private EditText mSendEt;
    private TextView mSendTv;

    public CommentDialog(Context context) {
        super(context, R.style.dialog);
    }

    public CommentDialog(Context context, int theme) {
        super(context, theme);
    }

    public CommentDialog(Context context, boolean flag, DialogInterface.OnCancelListener listener) {
        super(context, flag, listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comment_dialog;
    }

    @Override
    protected void findViews() {
        mSendEt = (EditText) findViewById(R.id.et_send);
        mSendTv = (TextView) findViewById(R.id.tv_send);
    }

    /**
     * Trimmed, so input made only of spaces comes back as an empty string.
     */
    public String getSendContent() {
        return mSendEt.getText().toString().trim();
    }

    public void setHint(String hint) {
        this.mSendEt.setHint(hint);
    }

    public void setEmpty() {
        this.mSendEt.setText("");
    }

    public void setOnSendClick(View.OnClickListener onClickListener) {
        this.mSendTv.setOnClickListener(onClickListener);
    }

    @Override
    protected void setWindowParam() {
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    /**
     * The soft input mode is set after super.show, once the window exists; the keyboard is then
     * requested for the field and toggled through the input method service.
     */
    @Override
    public void show() {
        super.show();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        ((InputMethodManager) this.mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(mSendEt, 0);
        ((InputMethodManager) this.mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
