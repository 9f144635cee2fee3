/*
 * Shows a full-width reply box docked at the bottom of the screen. It opens the soft keyboard when
 * shown and hides it again when dismissed. When the send button is tapped with non-empty text, it
 * passes that text to the listener registered through setOnSendListenner.
 */
package com.solletia.bbs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AddReplyDialog extends JHBaseDialog {
    private OnSendListenner onSendListenner;
    private EditText editText;

    public AddReplyDialog(Context context) {
        super(context, R.style.no_dim_dialog);
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_dialog_edit;
    }

    @Override
    public void initViews() {
        // show and dismiss both use editText, which is only assigned here, so initViews must have
        // run before either of them is called.
        editText = findViewById(R.id.edit_view);
        TextView sendBtn = findViewById(R.id.send_btn);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        sendBtn.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        sendBtn.setOnClickListener(view -> {
            // Only an empty string stops the send; whitespace such as " " has length 1 and still
            // reaches onSend, while an empty tap is tracked but not delivered.
            if (editText.getText().toString().length() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // A listener must be registered before the user can send text, and the tap is only
            // tracked after onSend returns.
            onSendListenner.onSend(view, editText.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void show() {
        super.show();
        // The keyboard requests run after super.show() so editText already sits in a shown window.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager inputManager = (InputMethodManager) this.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void dismiss() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before super.dismiss(), while editText is still attached to the
        // dialog window and its window token can still be used.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        super.dismiss();
    }

    @Override
    protected void setWindowParam() {
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
    }

    public void setOnSendListenner(OnSendListenner onSendListenner) {
        this.onSendListenner = onSendListenner;
    }

    public interface OnSendListenner {
        void onSend(View sender, String content);
    }
}
