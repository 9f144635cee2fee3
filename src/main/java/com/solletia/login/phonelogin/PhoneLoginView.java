/*
 * Callbacks PhoneLoginPresenter uses to report successful code sending and login.
 */
package com.solletia.login.phonelogin;

import com.solletia.component.base.IEvent;

public interface PhoneLoginView extends IEvent {

    void onSendCodeSuccess();

    void onLoginSuccess();

}
