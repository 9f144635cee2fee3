/*
 * Shows a two-button confirmation dialog whose title, message and button labels are written
 * straight into the views. setTitle, setContent, setLeftButton and setRightButton touch those
 * views directly, so they can only be called after initViews has looked them up. Either button
 * dismisses the dialog, then runs its optional callback, then sends an auto-track click event.
 */
package com.solletia.componentservice.base.dialog;

import android.content.Context;
import android.widget.TextView;

import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.componentservice.R;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 解绑支付宝弹窗
 */
public class ConfirmationDialog extends JHBaseDialog {
    private TextView tvCancel;
    private TextView tvAccount,tvTitle,tvContent;
    private OnClickButtonListener mOnLeftListener;
    private OnClickButtonListener mOnRightListener;

    public ConfirmationDialog(Context context) {
        super(context, R.style.dim_dialog);
    }

    @Override
    public int layoutId() {
        return R.layout.service_dialog_unbind_alipay;
    }
    /**
     * tvTitle is null until initViews runs, so calling this earlier throws; the same holds for the
     * other three setters.
     */
    public void setTitle(String title){
        tvTitle.setText(title);
    }
    public void setContent(String content){
        tvContent.setText(content);
    }
    public void setLeftButton(String text,OnClickButtonListener onLeftListener ){
        tvCancel.setText(text);
        mOnLeftListener = onLeftListener;
    }
    public void setRightButton(String text,OnClickButtonListener onRightListener ){
        tvAccount.setText(text);
        mOnRightListener = onRightListener;
    }

    @Override
    public void initViews() {
        tvCancel=findViewById(R.id.tv_cancel);
        tvAccount=findViewById(R.id.tv_account);
        tvTitle=findViewById(R.id.tv_title);
        tvContent=findViewById(R.id.tv_content);
        tvCancel.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.white).setStroke(1, R.color.service_cl_aaFF3B50).setCornerRadii(20.0F).build());
        tvAccount.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext,new float[]{20,20,20,20,20,20,20,20}));
        // dismiss is called before the callback, and the callback is skipped when no listener was
        // set.
        tvCancel.setOnClickListener(v -> {dismiss();if (mOnLeftListener!=null){mOnLeftListener.onButtonClick();}SensorsDataAutoTrackHelper.trackViewOnClick(v);});
        tvAccount.setOnClickListener(v -> {dismiss(); if (mOnRightListener!=null){mOnRightListener.onButtonClick();}SensorsDataAutoTrackHelper.trackViewOnClick(v);});
    }

    @Override
    protected void setWindowParam() {
        // Only stops outside taps from cancelling; no window size or gravity is set here.
        setCanceledOnTouchOutside(false);
    }
    public interface OnClickButtonListener{
        void onButtonClick();
    }
}
