/*
 * Data holder for one goods list entry, adding product, store, display and activity fields to the
 * inherited unit-price fields.
 */
package com.solletia.goods.vo;

import com.solletia.vo.UnitPriceVo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code use only fields declared here, so items differing only in inherited price
 * fields count as equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class GoodsListItemVo extends UnitPriceVo {
    private String productCoverUrl;//产品原始封面URL
    private String productStandardCoverUrl;//产品封面标准尺寸


    private long productId;//产品id
    private List<ProductPropertyVo> productProperty;//产品属性
    private String productSellPrice;//销售价格（用户价格）
    private String productTitle;//产品标题
    private String storeName;//店铺名称

    private String title;

    private String font;//花样字
    private String link;
    private List<ActivityListVo> activity; // 活动信息

    private String iconPicUrl;
    private int hasVideo;

    @Data
    public static class ProductPropertyVo {
        private String catePropertyName;//属性名称
        private String catePropertyValue;//属性值
    }

}
