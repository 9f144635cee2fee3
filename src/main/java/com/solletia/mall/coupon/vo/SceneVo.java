/*
 * Describes scene configuration: one advertisement plus a list of per-industry scene entries, each
 * pairing a scene code with coupon industries and industry category ids.
 */
package com.solletia.mall.coupon.vo;

import java.util.List;

import lombok.Data;

@Data
public class SceneVo {

    /**
     * 场景{@link Industry#scene}对应的广告 (系统自定义)
     */
    private Ad ad;

    /**
     * 不同行业下的场景列表
     */
    private List<Industry> industry;

    /**
     * Ad and Industry are inner, non-static classes, so creating one needs an enclosing SceneVo
     * instance, as in sceneVo.new Ad().
     */
    @Data
    public class Ad {

        /**
         * 广告项的链接 (系统自定义)
         */
        private String link;

        /**
         * 广告项的图片 (系统自定义)
         */
        private String image;
    }

    /**
     * Category ids are held as strings here, unlike the long ids used in the coupon classes.
     */
    @Data
    public class Industry {

        /**
         * 场景名称 (系统自定义)(定妆、跟妆、化妆、全天...)
         */
        private String sceneName;

        /**
         * 场景 (接口传入)(dzg、gzg、hzg、qt)
         */
        private String scene;

        /**
         * 优惠券行业 (接口传入)
         */
        private List<String> couponIndustry;

        /**
         * 行业Id列表 (接口传入)
         */
        private List<String> industryCateIdList;
    }
}
