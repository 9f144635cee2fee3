/*
 * Carries the data for a map view of stores: a title, area and hotel-type filter options, store
 * entries reused from StoreListVo, category markers with string coordinates and button text, and a
 * template type.
 */
package com.solletia.mall.store.vo;

import com.solletia.mall.filter.vo.FilterAreaVo;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MapStoreListVo {


    private String title;
    private FilterVo filter;
    private List<StoreListVo.StoreList> storeList;

    /**
     * 品类
     */
    private List<StoreMapIndustryDTO> industryCateList;

    private int templateType;

    @Getter
    @Setter
    public static class StoreMapIndustryDTO {

        private String longitude; // 经度
        private String latitude; // 纬度
        private String industryCateId; // 品类 id
        private String industryCateName; // 品类名称
        private String industryModelName; // 图标样式名
        private String imButtonText; // 对应文案

    }


    /**
     * Static nested class, so it can be created without an enclosing MapStoreListVo instance.
     */
    @Getter
    @Setter
    public static class FilterVo {
        private List<FilterAreaVo> areaList;
        private List<String> hotelTypeList;
    }
}
