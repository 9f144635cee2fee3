/*
 * Bundles a product list's category, sort, price, discount and property filters into one object
 * that Gson serializes.
 */
package com.solletia.mall.filter.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
public class ProductFilterVo {
    /**
     * Gson writes filterCate but also accepts cateList when reading.
     */
    @SerializedName(value = "filterCate", alternate = "cateList")
    private List<FilterCateVo> filterCate;
    @SerializedName(value = "filterSort", alternate = "order")
    private List<FilterSortVo> filterSort;
    private FilterPriceVo priceFilter;
    private FilterDiscountVo discountFilter;
    private FilterPropertyVo catePropertyFilter;
    private FilterPropertyVo storePropertyFilter;
    /**
     * Ignored by equals, hashCode and toString; defaults to 1.
     */
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private int isShowFilter = 1;
}
