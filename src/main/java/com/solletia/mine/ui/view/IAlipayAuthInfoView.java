/*
 * Callbacks for reading the Alipay binding state, delivered as an unwrapped AuthInfoVo.
 */
package com.solletia.mine.ui.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.mine.model.AuthInfoVo;

public interface IAlipayAuthInfoView extends IRequestDialogHandler  {
    void getAlipayBindStatuSuccess(AuthInfoVo result);

    /**
     * The default is empty, so implementers may ignore this failure.
     */
    default void onGetAlipayAuthInfoFailure(Throwable throwable) {
    }

}
