package com.solletia.mall.goods.vo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 菜品详情
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class MenuDetailVo {
    /**
     * 详情
     */
    private String detailsContent;
    /**
     * 描述
     */
    private String menuDesc;
    /**
     * 包含内容
     */
    private String packageContent;
    /**
     * 价格提示
     */
    private String priceTips;
    /**
     * 商品ID
     */
    private long productId;
    /**
     * 商品标题
     */
    private String productTitle;
    /**
     * 婚庆套系内容
     */
    private String weddingSetContent;
}
