/*
 * Callbacks for updating a shipping address: success receives the HttpResult with the
 * ShippingAddressVo, and failure receives the thrown error.
 */
package com.solletia.mine.ui.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.mine.model.ShippingAddressVo;

/**
 * 修改收货地址
 */
public interface IUpdateShippingAddressView extends IRequestDialogHandler {
    void onUpdateShippingAddressSuccess(HttpResult<ShippingAddressVo> result);

    void onUpdateShippingAddressFailure(Throwable throwable);
}
