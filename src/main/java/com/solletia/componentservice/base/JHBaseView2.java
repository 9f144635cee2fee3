package com.solletia.componentservice.base;

import java.util.HashMap;

/**
 * View callback for two requests of one screen: request 1 takes its parameters from getParams1 and
 * delivers to onDataSuccess1, request 2 the same with 2. A failure of either arrives at
 * onDataError with the error type the presenter chose.
 */
public interface JHBaseView2<T1, T2> extends IBaseView {
    void onDataSuccess1(T1 data);

    void onDataSuccess2(T2 data);

    /**
     * 请求失败
     *
     * @param errorType 哪个请求失败
     * @param e         异常
     */
    void onDataError(int errorType, Throwable e);

    HashMap<String, Object> getParams1();

    HashMap<String, Object> getParams2();
}
