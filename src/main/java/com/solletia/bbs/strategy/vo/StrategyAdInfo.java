package com.solletia.bbs.strategy.vo;

import lombok.Data;

/**
 * <p class="desc">最新帖子中的广告位<p>
 */
@Data
public class StrategyAdInfo {
    private AdInfo ad; //广告

    /**
     * Static, so AdInfo can be created without a StrategyAdInfo instance.
     */
    @Data
    public static class AdInfo {
        private String img_url; //广告图片

        private String link; //广告链接

        private int width; //广告位宽度

        private int height; //广告位高度
    }

}
