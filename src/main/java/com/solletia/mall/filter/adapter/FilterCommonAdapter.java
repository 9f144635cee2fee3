/*
 * Gives the filter section adapters one shape, so a caller can read each section's id, title,
 * property type and chosen values, and reset them.
 */
package com.solletia.mall.filter.adapter;

import com.solletia.mall.filter.vo.FilterPropertyVo;

import java.util.List;

/**
 * 适配器公共接口
 */
public interface FilterCommonAdapter {

    /**
     * 获取 ID
     */
    String getId();

    /**
     * 重置
     */
    void reset();

    /**
     * 获取name
     */
    String getTitle();

    /**
     * 获取属性类型
     */
    int getPropertyType();


    List<FilterPropertyVo.FilterPropertyValueVo.FilterOptionVo> getSelectOptions();

    /**
     * 特殊属性
     */
    List<Integer> getDiscountTypes();
}
