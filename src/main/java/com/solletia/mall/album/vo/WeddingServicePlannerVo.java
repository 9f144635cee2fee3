/*
 * Holds the data for one planner's detail view: the planner's profile, store, case albums,
 * questions and answers, tags, other planners, and the ids of the neighbouring albums and store
 * accounts. Lombok's @Data generates the accessors, equals, hashCode and toString, and the nested
 * classes give the shapes of the list elements.
 */
package com.solletia.mall.album.vo;

import com.solletia.mall.store.vo.StoreDetailExtendVo;

import java.util.List;

import lombok.Data;

@Data
public class WeddingServicePlannerVo {
    /**
     * 案例
     */
    private List<PlannerAlbumVo> albums;
    /**
     * 问答
     */
    private int askCount;
    /**
     * 简述
     */
    private String brief;
    /**
     * 头像
     */
    private String headUrl;
    /**
     * 昵称
     */
    private String name;
    /**
     * 下一个案例
     */
    private long nextAlbumId;
    /**
     * 下一个店铺账号
     */
    private long nextStoreMasterId;
    /**
     * 其他设计师
     */
    private List<PlannerInfoVo> otherMasters;
    /**
     * 上一个店铺账号
     */
    private long preStoreMasterId;

    /**
     * 职称
     */
    private String professionalTitle;
    /**
     * 问答
     */
    private List<PlannerQuestionVo> questions;

    /**
     * 店铺id
     */
    private long storeId;

    /**
     * The id kind that preStoreMasterId and nextStoreMasterId also hold. Like the other long and
     * int fields it is primitive, so an unset value reads as 0, not null.
     */
    private long storeMasterId;

    /**
     * 店铺名称
     */
    private String storeName;

    /**
     * 标签
     */
    private List<StoreDetailExtendVo.StoreMasterTagVo> styleTags;
    private int type;
    private String videoUrl;
    /**
     * 婚礼主题
     */
    private List<StoreDetailExtendVo.StoreMasterTagVo> weddingTags;

    /**
     * 跳转分享链接
     */
    private String shareUrl;

    /**
     * This is a non-static inner class, so each instance needs an enclosing
     * WeddingServicePlannerVo, as in outer.new PlannerInfoVo(). Its objects fill otherMasters.
     */
    @Data
    public class PlannerInfoVo {
        /**
         * Holds the reduced album shape, not the full PlannerAlbumVo.
         */
        private List<WeddingServicePlannerVo.PlannerAlbumSimpleVo> albums;
        private String brief;
        private String cardName;
        private String headUrl;
        private String imMsg;
        private int level;
        private String name;
        private String recommendInfo;
        private float score;
        private String serviceInfo;
        private long storeId;
        private long storeMasterId;
        private String storeName;
        private String title;
        private int type;
    }

    /**
     * Also non-static, so it needs an outer instance. Its objects fill questions.
     */
    @Data
    public class PlannerQuestionVo {
        private String answer;
        private String question;
        private long storeMasterQuestionId;
    }

    /**
     * Being static, this class can be created on its own. Each album carries its own nextAlbumId
     * and storeMasterId.
     */
    @Data
    public static class PlannerAlbumVo {
        private long albumId;
        private String albumName;
        private AlbumPropertiesVo albumWapProperties;
        private int picCount;
        private List<String> showAlbumAttrs;
        private String showImgUrl;
        private String showVideoUrl;
        private int viewNum;
        private String wapUrl;
        private boolean headOrRoot;
        private int iconRes;//角标
        private long storeMasterId;// 设计师id
        private long nextAlbumId;//下一个案例id
    }

    /**
     * Non-static. It is the type of PlannerAlbumVo.albumWapProperties.
     */
    @Data
    public class AlbumPropertiesVo {
        private String link;
        private String name;
        private String value;
    }

    @Data
    public class PlannerAlbumSimpleVo {
        private long albumId;
        private String albumName;
        private int picCount;
        private List<String> showAlbumAttrs;
        private String showImgUrl;
    }
}
