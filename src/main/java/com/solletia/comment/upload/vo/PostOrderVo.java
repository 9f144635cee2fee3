/*
 * Order data holding a single link string; Lombok @Data generates its accessors.
 */
package com.solletia.comment.upload.vo;

import lombok.Data;

/**
 * 描述：订单
 *
 */
@Data
public class PostOrderVo {
    private String link;
}
