/*
 * Shows a centered tip with a title, content text and one confirm button, all filled through the
 * view binding. Callers set the texts and an optional ClickCall. Tapping the button dismisses the
 * dialog first and then notifies the callback.
 */
package com.solletia.mine.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.solletia.R;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.databinding.DialogCertificationTipsBinding;
import com.norrorio.lib.utils.ADisplayUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CertificationTipsDialog extends JHBaseDialog<DialogCertificationTipsBinding> {

    /**
     * Optional. When it is null, the button only dismisses the dialog.
     */
    private ClickCall onClickCall = null;

    public CertificationTipsDialog(Context context) {
        super(context, R.style.dim_dialog);
    }

    @Override
    public void initViews() {
        // Dismiss runs before onDetermine, so the callback is invoked after this dialog has been
        // dismissed. The click is tracked last.
        mViewBinder.tvOk.setOnClickListener(view -> {
            dismiss();
            if (onClickCall != null){
                onClickCall.onDetermine();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void setWindowParam() {
        // Fixed width of 270dp, height wrapping its content, centered. Taps outside the dialog do
        // not close it.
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
     * Writes directly into the bound TextView, so mViewBinder must already exist; the same holds
     * for the two setters below.
     */
    public void setContent(String content){
        mViewBinder.tvContent.setText(content);
    }

    public void setOkBtnText(String text){
        mViewBinder.tvOk.setText(text);
    }

    public void setTitle(String title){
        mViewBinder.tvTitle.setText(title);
    }

    @Override
    public DialogCertificationTipsBinding layoutViewBinding() {
        return DialogCertificationTipsBinding.inflate(getLayoutInflater());
    }

    /**
     * Returns 0 here because the layout comes from layoutViewBinding.
     */
    @Override
    public int layoutId() {
        return 0;
    }
}
