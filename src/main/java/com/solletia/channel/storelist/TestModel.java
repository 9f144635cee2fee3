/*
 * Holds a store list as plain mutable data: a template type and store entries, each with display
 * fields, nested product and event lists, and tag strings. Lombok generates accessors, equals,
 * hashCode and toString at every level.
 */
package com.solletia.channel.storelist;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated equals compares every field, including list contents element by element, so two
 * models match only when their nested entries match too.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class TestModel {

    private int templateType;
    private List<ListBean> list;

    /**
     * As a non-static inner class, each ListBean is created through an enclosing TestModel
     * instance.
     */
    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public class ListBean {

        private String areaName;
        private String board;
        private String broadwiseLogo;
        private int commentNum;
        private String currency;
        private long latitude;
        private String logo;
        private long longitude;
        private String name;
        private String price;
        private String priceSuffix;
        private String priceUnit;
        private int scoreAvg;
        private String storeId;
        private int templateType;
        private List<ProductListBean> productList;
        private List<ShowEventListBean> showEventList;
        private List<String> tagArray;

        /**
         * Non-static, so each product is created through an enclosing ListBean.
         */
        @Getter
        @Setter
        @EqualsAndHashCode
        @ToString
        public class ProductListBean {

            private String currency;
            private String destination;
            private String priceSuffix;
            private String productCoverUrl;
            private int productId;
            private String productSellPrice;
            private String productStandardCoverUrl;
            private String productTitle;
        }

        /**
         * Also non-static, so each event is created through an enclosing ListBean.
         */
        @Getter
        @Setter
        @EqualsAndHashCode
        @ToString
        public class ShowEventListBean {

            private String eventIconUrl;
            private String eventTitle;
        }
    }
}
