package com.solletia.home.model.entity;

import lombok.Data;

/**
 * 展会信息。latitude and longitude arrive as strings; range is the distance in metres within
 * which a user counts as inside the venue.
 */
@Data
public class ExpoInfoVo {
    /**
     * 展会是否开启
     */
    private boolean open;
    /**
     * 是否预热中
     */
    private boolean preheat;
    /**
     * 预热图片
     */
    private String photoLink;
    /**
     * 展会H5地址
     */
    private String h5Link;
    private String latitude;
    private String longitude;
    private int range;
}
