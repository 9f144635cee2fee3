/*
 * Callbacks AccountLoginPresenter uses to report a login reply; the extended interfaces let it use
 * request dialog, UI and event handling on the same object.
 */
package com.solletia.login.accountlogin;

import com.solletia.component.base.IEvent;
import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.base.IUiHandler;

public interface AccountLoginView extends IRequestDialogHandler, IUiHandler, IEvent {
    /**
     *手机号未注册
     */
    void onPhoneUnRegister();

    /**
     * 登录成功
     */
    void onLoginSuccess();

    /**
     * 未绑定手机
     */
    void onUnBindPhone(String access_token);
}
