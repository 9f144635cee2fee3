/*
 * Holds two title texts plus a button's text and URL; Lombok generates the accessors.
 */
package com.solletia.mine.model;

import lombok.Data;

@Data
public class VipPrivilegeCouponVo {
    private String firstTitleContent;
    private String secondTitleContent;
    private String buttonContent;
    private String buttonUrl;
}
