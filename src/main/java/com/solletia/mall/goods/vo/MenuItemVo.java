/*
 * Menu row data; Lombok names the isShowLine flag's accessors isShowLine and setShowLine.
 */
package com.solletia.mall.goods.vo;

import lombok.Data;

@Data
public class MenuItemVo {
    /*价格*/
    private String menuPrice;
    /*商品id*/
    private long productId;
    /*标签*/
    private String productTags;
    /*标题*/
    private String productTitle;
    /*分割线*/
    private boolean isShowLine;

}
