/*
 * Groups activities into the user's own list (my) and a recommended list (rec). Each activity
 * carries its id, picture, sign-up time, button text and link, detail link and view count.
 */
package com.solletia.mine.model;

import java.util.List;

import lombok.Data;

@Data
public class MyActivityVo {


    private List<ActivityVo> my;
    private List<ActivityVo> rec;

    @Data
    public static class  ActivityVo{
        private long activity_id;
        private String title;
        private String pic_url;
        private String signup_time;
        private String btn_text;
        private String btn_url;
        private String show_data;
        private int look_num;
        private String detail_url;
    }

}
