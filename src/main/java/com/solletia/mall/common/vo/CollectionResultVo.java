/*
 * Lombok @Data generates accessors, equals, hashCode and toString for both strings.
 */
package com.solletia.mall.common.vo;

import lombok.Data;

/**
 *
 * 收藏结果
 *
 */
@Data
public class CollectionResultVo {

    private String status;
    private String msg;

}
