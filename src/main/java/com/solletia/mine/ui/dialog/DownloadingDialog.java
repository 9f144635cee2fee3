/*
 * Shows the downloading layout in a wrap-content dialog whose behavior depends on a force flag.
 * setForce must be called before the dialog is created, because performCreate reads the flag once
 * to choose cancelability, padding and whether llLoadBg is shown. In the non-force case, tapping
 * llLoadBg dismisses the dialog and finishes the host activity.
 */
package com.solletia.mine.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.internal.DebouncingOnClickListener;

import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.databinding.DialogDownloadingBinding;

public class DownloadingDialog extends JHBaseDialog<DialogDownloadingBinding> {
    /**
     * Read only in performCreate, so changing it after creation does not affect the dialog already
     * shown.
     */
    private boolean mIsForce;

    public DownloadingDialog(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return 0;
    }

    @Override
    public DialogDownloadingBinding layoutViewBinding() {
        return DialogDownloadingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {

    }

    public boolean isForce() {
        return mIsForce;
    }

    public void setForce(boolean mIsForce) {
        this.mIsForce = mIsForce;
    }

    @Override
    protected void performCreate(Bundle savedInstanceState) {
        super.performCreate(savedInstanceState);
        // The back key can close the dialog only in the force case. In the non-force case the
        // llLoadBg tap is the way out.
        setCancelable(isForce());
        int dp20 = dip2px(mContext, 20);
        // Force case: 20dp padding on all four sides and no llLoadBg. Otherwise the bottom padding
        // is 0, and llLoadBg is shown and clickable.
        if (isForce()) {
            mViewBinder.getRoot().setPadding(dp20, dp20, dp20, dp20);
            mViewBinder.llLoadBg.setVisibility(View.GONE);
        } else {
            mViewBinder.getRoot().setPadding(dp20, dp20, dp20, 0);
            mViewBinder.llLoadBg.setVisibility(View.VISIBLE);
            mViewBinder.llLoadBg.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    dismiss();
                    // Finishing happens only when the dialog was built with an Activity context.
                    // With any other context the tap just dismisses.
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).finish();
                    }
                }
            });
        }

    }

    @Override
    protected void setWindowParam() {
        setWindowParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Taps outside the dialog do not close it, whatever the force flag.
        setCanceledOnTouchOutside(false);
    }
}
