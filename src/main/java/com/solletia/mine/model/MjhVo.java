/*
 * Wraps one button's title, image URL and link.
 */
package com.solletia.mine.model;

import lombok.Data;

@Data
public class MjhVo {

    private   BtnInfo btn_info;

    @Data
    public class BtnInfo{

        private String title;
        private String img_url;
        private String link;

    }

}
