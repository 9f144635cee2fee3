/*
 * Holds sort options plus album and store property filters. isShowFilter defaults to 1 and is left
 * out of equals, hashCode and toString.
 */
package com.solletia.mall.filter.vo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
public class AlbumFilterVo {
    /*1:显示筛选 0:不显示筛选*/
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private int isShowFilter=1;
    private List<FilterSortVo> filterSort;
    private FilterPropertyVo albumPropertyFilter;
    private FilterPropertyVo storePropertyFilter;


}
