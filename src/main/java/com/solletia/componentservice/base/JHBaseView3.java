package com.solletia.componentservice.base;

import java.util.HashMap;

/**
 * View callback for three requests of one screen: request n takes its parameters from getParamsn
 * and delivers to onDataSuccessn. A failure of any arrives at onDataError with the error type the
 * presenter chose.
 */
public interface JHBaseView3<T1, T2, T3> extends IBaseView {
    void onDataSuccess1(T1 data);

    void onDataSuccess2(T2 data);

    void onDataSuccess3(T3 data);

    /**
     * 请求失败
     *
     * @param errorType 哪个请求失败
     * @param e         异常
     */
    void onDataError(int errorType, Throwable e);

    HashMap<String, Object> getParams1();

    HashMap<String, Object> getParams2();

    HashMap<String, Object> getParams3();
}
