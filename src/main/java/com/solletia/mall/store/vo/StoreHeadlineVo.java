/*
 * Wraps a store's headline entry: description, image URL, a video flag kept as a string, and a
 * link.
 */
package com.solletia.mall.store.vo;

import lombok.Data;

@Data
public class StoreHeadlineVo {
    private StoreHeadlineInfo dongtai; // 头条

    @Data
    public class StoreHeadlineInfo {
        private String desc;
        private String img_url;
        private String has_video;
        private String link;
    }
}
