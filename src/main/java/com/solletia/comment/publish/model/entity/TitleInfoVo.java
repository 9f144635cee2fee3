package com.solletia.comment.publish.model.entity;

import lombok.Data;

@Data
public class TitleInfoVo {

    /**
     * title_name (string, optional): 标题名字 ,
     * date_time (string, optional): 日期时间 ,
     * logo (string, optional): 图标 ,
     * price (string, optional): 标价
     */
    private String title_name;
    /**
     * date_time and price are strings; parse them before comparing or computing.
     */
    private String date_time;
    private String logo;
    private String price;
}
