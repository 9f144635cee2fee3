/*
 * Result callback for JdAdHelper.openJdApp; failure carries the SDK status code.
 */
package com.solletia.jdad;

public interface IOpenJdCallBack {

    void openSuccess();

    void openFailure(int status);
}
