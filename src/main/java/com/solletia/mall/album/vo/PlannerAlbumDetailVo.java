/*
 * Holds the details of a planner album as plain data. Lombok's @Data generates accessors, equals,
 * hashCode and toString for the outer class, and nested classes describe the header, images,
 * attribute values and picture kinds.
 */
package com.solletia.mall.album.vo;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * 策划专辑详情
 */
@Data
public class PlannerAlbumDetailVo {

    /** 专辑Id*/
    private long albumId;

    /** 类目Id*/
    private long cateId;

    /** 扩展图片*/
    private List<ImageInfoVo> extendPics;

    /** 是否被关注*/
    private boolean followAlbum;

    /** 关注人数*/
    private int followCount;

    /** 新人说*/
    private String newlyMarriedWord;

    /** 套系类目*/
    private List<PlannerAlbumKindVo> picKinds;

    /** 专辑说明*/
    private String recommendInfo;

    /** 头部信息*/
    private PlannerAlbumTopVo top;

    /** 视频封面图*/
    private ImageInfoVo videoCover;

    /** 视频*/
    private String videoUrl;

    /** 分享链接*/
    private String shareUrl;

    /** 只有访问器，比较按引用*/
    @Getter
    @Setter
    public class ImageInfoVo{
        /**
         * Dimensions are kept as strings, not numbers, next to the picture's description and URL.
         */
        private String height;
        private String picDesc;
        private String url;
        private String width;
    }

    /**
     * This is a non-static inner class, so creating one needs an enclosing PlannerAlbumDetailVo
     * instance; ImageInfoVo and ValueVo work the same way.
     */
    @Data
    public class PlannerAlbumTopVo{
        private long albumId;
        private String albumName;
        /**
         * Attribute values are keyed by string, and each ValueVo carries a name, value and link.
         */
        private Map<String, ValueVo> attrs;
        private String cover;
        private List<String> showAlbumAttrs;
        private int viewNum;
    }
    @Data
    public class ValueVo {
        private String name;
        private String value;
        private String link;
    }

    /**
     * Static, unlike its sibling classes, so it needs no outer instance.
     */
    @Data
    public static class PlannerAlbumKindVo{
        /** 类目描述*/
        private String kindInfo;
        /** 类目名称*/
        private String kindName;
        /** 图片*/
        private List<ImageInfoVo> pics;
    }
}
