/*
 * Draft list response with a total held as a string, plus entries that each carry a title, image,
 * update time and type code.
 */
package com.solletia.bbs.edit.vo;

import java.util.List;

import lombok.Data;

@Data
public class DraftsListResult {

    private String total;
    private List<Drafts> lists;


    @Data
    public class Drafts{
        private String title;
        private String community_id;
        private String img_url;
        private long update_time;
        private String type;//1：图文  2：视频  3：活动(官方) 4：问答
        private String type_name;
    }
}
