/*
 * Carries a city's center point as longitude and latitude strings, with Lombok accessors.
 */
package com.solletia.mall.store.vo;

import lombok.Data;

/**
 * 地图找店的城市中心点；经纬度为放大 1000000 倍后的整数字符串。
 */
@Data
public class MapStoreCityCenterVo {
    private String longitude;
    private String latitude;
}
