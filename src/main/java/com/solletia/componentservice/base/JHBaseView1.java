/*
 * View contract: receives one typed result or an error, and supplies request parameters.
 */
package com.solletia.componentservice.base;

import java.util.HashMap;

public interface JHBaseView1<T> extends IBaseView {
    void onDataSuccess(T mData);
    void onDataError(Throwable ex);
    HashMap<String, Object> getParams1();

}
