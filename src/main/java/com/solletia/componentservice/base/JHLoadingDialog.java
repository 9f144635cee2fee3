/*
 * Loading dialog used while requests run. It is a centered 120 dp square that outside touches
 * cannot cancel, and it plays a loading drawable through Fresco. show and dismiss run inside
 * try/catch and log the owning context's class and the dialog's hash code, so a failing window
 * call prints a stack trace instead of propagating. Nothing is dismissed once the owning activity
 * is finishing.
 */
package com.solletia.componentservice.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseDialog;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.componentservice.R;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.norrorio.lib.utils.ADisplayUtils;

public class JHLoadingDialog extends BaseDialog implements RequestDialogInterface {

    private SimpleDraweeView mIvLoading;
    private int mTag;

    public JHLoadingDialog(Context context) {
        super(context, R.style.no_dim_dialog);
    }

    @Override
    public int layoutId() {
        return R.layout.service_dialog_jh_loading;
    }

    @Override
    public void initViews() {
        // Fresco must be initialized before a SimpleDraweeView loads anything, so it is set up
        // here if that has not happened yet.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(mContext);
        }
        mIvLoading = findViewById(R.id.iv_loading);

        FrescoLoaderUtils.getInstance().getFrescoBuilder(mIvLoading).setUrl(FrescoLoaderUtils.getInstance().getResUrl(R.drawable.service_ic_loading), null).builder();
    }

    @Override
    protected void setWindowParam() {
        // Width and height are both 120 dp converted to pixels.
        int with = ADisplayUtils.dp2px(mContext, 120);
        setWindowParams(with, with, Gravity.CENTER);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void performCreate(Bundle savedInstanceState) {
        super.performCreate(savedInstanceState);
    }

    @Override
    public void call() {
        show();
    }

    @Override
    public void show() {
        try {
            super.show();
            Log.e("JHLoadingDialog", mContext.getClass().getSimpleName() + " show" + this.hashCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            // mContext is cast to Activity inside the try, so a failed cast is printed rather than
            // thrown. Below Lollipop the dialog is hidden instead of dismissed.
            if (!((Activity) mContext).isFinishing()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    super.dismiss();
                } else {
                    super.hide();
                }
                Log.e("JHLoadingDialog", mContext.getClass().getSimpleName() + " dismiss" + this.hashCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDialog() {
        try {
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissDialog() {
        try {
            // Dismisses only while showing, so extra calls do nothing.
            if (isShowing()) {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getTag() {
        return mTag;
    }

    @Override
    public RequestDialogInterface setTag(int tag) {
        // Returns this so calls can be chained.
        mTag = tag;
        return this;
    }

    @Override
    public Dialog getDialog() {
        return this;
    }

    @Override
    public boolean needLoadingDialog() {
        return false;
    }
}
