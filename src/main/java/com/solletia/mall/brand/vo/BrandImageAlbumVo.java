/*
 * Holds the products and albums a brand has authorized, as plain Lombok @Data beans; the nested
 * Album type describes one album entry, and both lists stay null until filled.
 */
package com.solletia.mall.brand.vo;

import java.util.List;

import lombok.Data;

/**
 * 品牌授权的商品与相册。
 */
@Data
public class BrandImageAlbumVo {
    /**
     * 授权商品
     */
    private List<RecommendProductVo.Product> products;
    /**
     * 授权相册
     */
    private List<Album> albums;

    @Data
    public static class Album {
        private String albumId;
        private String albumName;
        /**
         * 封面图
         */
        private String showImg;
        /**
         * 授权状态，0 有效，其他为已过期
         */
        private int authorize;
    }
}
