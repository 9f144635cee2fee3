package com.solletia.component.base;

import android.app.Dialog;

import rx.functions.Action0;

/**
 * <pre>
 *     desc   : 请求弹框接口
 * </pre>
 * As an Action0 the dialog can be passed straight to Observable.doOnSubscribe, so call() shows it
 * when the request starts.
 */
public interface RequestDialogInterface extends Action0 {
    /**
     * 显示弹框
     */
    void showDialog();

    /**
     * 关闭弹框
     */
    void dismissDialog();

    /**
     * Tag of the requests bound to this dialog; cancelling the dialog cancels the requests
     * registered under it.
     */
    int getTag();

    /**
     * @return this, so the call can be chained
     */
    RequestDialogInterface setTag(int tag);

    /**
     * @return the underlying dialog, used for listeners and cancelable flags
     */
    Dialog getDialog();

    /**
     * @return true when a loading dialog should be shown for the request
     */
    boolean needLoadingDialog();
}
