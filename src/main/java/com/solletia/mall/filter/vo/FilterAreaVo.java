/*
 * Holds one area, whose id, name and coordinates are all strings, together with a list of
 * trading-area strings.
 */
package com.solletia.mall.filter.vo;

import java.util.List;

import lombok.Data;

@Data
public class FilterAreaVo {
    private Area area;
    private List<String> tradingArea;

    @Data
    public class  Area{
        private String areaName;
        private String sysAreasId;
        private String longitude;
        private String latitude;
    }
}
