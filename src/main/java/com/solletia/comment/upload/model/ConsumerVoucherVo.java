/*
 * Lombok data holder for one voucher's details, used as the payload type of the voucher-detail
 * requests.
 */
package com.solletia.comment.upload.model;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
public class ConsumerVoucherVo {
    private Long orderRefundId;
    private Long storeId;
    private String storeName;
    private String title;
    private String image;
    private String created;
    private int compositeStatus;
    private String rejectReason;
    private int payType;
    private String totalAmount;
    private String frontMoney;
    private Integer activityType;
    /**
     * The image list is left out of equals, hashCode and toString, so instances differing only in
     * pics compare equal.
     */
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private List<String> pics;

}
