/*
 * Lombok holder for a titled recommendation feed; each nested item stores every attribute,
 * including price and ids, as a String under its snake_case name.
 */
package com.solletia.mall.goods.vo;

import java.util.List;

import lombok.Data;

@Data
public class RecommendListVo {
    private List<FeedsItemVo> recommendList;
    private String title;
    /**
     * Set separately from the list, so it need not equal recommendList's size.
     */
    private int total;

    @Data
    public static class FeedsItemVo{
        private String title;
        private String product_name;
        private String item_id;
        private String link;
        private String desc;
        private String img_url;
        private String image_url;
        private String price;
        private String industry_id;
        private String content_type;
        private String content_id;
        private String store_id;
        private String content_type_name;
        private String recommend_trace_id;
        private String recommend_trace_info;
    }
}
