/*
 * Holds one store that a coupon applies to; Lombok @Data generates its getters, setters, equals
 * and toString.
 */
package com.solletia.mall.coupon.vo;

import java.util.HashMap;

import lombok.Data;

/**
 * 券适用的门店
 *
 */
@Data
public class CouponFitStoresVo{
    private String storeId;//店铺id
    private String logo;//商标
    private String broadwiseLogo;//手机端商标
    private String name;//名称
    private long productNum;//产品数量
    private String address;//地址
    private String[] tagArray;//模板二标签数组
    private String circle;//所属商圈
    private long commentNum;//评论数量
    private String price;//平均价格
    private String priceUnit;//价格单位
    private String board;//模板三活动面板
    private int templateType;//模板类型
    private String areaName;
    private float scoreAvg;
    /**
     * Starts as the yen sign, U+00A5, and keeps it unless it is set.
     */
    private String currency = "\u00a5";
    /**
     * Starts as a space followed by 起, meaning "from", and keeps it unless it is set.
     */
    private String priceSuffix = " 起";
    private HashMap<String, Integer> fundActivityStatus;
}
