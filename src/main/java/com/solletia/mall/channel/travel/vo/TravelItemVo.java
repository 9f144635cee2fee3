/*
 * Lombok data holder for one travel section: heading, position id, a more link, and its data,
 * gonglve, huati and theme content.
 */
package com.solletia.mall.channel.travel.vo;

import java.util.List;

import lombok.Data;

@Data
public class TravelItemVo {
    private String title;
    private String position_id;
    private String more_title;
    private String more_link;
    private List<TravelVo> data;
    private List<TravelVo> gonglve;
    private TravelVo huati;
    private List<ThemeVo> theme;

}
