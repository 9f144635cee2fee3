package com.solletia.mall.travel.model.entity;

import java.util.List;

/**
 * 旅拍目的地与门店详情页共用的tab数据：TravelDestinationVo（menu）与TravelStoreDestinationVo（tagList）实现
 */
public interface ITable {
    /**
     * tab列表，没有时为null
     */
    List<TableVo> getTables();

    /**
     * 默认选中的tab类型，对应{@link TableVo#getType()}
     */
    String getShowType();
}
