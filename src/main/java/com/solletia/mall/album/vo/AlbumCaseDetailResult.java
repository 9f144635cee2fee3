/*
 * Describes an album detail response as read by Gson; Lombok @Data generates getters, setters,
 * equals, hashCode and toString for it and for each nested type. Field names match the JSON keys,
 * except collerc, which is read from is_collerc.
 */
package com.solletia.mall.album.vo;

import com.google.gson.annotations.SerializedName;
import com.solletia.mall.goods.vo.GoodsDetailVo;

import java.util.List;

import lombok.Data;

/**
 * 相册（案例）详情：相册信息、所属商家、属性、图文列表、分享内容，以及策划师/造型师推荐和客片模块。
 */
@Data
public class AlbumCaseDetailResult {
    private String album_id;
    private String album_name;
    /**
     * 属性区标题
     */
    private String title;
    private String store_id;
    /**
     * 行业分类id，2071 为旅拍
     */
    private long cate_id;
    /**
     * 目的地（旅拍）
     */
    private List<String> dest;
    /**
     * 浏览数、收藏数
     */
    private int view_num;
    private int collect_num;
    /**
     * 当前用户是否已收藏
     */
    @SerializedName("is_collerc")
    private boolean collerc;
    private Store store;
    private List<Attrs> attrs;
    /**
     * 图文列表
     */
    private List<TuWen> list;
    private ShareVo share_content;
    /**
     * 相册里的策划师/造型师等
     */
    private List<StoreMasterInfosVo> storeMasterInfos;
    /**
     * These two reuse nested types of GoodsDetailVo rather than types of their own.
     */
    private GoodsDetailVo.StoreMasterRecommendVo storeMasterRecommend;
    private GoodsDetailVo.CustomerAlbumModuleVo customerAlbumModule;

    /**
     * A hand-written accessor named after the JSON key, next to the isCollerc getter that Lombok
     * generates for the boolean field.
     */
    public boolean is_collerc() {
        return collerc;
    }

    /**
     * 相册所属商家
     */
    @Data
    public static class Store {
        private String store_id;
        private String store_name;
        private String logo_url;
    }

    /**
     * 一条相册属性，link 非空时属性值可点击跳转
     */
    @Data
    public static class Attrs {
        private String name;
        private String value;
        private String link;
    }

    /**
     * 图文列表的一项：type "1" 为图片，其他为视频
     */
    @Data
    public static class TuWen {
        private String type;
        private String desc;
        private ImgUrl img_url;
        private String video_url;
    }

    /**
     * 图片地址及原始宽高
     */
    @Data
    public static class ImgUrl {
        private String url;
        /**
         * Width and height arrive as strings and need parsing before any numeric use.
         */
        private String width;
        private String height;
    }
}
