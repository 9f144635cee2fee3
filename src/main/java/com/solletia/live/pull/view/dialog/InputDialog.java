/*
 * Chat input dialog pinned to the bottom of the live room. initViews loads mContent into the
 * field, wires sending through the keyboard's send action and the send button, and copies each
 * edit back into mContent, enabling the button only for non-blank text of at most 100 characters.
 * show opens the keyboard and starts a poll that closes the dialog once the input panel's bottom
 * edge reaches the screen bottom. dismiss stops the poll, reports the current text through onDiss
 * and hides the keyboard; sendMsg hands non-empty text to onSend, clears the field and dismisses.
 */
package com.solletia.live.pull.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.NetworkUtils;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.utils.Keyboard;
import com.solletia.live.R;
import com.solletia.live.R2;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Description:直播间底部输入框弹框
 */
public class InputDialog extends JHBaseDialog {

    @BindView(R2.id.et_msg)
    EditText mEtMsg;
    @BindView(R2.id.tv_send_msg)
    TextView mTvSendMsg;
    @BindView(R2.id.cl_root)
    ConstraintLayout mClRoot;

    private OnDialogListener mOnDialogListener;
    /**
     * Draft text shared by setContent, typing and dismiss; initViews loads it into the field and
     * onDiss reports it.
     */
    private String mContent;
    private final Activity mActivity;
    /**
     * Handle of the keyboard poll; null until the first show.
     */
    private Subscription mSubscribe;

    public void setContent(String content) {
        mContent = content;
        // The field is null before the views are bound; initViews copies mContent into it later in
        // that case.
        if (mEtMsg != null) {
            mEtMsg.setText(content);
        }
    }

    public InputDialog(Activity activity) {
        super(activity, R.style.no_dim_dialog);
        mActivity = activity;

    }

    @Override
    public int layoutId() {
        return R.layout.live_dialog_input;
    }

    @Override
    public void initViews() {


        // Null or empty content leaves the field blank.
        if (!TextUtils.isEmpty(mContent)) {
            mEtMsg.setText(mContent);
        } else {
            mEtMsg.setText("");
        }
        mEtMsg.setFocusable(true);
        mEtMsg.setFocusableInTouchMode(true);
        mEtMsg.requestFocus();

        // With horizontal scrolling off the text wraps, up to 2 lines.
        mEtMsg.setHorizontallyScrolling(false);
        mEtMsg.setMaxLines(2);
        mEtMsg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Text is sent only if it is non-blank after trimming and at most 100 characters
                // untrimmed; true is returned even for rejected text, so the send action is always
                // consumed.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (v != null && v.getText() != null && !TextUtils.isEmpty(v.getText().toString().trim())
                            && v.getText().toString().length() <= 100) {
                        sendMsg(v.getText().toString());
                    }
                    // 返回true后虚拟键盘不关闭
                    return true;
                }
                // Other editor actions fall through to the default handling.
                return false;
            }
        });
        mEtMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit is stored, so the send button and onDiss always see the latest text.
                mContent = s.toString();
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s.toString().trim())) {
                    mTvSendMsg.setEnabled(false);
                } else {
                    // Counts untrimmed characters: 101 shows a toast and disables sending, 100
                    // keeps it enabled.
                    if (s.toString().length() > 100) {
                        ToastUtils.show("\u5df2\u8d85\u51fa\u6700\u5927\u5b57\u6570\u9650\u5236100\u5b57");
                        mTvSendMsg.setEnabled(false);
                    } else {
                        mTvSendMsg.setEnabled(true);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mTvSendMsg.setOnClickListener(view -> {
            // Sends the stored text; the length limit is applied only through the button's enabled
            // state, since sendMsg checks emptiness alone.
            sendMsg(mContent);
        });


        // Back goes through the overridden dismiss, so the poll stops and the keyboard hides.
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 发送聊天信息
     * @param message 待发送的内容
     */
    public void sendMsg(String message) {
        // Empty text returns without dismissing.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // With no network a toast is shown, the listener is not called and the text stays in the
        // field.
        if (NetworkUtils.getNetworkState() == NetworkUtils.NETWORK_NONE) {
            ToastUtils.show("\u5f53\u524d\u7f51\u7edc\u72b6\u51b5\u4e0d\u4f73\uff0c\u8bf7\u518d\u6b21\u70b9\u51fb\u53d1\u9001");
        } else {
            if (mOnDialogListener != null) {
                mOnDialogListener.onSend(message);
            }
            if (mEtMsg != null) {
                mEtMsg.setText("");
            }
        }

        // Reached after every non-empty attempt, whether it was sent or not.
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        Keyboard.openKeyboard(mEtMsg, mContext);
        // A new poll starts only when none is running, so repeated show calls do not stack timers.
        if (mSubscribe == null || mSubscribe.isUnsubscribed()) {
            // First tick after 500 ms, then every 100 ms, handled on the main thread.
            mSubscribe = Observable.interval(500, 100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        checkKeyboard();
                    });
        }
    }

    private void checkKeyboard() {


        int[] local = new int[2];
        mClRoot.getLocationOnScreen(local);
        int y = local[1];
        // Gap between the panel's bottom edge and the screen bottom: on a 2000 px screen, a 120 px
        // panel at y 1200 leaves 680 and stays; the same panel at y 1880 leaves 0 and closes.
        int i = AbDisplayUtil.getScreenHeight() - y - mClRoot.getHeight();
        if (i <= 0) {
            dismiss();
        }
    }


    @Override
    public void dismiss() {
        // Stopping the poll first keeps later ticks from calling dismiss again.
        if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
            mSubscribe.unsubscribe();
        }
        if (mOnDialogListener != null) {
            // Passes the current text so the caller can keep the draft.
            mOnDialogListener.onDiss(mContent);
        }

        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the input field's window token to hide the keyboard opened in show.
        imm.hideSoftInputFromWindow(mEtMsg.getWindowToken(), 0);


        super.dismiss();
    }

    @Override
    protected void setWindowParam() {
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // A touch outside the panel cancels the dialog.
        setCanceledOnTouchOutside(true);
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        mOnDialogListener = onDialogListener;
    }

    /**
     * onSend gets each sent message; onDiss gets the current text on every dismiss.
     */
    public interface OnDialogListener {
        void onSend(String content);

        void onDiss(String content);
    }
}
