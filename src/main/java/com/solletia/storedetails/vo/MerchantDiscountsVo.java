/*
 * Lombok @Data holder for four plain string fields.
 */
package com.solletia.storedetails.vo;

import lombok.Data;

@Data
public class MerchantDiscountsVo {

    private String title;
    private String subTitle;
    private String content;
    private String url;
}
