/*
 * Bottom reply box with a text field and a send button. show focuses the field and raises the soft
 * keyboard, and dismiss hides the keyboard before closing. A KeyboardStatusWatcher set up in the
 * constructor closes the dialog whenever it reports the keyboard hidden, except for its first
 * report. Send passes the typed text to the listener only when it is non-empty, so
 * setOnSendListenner must be called before the user can send.
 */
package com.solletia.comment.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.solletia.comment.R;
import com.solletia.comment.utils.KeyboardStatusWatcher;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import timber.log.Timber;

/**
 * 回复评论框
 */
public class ReplyDialog extends JHBaseDialog {
    private OnSendListenner mOnSendListenner;
    private EditText mEditText;
    /**
     * Makes the keyboard watcher ignore its first report.
     */
    private boolean isFirst = true;

    public ReplyDialog(Context context) {
        super(context, R.style.no_dim_dialog);
        // The context must be both a FragmentActivity and a LifecycleOwner, or these casts throw a
        // ClassCastException.
        new KeyboardStatusWatcher((FragmentActivity) mContext, (LifecycleOwner) mContext, (isShowing, keyboardHeight) -> {
            Timber.e("键盘是否显示：" + isShowing);
            // The first callback is skipped whatever it says, and only later reports of a hidden
            // keyboard dismiss the dialog.
            if (isFirst) {
                isFirst = false;
                return null;
            }
            if (!isShowing) {
                dismiss();
            }
            return null;
        });
    }

    @Override
    public int layoutId() {
        return R.layout.comment_dialog_reply;
    }

    @Override
    public void initViews() {
        mEditText = findViewById(R.id.edit_view);
        TextView sendBtn = findViewById(R.id.send_btn);
        sendBtn.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a zero-length field is rejected, so a string of spaces is still sent, and
                // the click is tracked either way.
                if (mEditText.getText().toString().length() == 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The dialog stays open and the field keeps its text after sending, so closing or
                // clearing is left to the listener.
                mOnSendListenner.onSend(mEditText.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    @Override
    protected void setWindowParam() {
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

    }

    public void setOnSendListenner(OnSendListenner onSendListenner) {
        mOnSendListenner = onSendListenner;
    }

    public interface OnSendListenner {
        void onSend(String content);
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show so the window exists and asks for the keyboard to be visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager imm = (InputMethodManager) this.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, 0);
        //显示
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
    }

    @Override
    public void dismiss() {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before super.dismiss, while the field's window token is still
        // attached; mEditText must already be set by initViews.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        super.dismiss();
    }
}
