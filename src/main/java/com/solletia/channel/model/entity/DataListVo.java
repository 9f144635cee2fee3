/*
 * One entry of a channel block's item, filter-area or brand-alliance list; every field is a string
 * except the nested ListVo items and cate_id.
 */
package com.solletia.channel.model.entity;

import com.solletia.home.vo.ListVo;

import java.util.List;

import lombok.Data;

@Data
public class DataListVo {

    private String title;

    private String link;

    private String desc;

    private String img_url;

    private String total;

    private String views;

    private String start_time;

    private String end_time;

    private String type;

    private String icon;

    private String price;

    private List<ListVo> list;

    private String position_id;

    /**
     * A primitive long, so it reads 0 when never set.
     */
    private long cate_id;

    private String store_id;

}
