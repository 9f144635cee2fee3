package com.solletia.componentservice.base;

import java.util.HashMap;

/**
 * View callback for one request, numbered 1 so a class can implement it together with the other
 * JHCommonBaseView bases. The presenter takes the parameters from getParams1 and hands back the
 * result, or the failure with its tag.
 */
public interface JHCommonBaseView1<T> extends IBaseView {
    /**
     * 请求成功
     *
     * @param data 返回数据
     */
    void onDataSuccess1(T data);

    /**
     * 请求失败
     *
     * @param code 错误类型
     * @param e    异常
     * @param tag  请求标识
     */
    void onDataError(int code, Throwable e, int tag);

    /**
     * 请求参数
     */
    HashMap<String, Object> getParams1();
}
