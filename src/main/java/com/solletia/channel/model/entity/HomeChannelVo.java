/*
 * Data holder for a home channel page: title, data total, show type, item list, tab list and a
 * begin/end color pair, with Lombok generating accessors, equals, hashCode and toString.
 */
package com.solletia.channel.model.entity;

import java.util.List;

import lombok.Data;

@Data
public class HomeChannelVo implements ShowType {
    private String pageTitle;
    private String dataTotal;
    private String showType;
    private List<DataVo> datas;
    private List<TableVo> tables;
    private ColorVo colors;

    @Data
    public static class ColorVo {
        private String beginColor;
        private String endColor;
    }

    @Data
    public static class TableVo {
        private String title;
        private String type;
    }

    @Data
    public static class DataVo {
        private String title;
        private String link;
        private String imgUrl;

        /**
         * This explicit constructor is the class's only one, because it replaces the constructor
         * Lombok would generate, so title and link start null.
         */
        public DataVo(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
