package com.solletia.live.shoppingbag.contract;

/**
 * Click on a shopping-bag row: hands over the row's jump link and its item type
 * (product, coupon or album).
 */
public interface IAdapterCallBack {
    void onClickItem(String link, String itemType);
}
