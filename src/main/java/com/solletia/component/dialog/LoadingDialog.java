/*
 * A loading dialog that acts as a request dialog. It is shown and dismissed through guarded calls
 * that swallow window errors, and it carries an integer tag for the requests bound to it.
 * getDialog returns the instance itself.
 */
package com.solletia.component.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.solletia.component.base.BaseDialog;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.basiclib.R;
import com.solletia.component.basiclib.databinding.LayoutLoadingDialogBinding;

/**
 * 默认的请求加载框
 * <p>
 * Used by the base pages when they supply no request dialog of their own. Not cancelable by a
 * touch outside; the back key still cancels it.
 */
public class LoadingDialog extends BaseDialog<LayoutLoadingDialogBinding> implements RequestDialogInterface {

    private int mTag;

    public LoadingDialog(Context context) {
        // Uses a style that does not dim the page behind the spinner.
        super(context, R.style.no_dim_dialog);
    }

    @Override
    public int layoutId() {
        return R.layout.layout_loading_dialog;
    }

    @Override
    public void initViews() {
        mViewBinder.ivLoading.setImageResource(R.drawable.service_ic_loading);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void setWindowParam() {
        // Wraps the spinner's size and centres it instead of using the base dialog's window size.
        setWindowParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
    }

    /**
     * Lets the dialog be passed to doOnSubscribe, so subscribing to a request shows it.
     */
    @Override
    public void call() {
        showDialog();
    }

    @Override
    public void showDialog() {
        // Showing on a finishing activity would throw a BadTokenException, so it is skipped.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        try {
            // The isShowing checks make repeated show or dismiss calls harmless, for example when
            // two requests share this dialog.
            if (!isShowing()) {
                show();
            }
        } catch (Exception e) {
            // Window errors such as a detached token are only printed, so a request's flow is not
            // broken by the dialog.
            e.printStackTrace();
        }
    }

    @Override
    public void dismissDialog() {
        try {
            if (isShowing()) {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getTag() {
        // Stays 0 until setTag is called.
        return mTag;
    }

    @Override
    public RequestDialogInterface setTag(int tag) {
        mTag = tag;
        return this;
    }

    @Override
    public Dialog getDialog() {
        return this;
    }

    @Override
    public boolean needLoadingDialog() {
        // Always true, because this class exists only to be the loading indicator.
        return true;
    }
}
