/*
 * Response model for the other-order list: a page of OtherOrder rows, each made of plain string
 * fields. Lombok @Data generates the getters, setters, equals, hashCode and toString that the
 * adapter reads.
 */
package com.solletia.order.orderlist.other;

import java.util.List;

import lombok.Data;

@Data
public class OtherOrderResult {
    /**
     * May be null; the activity then leaves its rows as they are.
     */
    private List<OtherOrder> list;

    @Data
    public class OtherOrder {
        private String activityType;
        private String compositeStatus;
        private String created;
        private String image;
        private String orderRefundId;
        private String rejectReason;
        private String storeId;
        private String storeName;
        private String payType;
        private String frontMoney;
        private String totalAmount;
        private String storeLogo;
        private String title;

        private String compositeStatusText;

    }
}
