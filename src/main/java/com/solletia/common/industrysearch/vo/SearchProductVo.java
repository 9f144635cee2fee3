/*
 * Holds one page of product search results: a list of goods items plus a template type, with
 * nested types for item properties, demand buttons and activities; Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.solletia.common.industrysearch.vo;

import com.solletia.componentservice.vo.UnitPriceVo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 搜索列表商品信息
 */
@Data
public class SearchProductVo {

    private List<GoodsListItemVo> data;

    private int templateType;


    /**
     * Equality and hash code use only the fields declared here; inherited UnitPriceVo fields are
     * ignored, so two items differing only in those fields compare equal.
     */
    @EqualsAndHashCode(callSuper = false)
    @Data
    public class GoodsListItemVo extends UnitPriceVo {

        private String productCoverUrl;

        private String productStandardCoverUrl;

        private long productId;

        private List<SearchProductVo.GoodsListItemVo.ProductPropertyVo> productProperty;

        /**
         * Prices are kept as strings, so this type does no numeric parsing or rounding.
         */
        private String productSellPrice;

        private String productTitle;

        private String storeName;

        private String title;

        private String font;

        private String link;

        /**
         * Uses the outer-level ActivityListVo type, not one nested in this item.
         */
        private List<SearchProductVo.ActivityListVo> activity;

        private String iconPicUrl;

        private int hasVideo;

        private SearchProductVo.GoodsListItemVo.DemandButtonVo demandButton;

        private String productTags;

        private int tagType;

        private String tags;

        private int authorize;

        private String productOriginalPrice;

        private String areaName;

        private String storeId;

        private String productCateId;

        @Data
        public class DemandButtonVo{

            private String link;

            private String name;
        }

        @Data
        public class ProductPropertyVo{

            private String catePropertyName;

            private String catePropertyValue;
        }
    }

    @Data
    public class ActivityListVo{

        private String activityContent;

        private String activityIconName;

        private String activityIconUrl;

        private String activityTitle;

        private int activityType;

        private String activityUrl;
    }
}
