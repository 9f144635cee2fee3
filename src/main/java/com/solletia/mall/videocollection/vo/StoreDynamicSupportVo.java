package com.solletia.mall.videocollection.vo;

import lombok.Data;

/**
 * Result of a like/unlike on a store dynamic: status 1 means liked, anything else means not liked.
 */
@Data
public class StoreDynamicSupportVo {
    private int status;
}
