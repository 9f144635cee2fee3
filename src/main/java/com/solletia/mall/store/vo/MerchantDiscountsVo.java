/*
 * Describes one merchant discount by its title, icon, content and link URL strings.
 */
package com.solletia.mall.store.vo;

import lombok.Data;

@Data
public class MerchantDiscountsVo {

    private String favorableTitle;
    private String favorableIcon;
    private String favorableContent;
    private String favorableLinkUrl;

}
