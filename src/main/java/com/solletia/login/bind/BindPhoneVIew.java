/*
 * Callbacks BindPhonePresenter uses to report a sent code and a completed binding.
 */
package com.solletia.login.bind;

public interface BindPhoneVIew {

    void onSendCodeSuccess();

    void onBindPhoneSuccess();
}
