package com.solletia.search.filter.adapter;

import com.solletia.search.filter.vo.FilterPropertyVo;

import java.util.List;

/**
 * Common contract that lets a caller reset each filter section and read back its identity and
 * current selections without knowing the concrete class.
 */
public interface FilterCommonAdapter {
    void reset();

    String getId();

    String getTitle();

    int getPropertyType();

    List<Integer> getDiscountTypes();

    List<FilterPropertyVo.FilterPropertyValueVo.FilterOptionVo> getSelectOptions();

}
