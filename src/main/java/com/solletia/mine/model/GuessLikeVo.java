package com.solletia.mine.model;

import java.util.List;

import lombok.Data;

/**
 * 猜你喜欢（我的收藏页底部的图集推荐），/preference/get-album-list 的返回
 */
@Data
public class GuessLikeVo {

    /**
     * Block title shown above the grid; an empty title keeps the one shown before.
     */
    private String title;

    private List<GuessLikeItemVo> data;

    /**
     * One album card of the grid.
     */
    @Data
    public static class GuessLikeItemVo {
        private String albumId; // 图集id
        private String albumName; // 图集名称
        private String showImgUrl; // 封面图
        private String storeName; // 商家名称
        private String cateName; // 行业名称
    }
}
