/*
 * Two callback forms; the second adds a shouldFinish flag ahead of teamId, sendType and storeId.
 */
package com.solletia.componentservice.base.im;

public interface StartImPageCallBack {
    void callBack(String teamId,int sendType,String storeId);
    void callBack(boolean shouldFinish,String teamId,int sendType,String storeId);
}
