/*
 * Callbacks for adding a shipping address: success receives the HttpResult wrapping the saved
 * ShippingAddressVo, and failure receives the thrown error.
 */
package com.solletia.mine.ui.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.mine.model.ShippingAddressVo;

/**
 * 添加收货地址
 */
public interface IAddShippingAddressView extends IRequestDialogHandler {
    void onAddShippingAddressSuccess(HttpResult<ShippingAddressVo> result);

    void onAddShippingAddressFailure(Throwable throwable);
}
