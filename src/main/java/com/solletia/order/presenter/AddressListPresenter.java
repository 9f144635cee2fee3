package com.solletia.order.presenter;

/**
 * 地址列表presenter
 */
public interface AddressListPresenter {

    /**
     * 获取收货地址列表
     *
     * @param isShowDialog 是否显示加载框
     */
    void getAddressList(boolean isShowDialog);
}
