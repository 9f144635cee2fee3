/*
 * Shows a fixed-width, centered confirmation dialog whose single button hands control back to the
 * caller through CallBack. The layout comes from a generated view binding, and the button listener
 * and window size are set in setWindowParam rather than in initViews.
 */
package com.solletia.mine.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.databinding.DialogAuthenticationOkLayoutBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AuthenticationOkDialog extends JHBaseDialog<DialogAuthenticationOkLayoutBinding> {

    /**
     * Set once in the constructor and called with no null check, so a null callback would throw on
     * the first tap.
     */
    private CallBack mCallBack;

    public AuthenticationOkDialog(Context context, CallBack mCallBack) {
        super(context, R.style.dim_dialog);
        this.mCallBack = mCallBack;
    }

    @Override
    public DialogAuthenticationOkLayoutBinding layoutViewBinding() {
        return DialogAuthenticationOkLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void setWindowParam() {
       mViewBinder.tvBtn.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               mCallBack.callBack();
                // Reports the click to Sensors Data analytics after the caller's callback has run;
                // nothing in this listener dismisses the dialog.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
       });
        setWindowParams(AbDisplayUtil.dip2px(260f),LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int layoutId() {
        return 0;
    }

    public interface CallBack {

        void callBack();
    }
}
