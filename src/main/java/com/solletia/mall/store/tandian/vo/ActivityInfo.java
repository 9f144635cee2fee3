/*
 * Activity details for the upload screen: banner and sample image URLs, names, title, ids and
 * voucher image, with accessors generated by Lombok @Data.
 */
package com.solletia.mall.store.tandian.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * Description: 活动实体类
 */
@Data
public class ActivityInfo implements Serializable {
    private String activityBanner;
    private String storeName;
    private String activityName;
    private String title;
    private String demoImgUrl;
    private String activityId;
    private String storeId;
    private String voucherImg;
}
