/*
 * Lombok holder pairing a tag string with whether it is selected.
 */
package com.solletia.mall.goods.vo;

import lombok.Data;

@Data
public class TravelProductFilterVo {
    /*选中状态*/
    private boolean selected;
    /*tag*/
    private String tag;
}
