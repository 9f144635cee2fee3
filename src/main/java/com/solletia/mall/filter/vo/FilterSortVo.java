/*
 * One sort choice for a filter: a display name paired with an integer value.
 */
package com.solletia.mall.filter.vo;

import lombok.Data;

@Data
public class FilterSortVo {
    private String name;
    private int value;
}
