package com.solletia.mall.travel.model.entity;

import lombok.Data;

/**
 * One destination of a store: id, name and picture.
 */
@Data
public class StoreDesItemVo {

    private long spotsId;

    private String spotsName;

    private String spotsImg;
}
