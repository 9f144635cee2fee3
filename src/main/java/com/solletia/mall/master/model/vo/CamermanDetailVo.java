/*
 * Holds photographer detail data: store and profile info, video fields, album counts, photo URLs,
 * bullet texts and question-and-answer entries. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString for every field, including those of the nested QuestionVo.
 */
package com.solletia.mall.master.model.vo;

import java.util.List;

import lombok.Data;

@Data
public class CamermanDetailVo {
    /**
     * 摄影师id
     */
    private String storeMasterId;
    /**
     * 门店id
     */
    private String storeId;
    /**
     * 摄影师类型
     */
    private Integer type;
    /**
     * 摄影师姓名
     */
    private String name;
    /**
     * 等级
     */
    private Integer level;
    /**
     * 等级名称
     */
    private String levelName;
    /**
     * 摄影师正面照标题
     */
    private String title;
    /**
     * 摄影师服务信息
     */
    private String serviceInfo;
    /**
     * 摄影师简介
     */
    private String brief;
    /**
     * 摄影师头像
     */
    private String headUrl;
    /**
     * 摄影师背景
     */
    private String background;
    /**
     * 摄影师背景配色
     */
    private String themeColor;
    /**
     * 视频地址
     */
    private String videoUrl;
    /**
     * 视频封面
     */
    private String videoCover;
    /**
     * 短视频id
     */
    private String videoId;
    /***
     *视频标签
     */
    private String videoTag;
    /**
     * 视频名字
     */
    private String videoName;
    /**
     * 门店名称
     */
    private String storeName;
    /**
     * 门店logo
     */
    private String storeLogo;

    /**
     * 摄影师作品集数
     */
    private Integer remarkModuleCount;
    /**
     * 摄影师相册数
     */
    private Integer albumCount;
    /**
     * 相册中作品
     */
    private String photos;
    /**
     * 视频分享出去后的类型
     */
    private String videoType;
    /**
     * 小视频分享url
     */
    private String shareUrl;
    /***
     * 好评率
     */
    private Integer score;
    private List<String> photoUrls;
    private List<String> storeMasterBullets;
    /**
     * Unlike the boxed Integer fields above, which stay null when unset, askCount and
     * masterDirection are primitives and read as 0 when no value is assigned.
     */
    private int askCount;
    private List<QuestionVo> questions;
    private int masterDirection;


    /**
     * QuestionVo is a non-static inner class, so creating one directly needs an enclosing
     * CamermanDetailVo instance.
     */
    @Data
    public class QuestionVo {
        private String answer;
        private String question;
        /**
         * This id is a primitive long, so an unset question id reads as 0 rather than null.
         */
        private long storeMasterQuestionId;

    }
}
