/*
 * Pairs a store's name with one page of the brands it carries. Each BrandListItemVo mixes server
 * fields with two transient, client-only fields, allImgs and expand, which Java serialization and
 * Gson's default settings leave out because of the transient keyword.
 */
package com.solletia.mall.brand.vo;

import com.solletia.componentservice.base.page.PageVo;

import java.util.List;

import lombok.Data;

/**
 * 商家代理品牌列表：商家名称与分页的品牌。
 */
@Data
public class BrandListVo {
    private String storeName;
    /**
     * The paging state and the brand items both come from the shared PageVo type.
     */
    private PageVo<BrandListItemVo> page;

    @Data
    public static class BrandListItemVo {
        private long brandId;
        /**
         * 品牌中文名
         */
        private String nameCn;
        private String logo;
        /**
         * 品牌简介
         */
        private String intro;
        /**
         * 授权书图片
         */
        private String authorizationUrl;
        /**
         * 品牌图片
         */
        private List<String> brandImgs;
        /**
         * 授权开始、结束时间（毫秒）
         */
        private long startValidTime;
        private long endValidTime;
        /**
         * 授权状态，0 有效，其他为已过期
         */
        private int authorizationState;
        /**
         * 授权书加品牌图片，列表绑定时填入（本地）
         */
        private transient List<String> allImgs;
        /**
         * 简介是否展开（本地）
         */
        private transient boolean expand;
    }
}
