/*
 * Holds the URL and tab name for one store order tab.
 */
package com.solletia.order.vo;

import lombok.Data;

/**
 * 商家订单tab
 *
 */
@Data
public class StoreOrderVo {

    public String storeOrderUrl;

    public String storeOrderTabName;

}
