/*
 * Holds one page of the order list response: a total kept as a string and a list of orders. Each
 * order carries store, cost, status and product fields. Lombok @Data generates the getters,
 * setters, equals, hashCode and toString for both classes.
 */
package com.solletia.order.orderlist.list;

import com.solletia.componentservice.vo.UnitPriceVo;
import com.solletia.order.orderlist.OrderProduct;

import java.util.List;

import lombok.Data;

/**
 * 订单列表
 */
@Data
public class OrderListResult {

    private String total;

    private List<OrderInfo> list;


    @Data
    public static class OrderInfo extends UnitPriceVo {

        private long orderPaymentStoreId;
        private String storeName;
        private int orderStoreStatus;
        private long storeId;
        private String userCost;
        private String productNum;
        private String preferential;
        private List<OrderProduct> orderProductList;
        private String orderStoreId;
        private String orderStoreShipping;
        private String serialNumber;
        private int payType;
        private long storeIndustryId;
    }

}
