/*
 * Lombok holder for an IM group ID and a nullable boxed group type.
 */
package com.solletia.mall.goods.vo;

import lombok.Data;

@Data
public class ProductImInfo {
    /**
     * IM群ID
     */
    private String teamId;

    /**
     * 群类型
     */
    private Integer teamType;
}
