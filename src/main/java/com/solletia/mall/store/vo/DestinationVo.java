package com.solletia.mall.store.vo;

import lombok.Data;

/**
 * Desc : 目的地
 */
@Data
public class DestinationVo {

    /**
     * 目的地 ID
     */
    private long spotsId;
    /**
     * 目的地 图片
     */
    private String spotsImg;
    /**
     * 目的地 名称
     */
    private String spotsName;
}
