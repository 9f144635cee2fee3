package com.solletia.bbs.strategy.vo;

import lombok.Data;

/**
 * <p class="desc">商品<p>
 */
@Data
public class ProductInfoVo {
    private String product_id; //商品id

    private String product_name; //商品名称

    private String img_url; //商品图片

    /**
     * Price is kept as text; nothing here parses or validates it.
     */
    private String price; //商品价格

    private String link; //链接地址
}
