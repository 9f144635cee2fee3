/*
 * Callbacks for managing shipping addresses: listing, deleting and setting the default, each
 * reported as a success with an HttpResult or a failure with the error. The list result wraps a
 * List of ShippingAddressVo, while delete and set-default carry an untyped Object body.
 */
package com.solletia.mine.ui.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.mine.model.ShippingAddressVo;

import java.util.List;

/**
 * 收货地址
 */
public interface IShippingAddressView extends IRequestDialogHandler {
    //获取收货地址列表
    void onGetShippingAddressSuccess(HttpResult<List<ShippingAddressVo>> result);

    void onGetShippingAddressFailure(Throwable throwable);

    //删除收货地址
    void onDeleteShippingAddressSuccess(HttpResult<Object> result);

    void onDeleteShippingAddressFailure(Throwable throwable);

    //设置默认收货地址
    void onSetDefaultShippingAddressSuccess(HttpResult<Object> result);

    void onSetDefaultShippingAddressFailure(Throwable throwable);
}
