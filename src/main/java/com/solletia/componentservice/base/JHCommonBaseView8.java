package com.solletia.componentservice.base;

import java.util.HashMap;

/**
 * View callback for one request, numbered 8 so a class can implement it together with the other
 * JHCommonBaseView bases without the callbacks clashing. The presenter takes the parameters from
 * getParams8 and hands the tag it was given back with the result or the failure.
 */
public interface JHCommonBaseView8<T> extends IBaseView {
    /**
     * 请求成功
     *
     * @param data 返回数据
     * @param tag  请求标识，与 getParams8 收到的相同
     */
    void onDataSuccess8(T data, int tag);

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
     *
     * @param tag 请求标识
     */
    HashMap<String, Object> getParams8(int tag);
}
