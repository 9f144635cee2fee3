/*
 * Plain Lombok data holders for one filter property: a named, sortable group of values, each with
 * its own option list and selected flag, tagged by a numeric propertyType.
 */
package com.solletia.mall.filter.vo;

import java.util.List;

import lombok.Data;

@Data
public class FilterPropertyVo {
    private String id;
    private String name;
    private List<FilterPropertyValueVo> propertyValue;
    private int sort;
    public static final int PROPERTY_TYPE_CATE = 0;
    public static final int PROPERTY_TYPE__STORE = 1;
    public static final int PROPERTY_TYPE_ALBUM = 2;

    private int propertyType;//0 分类标签 1商店标签 2案例标签

    @Data
    public static class FilterPropertyValueVo {
        private String id;
        private String name;
        private int optionType;
        private List<FilterOptionVo> option;
        /**
         * Lombok strips the is prefix, giving accessors isSelected() and setSelected().
         */
        private boolean isSelected;

        @Data
        public static class FilterOptionVo {
            private String id;
            private String name;
        }
    }
}
