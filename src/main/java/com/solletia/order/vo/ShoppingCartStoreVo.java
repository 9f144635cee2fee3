/*
 * Groups cart line items under one store, with the store name, its id and the total price as text.
 */
package com.solletia.order.vo;

import java.util.List;

import lombok.Data;

/**
 * 购物车门店分组信息
 *
 */
@Data
public class ShoppingCartStoreVo {

    private String storeName;

    private long storeId;

    private String totalPrice;

    private List<ShoppingCartGoodsVo> productList;
}
