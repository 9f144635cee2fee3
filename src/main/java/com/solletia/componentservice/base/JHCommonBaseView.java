package com.solletia.componentservice.base;

/**
 * View callback base without a typed result: sub-interfaces declare their own named success and
 * parameter methods, so several of them can be implemented together. Failures all go to
 * onDataError.
 */
public interface JHCommonBaseView extends IBaseView {
    /**
     * 请求失败
     *
     * @param code 错误类型
     * @param e    异常
     * @param tag  请求标识
     */
    void onDataError(int code, Throwable e, int tag);
}
