/*
 * Plain data holder for one coupon with store, product, validity-window and usage-count fields;
 * Lombok @Data generates its getters, setters, equals, hashCode and toString, so the class has no
 * logic of its own.
 */
package com.solletia.mine.model;

import java.util.List;

import lombok.Data;

@Data
public class PointCouponDetailVo {
    private String infoName;
    private String infoTelephone;
    private String mobile;
    private String logo;
    private int notUseVoucherTimes;
    private String productCoverUrl;
    private String productTitle;
    private String storeBranchList;
    private long storeId;
    private String storeName;
    private long uid;
    private String userVoucherCode;
    private long userVoucherId;
    private String userVoucherNumber;
    private long voucherBeginTime;
    private long voucherEndTime;
    private int voucherStatus;
    private int voucherTimes;
    private int voucherUseTimes;
    private int productType;
    /**
     * Starts null, since no list is created here; callers must set it before reading it.
     */
    private List<Long> voucherRecordList;

    private int invalidCode;

}
