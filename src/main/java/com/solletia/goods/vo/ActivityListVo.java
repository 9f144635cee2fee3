/*
 * Data holder for one promotional activity; Lombok generates its getters, setters, equals,
 * hashCode and toString.
 */
package com.solletia.goods.vo;

import lombok.Data;

/**
 * 活动
 */
@Data
public class ActivityListVo {
    private String activityContent;//活动详情
    private String activityIconName;
    private String activityIconUrl;
    private String activityTitle;//活动标题
    private int activityType;
    private String activityUrl;//活动链接
}
