/*
 * Lombok data holder for a titled flash-sale section. Its item list carries images, a name, a
 * store id and two industry lists for each entry.
 */
package com.solletia.home.model.entity;

import java.util.List;

import lombok.Data;

/**
 * 限时抢购
 */
@Data
public class HomeFlashSaleVo {
    private String title;

    private List<ItemData> data;

    /**
     * This is a non-static inner class, so each ItemData instance needs an enclosing
     * HomeFlashSaleVo instance to be created.
     */
    @Data
    public class ItemData {
        /**
         * 商品图
         */
        private String logo;

        private String broadwiseLogo;

        /**
         * 名称
         */
        private String name;

        /**
         * 店铺id
         */
        private String storeId;

        private List<String> industries;

        private List<String> industryIds;
    }
}
