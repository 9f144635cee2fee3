/*
 * Holds one professional renovation demand slot entry: name, web link, app link and an int
 * template type.
 */
package com.solletia.mall.common.vo;

import lombok.Data;

/**
 * @Description 专业装修的需求位
 */
@Data
public class ProfessionalDemandVo {

    private DemandVo demand;

    @Data
    public static class DemandVo {
        private String name;
        private String link;
        private int tpl_type;
        private String app_link;
    }
}
