/*
 * Labels and event names for business tracking; ImageAdapter builds its image item name as COMMENT
 * plus "图片".
 */
package com.solletia.comment.analysis;

public interface CommentBusinessConstant {
    String COMMENT = "点评";
    String EVALUATE = "评价";
    String SHOP_PAGE_ELEMENT_SHOW = "shop_page_element_show";
    String SHOP_PAGE_ELEMENT_CLICK = "shop_page_element_click";
}
