/*
 * Shows a bottom-anchored text field for a message of up to 100 characters. Every edit is mirrored
 * into mContent; setContent can prefill it, and its current value goes to the listener on every
 * dismissal, so a caller can keep an unsent draft. Sending through the button or the IME send key
 * passes the text to onSend when a network is present, clears the field, and then always
 * dismisses. The keyboard opens 200 ms after show, and a watcher on the host activity closes the
 * dialog when the keyboard hides.
 */
package com.solletia.live.room.view.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.solletia.component.utils.NetworkUtils;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.utils.Keyboard;
import com.solletia.live.KeyboardStatusWatcher;
import com.solletia.live.R;
import com.solletia.live.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import timber.log.Timber;

public class InputDialog extends JHBaseDialog {

    @BindView(R2.id.et_msg)
    EditText mEtMsg;
    @BindView(R2.id.tv_send_msg)
    TextView mTvSendMsg;
    @BindView(R2.id.cl_root)
    ConstraintLayout mClRoot;

    /**
     * Optional; each use is null-checked, so sending without a listener just clears and closes.
     */
    private OnDialogListener mOnDialogListener;
    private final FragmentActivity mActivity;
    /**
     * Current draft, written by setContent and by every text change, and read by the send button
     * and by dismiss.
     */
    private String mContent;
    private boolean isFirst = true;

    public InputDialog(@NonNull FragmentActivity target) {
        super(target, R.style.no_dim_dialog);
        mActivity = target;

        // The first keyboard status callback is ignored. Every later report of the keyboard hiding
        // closes the dialog while it is showing.
        new KeyboardStatusWatcher(mActivity, mActivity, (isShowing, height) -> {
            Timber.e("键盘是否显示：" + isShowing);
            if (isFirst) {
                isFirst = false;
            } else {
                if (!isShowing && InputDialog.this.isShowing()) {
                    dismiss();
                }
            }
            return null;
        });
    }

    /**
     * Works before or after the views are bound: before binding, only mContent is stored, and
     * initViews copies it into the field later.
     */
    public void setContent(String s) {
        mContent = s;
        if (null != mEtMsg)
            mEtMsg.setText(s);
    }

    @Override
    public int layoutId() {
        return R.layout.live_dialog_input;
    }

    @Override
    public void initViews() {
        // A null or empty draft sets empty text rather than leaving whatever the field held.
        if (!TextUtils.isEmpty(mContent))
            mEtMsg.setText(mContent);
        else
            mEtMsg.setText("");

        mEtMsg.setFocusable(true);
        mEtMsg.setFocusableInTouchMode(true);
        // The field takes focus here so that the delayed openKeyboard call in show has a focused
        // target.
        mEtMsg.requestFocus();

        mEtMsg.setHorizontallyScrolling(false);
        // With horizontal scrolling off, long text wraps to at most two visible lines instead of
        // scrolling sideways.
        mEtMsg.setMaxLines(2);
        mEtMsg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME send key applies the same blank and 100-character checks as the send
                // button.
                if (actionId == EditorInfo.IME_ACTION_SEND) { // 发送按键action
                    if (null != v && null != v.getText() && !TextUtils.isEmpty(v.getText().toString().trim())
                            && v.getText().toString().length() <= 100) {
                        sendMsg(v.getText().toString());
                    }
                    // Returns true for the send action even when the text is rejected, which marks
                    // the key as handled; any other action returns false and gets default
                    // handling.
                    return true;
                }
                return false;
            }
        });


        mEtMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // mContent is updated on every change, including to empty, before the text is
                // validated.
                mContent = s.toString();
                // Whitespace-only text counts as empty. For example, typing a 101st character
                // shows the limit toast and disables send, and deleting it enables send again; the
                // toast repeats on each change while the text is over 100.
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s.toString().trim())) {
                    if (s.toString().length() > 100) {
                        ToastUtils.show("已超出最大字数限制100字");
                        mTvSendMsg.setEnabled(false);
                    } else {
                        mTvSendMsg.setEnabled(true);
                    }
                } else {
                    mTvSendMsg.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The button sends mContent untrimmed and depends on the enabled state kept by the watcher
        // above to block blank or overlong text.
        mTvSendMsg.setOnClickListener((v) -> {
            sendMsg(mContent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * An empty string skips sending and only dismisses. With no network, a retry toast is shown
     * but the dialog still closes and the text stays, so onDiss gets it. A successful send clears
     * the field, which through the watcher sets mContent to "", so onDiss then receives the empty
     * string.
     */
    public void sendMsg(String s) {
        if (!TextUtils.isEmpty(s)) {
            if (NetworkUtils.getNetworkState() == NetworkUtils.NETWORK_NONE) {
                ToastUtils.show("当前网络状况不佳，请再次点击发送");
            } else {
                if (mOnDialogListener != null) {
                    mOnDialogListener.onSend(s);
                }

                if (null != mEtMsg)
                    mEtMsg.setText("");
            }
        }

        dismiss();
    }

    @Override
    public void show() {
        super.show();
        // Posted on the field with a 200 ms delay, so the keyboard opens after show has returned.
        mEtMsg.postDelayed(() -> Keyboard.openKeyboard(mEtMsg, mContext), 200);
    }

    @Override
    public void dismiss() {
        if (mOnDialogListener != null) {
            mOnDialogListener.onDiss(mContent);
        }
        Keyboard.closeKeyboard(mEtMsg);
        super.dismiss();
    }

    @Override
    protected void setWindowParam() {
        // Full width, content height, anchored to the bottom; touching outside closes it.
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        mOnDialogListener = onDialogListener;
    }

    /**
     * onSend receives the text to deliver; onDiss receives the draft at dismissal, which may be
     * empty or null.
     */
    public interface OnDialogListener {
        void onSend(String s);

        void onDiss(String s);
    }
}
