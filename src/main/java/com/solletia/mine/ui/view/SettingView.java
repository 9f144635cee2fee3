/*
 * Callbacks a settings screen implements to receive account-binding results; it declares only
 * success-side methods, with no Throwable-carrying failure callbacks.
 */
package com.solletia.mine.ui.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.mine.model.PayBindType;

public interface SettingView extends IRequestDialogHandler {

    void getWxBindStatuSuccess(Boolean bean);
    /**
     * 绑定成功
     * @param bindBean
     */
    void onBindSuccess(PayBindType bindBean);

    void onWxBinded();

    void onUnBindAlipaySuccess();

    void onGetSignStrSuccess(String signStr);
}
