/*
 * Describes one atlas list entry as plain data, with text fields, a picture count and id kept as
 * strings, and nested cover and video size details.
 */
package com.solletia.mall.album.vo;

import lombok.Data;

@Data
public class AtlasListItemVo {
    private String title;
    private String icon_title;
    private String dests;
    private CoverInfoVo cover;
    private VideoInfoVo video;
    private String pic_count;
    private String id;
    private String type;
    private String img_url;
    private String img_title;


    /**
     * Non-static inner class, so instances need an enclosing AtlasListItemVo.
     */
    @Data
    public class CoverInfoVo {
        private String url;
        private String width;
        private String height;
    }

    @Data
    public
    class VideoInfoVo {
        private String url;
        private String width;
        private String height;
    }
}
