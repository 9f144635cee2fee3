/*
 * Holds one album (case) detail as plain data: Lombok @Data gives each field a getter and setter
 * named after it as it stands, such as getAlbum_name() and getView_num(), and the nested static
 * classes carry the attribute rows, the text-and-picture items, the related entries, the
 * consultation entry and the share content.
 */
package com.solletia.albumorcase;

import java.util.List;

import lombok.Data;

/**
 * 相册（案例）详情，album/get-wap-detail 的返回：相册名称、描述、封面、浏览数、是否已收藏、属性、图文列表、
 * 相关推荐、咨询入口与分享内容。
 */
@Data
public class AlbumCaseDetailResult {
    private String album_name;
    private String album_desc;
    private String face;
    private int view_num;
    private boolean collerc;
    /** 封面竖图（3:4）时为 true，否则横图（4:3） */
    private boolean show_lifu;
    private boolean show_vr;
    private String vr_link;
    /** 图文多于一屏时显示“查看更多” */
    private boolean show_more;
    private List<Attrs> attrs;
    private List<TuWen> list;
    private List<Relate> wedding_related;
    private Demand demand;
    private Share share_content;

    /**
     * Returns the same collerc flag as Lombok's isCollerc(), under a second name.
     */
    public boolean is_collerc() {
        return collerc;
    }

    @Data
    public static class Attrs {
        private String name;
        private String value;
    }

    /** 图文：type 为 "2" 时是视频 */
    @Data
    public static class TuWen {
        private String type;
        private String desc;
        /**
         * A nested ImgUrl with url, width and height, unlike Share.img_url, which is a bare
         * String.
         */
        private ImgUrl img_url;
        private String video_url;
    }

    @Data
    public static class ImgUrl {
        private String url;
        private String width;
        private String height;
    }

    /** 相关推荐：type 为 store 或 product */
    @Data
    public static class Relate {
        private String id;
        private String type;
        private String title;
        private String desc;
    }

    @Data
    public static class Demand {
        private String name;
        private String link;
    }

    @Data
    public static class Share {
        private String title;
        private String content;
        private String link;
        private String img_url;
    }
}
