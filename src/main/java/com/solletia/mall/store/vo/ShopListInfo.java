package com.solletia.mall.store.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 商家的一家门店：名称、地址和经纬度（放大 1000000 倍），门店列表页再填入距离文案和“最近”标记。
 */
@Data
public class ShopListInfo implements Serializable {
    private String name;
    /**
     * 门店标题，非空时导航页用它代替名称
     */
    private String title;
    private String address;
    private double longitude;
    private double latitude;
    /**
     * 距离文案，如 1.2km（本地）
     */
    private String addressDistance;
    /**
     * 是否为最近的门店（本地）
     */
    private boolean mNearby;
}
