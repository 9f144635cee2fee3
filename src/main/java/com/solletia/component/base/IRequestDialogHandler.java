package com.solletia.component.base;

import com.trello.rxlifecycle.LifecycleTransformer;

import rx.functions.Action0;

/**
 * <pre>
 *     desc   : 请求弹框处理接口
 * </pre>
 * As an Action0 a handler can be passed to Observable.doOnSubscribe, so call() shows the request
 * dialog when the request starts.
 */
public interface IRequestDialogHandler extends Action0 {

    /**
     * @return the request dialog, created on first use
     */
    RequestDialogInterface getRequestDialog();

    /**
     * Supplies the request dialog; null lets the implementation fall back to its default.
     */
    default RequestDialogInterface initRequestDialog() {
        return null;
    }

    /**
     * 显示请求弹框
     */
    default void showRequestDialog() {
        if (getRequestDialog() != null) {
            getRequestDialog().showDialog();
        }
    }

    /**
     * 关闭请求弹框
     */
    default void dismissRequestDialog() {
        if (getRequestDialog() != null) {
            getRequestDialog().dismissDialog();
        }
    }

    /**
     * Shows the request dialog when used as a doOnSubscribe action.
     */
    @Override
    default void call() {
        showRequestDialog();
    }

    /**
     * 关闭请求回调
     *
     * @param hashCode tag the requests were registered under
     */
    void cancelOkHttpCall(int hashCode);

    /**
     * @return a transformer that unsubscribes when the owner is destroyed
     */
    LifecycleTransformer getLifecycleDestroy();
}
