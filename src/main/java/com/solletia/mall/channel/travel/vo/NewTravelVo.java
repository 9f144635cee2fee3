/*
 * Lombok accessors model a nested dialog payload: a wrapper holds a list of entries, each with an
 * extra block of image, title, link and on/off string.
 */
package com.solletia.mall.channel.travel.vo;

import java.util.List;

import lombok.Data;

@Data
public class NewTravelVo {
    private NewTravelVo.DialogVo dialog;

    @Data
    public class DialogVo {
        private List<DialogVo2> dialog;
    }

    @Data
    public class DialogVo2 {
        private ExtraVo extra;
    }

    @Data
    public class ExtraVo {
        private String dialog_img;
        private String dialog_title;
        private String dialog_url;
        private String on_off;
    }
}
