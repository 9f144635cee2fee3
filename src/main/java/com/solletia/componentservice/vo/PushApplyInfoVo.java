/*
 * Holds one nested reminder record of string fields, such as title, image and counts; Lombok's
 * @Data generates accessors, equals, hashCode and toString for both classes.
 */
package com.solletia.componentservice.vo;

import lombok.Data;

@Data
public class PushApplyInfoVo{

    private RemindInfoBean remind_info;

    @Data
    public static class RemindInfoBean {
        private String title;
        private String subtitle;
        private String img;
        private String cycleTime;
        private String type;
        private String point;
        private String maxCount;
    }
}
