/*
 * Shorter coupon data holder than the detail class, with storeLogo instead of logo, and
 * voucherTimes and voucherUseTimes declared long rather than int; Lombok @Data supplies every
 * accessor.
 */
package com.solletia.mine.model;

import lombok.Data;

@Data
public class PointCouponVo {
    private String infoName;
    private String infoTelephone;
    private String mobile;
    private int notUseVoucherTimes;
    private String productCoverUrl;
    private String productTitle;
    private long storeId;
    private String storeName;
    private long uid;
    private long userVoucherId;
    private String userVoucherNumber;
    private long voucherBeginTime;
    private long voucherEndTime;
    private int voucherStatus;
    private long voucherTimes;
    private long voucherUseTimes;
    private String storeLogo;

    private int invalidCode;


}
