/*
 * Holds one goods list entry on top of the unit price fields it inherits, adding cover images,
 * title, store and tag data, a list of key/value product properties and a link/name demand button;
 * Lombok @Data supplies the accessors.
 */
package com.solletia.im.extension.model;

import com.solletia.componentservice.vo.UnitPriceVo;

import java.util.List;

import lombok.Data;

@Data
public class GoodsListItemVo extends UnitPriceVo {
    private String productCoverUrl;//封面图
    private String productStandardCoverUrl;//比例最大图
    private String productId;//商品id
    private List<ProductPropertyVo> productProperty;//产品标签
    private String productSellPrice;//销售价
    private String productTitle;//产品标题
    private String storeName;//商家名
    private String title;
    private String font;
    private String iconPicUrl;
    private int hasVideo;
    private DemandButtonVo demandButton;
    private String productTags;//商品标签
    private int tagType;

    /**
     * Each property is one key/value pair, and productProperty holds a list of them for a product.
     */
    @Data
    public static class ProductPropertyVo {
        private String catePropertyName;//键
        private String catePropertyValue;//值
    }

    @Data
    public static class DemandButtonVo {
        private String link;
        private String name;
    }
}
