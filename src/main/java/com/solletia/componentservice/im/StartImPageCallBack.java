/*
 * The boolean form follows a join request and carries the IM login state; the other form means
 * entry can proceed.
 */
package com.solletia.componentservice.im;

public interface StartImPageCallBack {

    void callBack(String teamId,int entranceType,String targetId);

    void callBack(boolean login, String teamId,int entranceType,String targetId);
}
