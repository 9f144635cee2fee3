/*
 * Plain data holder for the recommended-guides block; Lombok @Data generates its getters, setters,
 * equals and hashCode, and the snake_case field names carry over, as in getGonglve_list.
 */
package com.solletia.componentservice.vo;

import java.util.List;

import lombok.Data;

/**
 * 推荐攻略：错误页底部的推荐列表与“查看更多”链接
 */
@Data
public class RecommendesVo {

    private List<GonglveListItemVo> gonglve_list;
    /**
     * 查看更多的链接，为空时不显示更多按钮
     */
    private String gonglve_more_url;

    @Data
    public static class GonglveListItemVo {
        private String title;
        private String img_url;
        private int img_width;
        private int img_height;
        /**
         * 点击跳转的链接
         */
        private String community_url;
    }
}
