/*
 * Asks the user to confirm, showing a content message with cancel and confirm buttons laid out
 * through the view binding. Cancel only dismisses. Confirm dismisses and then invokes the optional
 * ClickCall, so callers are told only about confirmations.
 */
package com.solletia.mine.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.solletia.R;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.databinding.DialogConfirmIdentityBinding;
import com.norrorio.lib.utils.ADisplayUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ConfirmIdentityDialog extends JHBaseDialog<DialogConfirmIdentityBinding> {

    /**
     * When it is null, confirm just dismisses the dialog.
     */
    private ClickCall onClickCall = null;

    public ConfirmIdentityDialog(Context context) {
        super(context, R.style.dim_dialog);
    }

    @Override
    public void initViews() {
        mViewBinder.tvCancel.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Dismiss runs before the callback, so onDetermine is called after this dialog has been
        // dismissed.
        mViewBinder.tvDetermine.setOnClickListener(view -> {
            dismiss();
            if (onClickCall != null){
                onClickCall.onDetermine();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void setWindowParam() {
        // Fixed width of 270dp, centered. Taps outside the dialog do not close it.
        setWindowParams(ADisplayUtils.dp2px(mContext, 270), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        setCanceledOnTouchOutside(false);
    }

    public interface ClickCall{
        void onDetermine();
    }

    public void setOnClickCall(ClickCall onClickCall) {
        this.onClickCall = onClickCall;
    }

    /**
     * Writes straight to the bound view, so mViewBinder must already be created.
     */
    public void setContent(String content){
        mViewBinder.tvContent.setText(content);
    }

    @Override
    public DialogConfirmIdentityBinding layoutViewBinding() {
        return DialogConfirmIdentityBinding.inflate(getLayoutInflater());
    }

    /**
     * Returns 0 because the layout comes from layoutViewBinding.
     */
    @Override
    public int layoutId() {
        return 0;
    }
}
