/*
 * One strategy list row; every field, including counts and times, is stored as a string.
 */
package com.solletia.bbs.strategy.list.vo;

import lombok.Data;

@Data
public class StrategyListVo {

    private String community_id;
    private String show_type;
    private String title;
    private String create_time;
    private String view_num;
    private String img_url;
    private String community_url;
}
