/*
 * Price filter entry holding only a name and a sort value.
 */
package com.solletia.mall.filter.vo;

import lombok.Data;

@Data
public class FilterPriceVo {
    private String name;
    private int sort;
}
