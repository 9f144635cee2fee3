/*
 * Lombok-generated accessors hold a video's type, name and image strings.
 */
package com.solletia.mall.storevideolist.vo;

import lombok.Data;

@Data
public class StoreVideoVo {
    private String type;
    private String name;
    private String img;
}
