/*
 * Holds nine string values under fixed names; Lombok's @Data generates their accessors, equals,
 * hashCode and toString.
 */
package com.solletia.componentservice.vo;

import lombok.Data;

@Data
public class UrlConfVo {

    private String album;
    private String coupon;
    private String gonglve;
    private String product;
    private String store;
    private String top;
    private String zhuanti;
    private String zhuanlan;
    private String note;

}
