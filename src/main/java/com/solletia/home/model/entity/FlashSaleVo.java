/*
 * Holds one flash sale, with its three time values and product list, plus a list of display
 * entries with titles, image and link; Lombok's @Data gives every nested class getters, setters,
 * equals, hashCode and toString.
 */
package com.solletia.home.model.entity;

import java.util.List;

import lombok.Data;

@Data
public class FlashSaleVo {

    private FlashSaleBean flash_sale;
    private List<FlashShowBean> flash_show;

    @Data
    public static class FlashSaleBean {
        private long start_time;
        private long end_time;
        private long current_time;
        private List<ProductListBean> product_list;

        @Data
        public static class ProductListBean {
            private String img_url;
            private String store_name;
            private String product_name;
            private String activity_name;
            private String activity_price;
            private String line_price;
            private String button_text;
            private String button_link;
            /**
             * Lombok drops the is prefix from a boolean field's name here, so the accessors are
             * isFlashSaleStart() and setFlashSaleStart(boolean).
             */
            private boolean isFlashSaleStart;

        }
    }

    @Data
    public static class FlashShowBean {
        private String title;
        private String sub_title;
        private String img_url;
        private String link;
    }
}
