/*
 * success gets the StoreIMInfo; failure is optional and ignores errors by default.
 */
package com.solletia.componentservice.base.im;

public interface GetTeamIdCallBack {

    void success(StoreIMInfo info);

    default void failure(Throwable throwable) {

    }
}
