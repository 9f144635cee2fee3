package com.solletia.component.http;

import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.http.exception.ApiException;
import com.solletia.component.http.exception.NetLinkException;
import com.solletia.component.http.exception.ServerException;
import com.solletia.component.utils.AbToast;

import java.io.IOException;

import rx.Subscriber;

/**
 * 接口请求订阅者
 * 成功业务码（以及请求时指定的放行码）的结果进入 onNext；其余业务码、服务器与网络异常进入 onError。
 * 请求结束时，无论成功或失败都会调用 {@link #commonCall(Throwable)}，成功时参数为 null。
 * 重写 onError 之后调用 super.onError()，会自动处理公共异常并回调 commonCall
 */
public abstract class NetSubscriber<T> extends Subscriber<HttpResult<T>> {

    /**
     * 请求标记，用于区分同一页面的多个请求；未指定时为 0
     */
    private int mTag;

    /**
     * 请求弹框，在 commonCall 中关闭；可为 null
     */
    private RequestDialogInterface mRequestDialog;

    public NetSubscriber() {
    }

    /**
     * @param tag 请求标记
     */
    public NetSubscriber(int tag) {
        mTag = tag;
    }

    /**
     * 请求标记取自弹框的 tag，请求结束时关闭弹框
     *
     * @param requestDialog 请求弹框，可为 null
     */
    public NetSubscriber(RequestDialogInterface requestDialog) {
        mRequestDialog = requestDialog;
        if (requestDialog != null) {
            mTag = requestDialog.getTag();
        }
    }

    public int getTag() {
        return mTag;
    }

    /**
     * 已过滤业务码的接口结果
     *
     * @param result 接口结果
     */
    @Override
    public abstract void onNext(HttpResult<T> result);

    @Override
    public void onCompleted() {
        commonCall(null);
    }

    @Override
    public void onError(Throwable e) {
        dealOnError(e);
        commonCall(e);
    }

    /**
     * 公共异常处理：接口、服务器与网络异常提示其信息，其余异常只在 debug 包提示
     * 不需要默认提示时重写为空实现
     *
     * @param e 异常
     */
    public void dealOnError(Throwable e) {
        if (e == null) return;
        if (BaseLibConfig.isLibOpenLog) e.printStackTrace();
        if (e instanceof ApiException
                || e instanceof ServerException
                || e instanceof NetLinkException) {
            // An ApiException for an unmapped SMS code carries an empty message; nothing is shown.
            String message = e.getMessage();
            if (message != null && !message.isEmpty()) {
                AbToast.show(message);
            }
        } else if (e instanceof IOException) {
            AbToast.show("网络连接失败，请检查网络");
        } else if ("debug".equals(BaseLibConfig.buildType)) {
            AbToast.show("app:" + (e instanceof NullPointerException ? "NullPointerException" : e.getMessage()));
        }
    }

    /**
     * 请求结束回调，成功与失败都会调用；默认关闭请求弹框
     *
     * @param e 失败时为异常，成功时为 null
     */
    public void commonCall(Throwable e) {
        if (mRequestDialog != null) {
            mRequestDialog.dismissDialog();
        }
    }
}
