/*
 * Response model for recommendations: a list of items, each carrying both store and product
 * fields, with Lombok-generated accessors that the adapter reads.
 */
package com.solletia.bbs.strategy.details.recodialog;

import java.util.List;

import lombok.Data;

@Data
public class RecommendResult {

    private List<RecommendItem> lists;

    @Data
    public class RecommendItem {
        /**
         * The value "store" selects the store layout; any other value is shown as a product.
         */
        private String type;
        private String img_url;
        private String store_name;
        private String product_name;
        private String link;
        private String dp_socre;
        private String dp_num;
        private String average_price;
        private String attr_desc;
        private List<String> tag;
    }
}
