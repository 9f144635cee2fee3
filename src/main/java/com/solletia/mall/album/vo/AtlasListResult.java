/*
 * Carries an atlas listing response: a total count, listed items and filter options, with Lombok
 * @Data generating the accessors.
 */
package com.solletia.mall.album.vo;

import java.util.List;

import lombok.Data;

@Data
public class AtlasListResult {

    private int total;
    private List<AtlasListItemVo> list;
    private List<AtlasFilterItemVo> filter;

    /**
     * This class is non-static, so each filter item needs an enclosing AtlasListResult instance.
     */
    @Data
    public class AtlasFilterItemVo {
        private String key;
        private String value;
        private String show_name;
        private boolean checked;
    }

}
