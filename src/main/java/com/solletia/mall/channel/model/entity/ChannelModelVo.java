package com.solletia.mall.channel.model.entity;

import com.solletia.mall.channel.model.entity.HomeChannelVo;
import java.util.List;
import lombok.Data;

/**
 * One block of a channel home page. type selects the block layout, and only the matching *Object field is filled; list holds the block's entries.
 */
@Data
public class ChannelModelVo {
    private String type;
    private String title;
    private String block_name;
    private BannerAndTopObject bannerAndTopObject;
    private ChannelAdObject channelAdObject;
    private ExpoBrandObject expoBrandObject;
    private FilterObject filterObject;
    private String firstsg;
    private String secondsg;
    private String thrsg;
    private FlashSaleObject flashSaleObject;
    private HunliFilterObject hunliFilterObject;
    private HomeChannelVo.IndustryContentVo industryContent;
    private List<ModelVo> list;
    private LuckDay luckyDayObject;
    private NewSafeguardObject newSafeguardObject;
    private PicturesObject picturesObject;
    private ResourceObject resourceObject;
    private RewardObject rewardObject;
    private List<TableVo> tables;

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class ButtonColor {
        private String begin;
        private String end;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class ChannelAdObject {
        private String adImg;
        private String link;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class DataVo {
        private String areaName;
        private String contentId;
        private String desc;
        private String iconImg;
        private String imgUrl;
        private String link;
        private String price;
        private String remark;
        private String spes;
        private String title;
        private List<LinkList> linkList;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class FilterObject {
        private String buttonName;
        private String guidedWord;
        private List<LinkVo> lnk;
        private String offerWord;
        private String offerWordIcon;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class HunliFilterObject {
        private ButtonColor buttonColor;
        private String buttonName;
        private String buttonTitleColor;
        private long nativeCateId;
        private String nativeGuidedWord;
        private String nativeIcon;
        private String nativeTitle;
        private String offerWord;
        private String offerWordIcon;
        private long overseasCateId;
        private String overseasGuidedWord;
        private String overseasIcon;
        private String overseasTitle;
        private String titleImg;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class LeftAd {
        private String img;
        private String link;
        private String title;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class LinkList {
        private String link;
        private String title;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class LinkVo {
        private String link;
        private String lnkTagId;
        private String tagName;
        private String type;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class ListVo {
        private String moduleTitle;
        private List<DataVo> data;
        private String link;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class LuckDay {
        private String desc;
        private String icon;
        private String link;
        private String linkName;
        private String title;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class ModelVo implements IRecommend {
        private String ad_group_id;
        private String ad_group_name;
        private String coupon;
        private String crowdId;
        private String crowdName;
        private String desc;
        private String imageUrl;
        private String imgUrl;
        private String iszhjj;
        private String link;
        private String position_id;
        private String title;

        /**
         * The jump link read through IRecommend; the same value as getLink().
         */
        @Override
        public String getCiwLink() {
            return link;
        }

        /**
         * The tracking position read through IRecommend; the same value as getPosition_id().
         */
        @Override
        public String getPositionId() {
            return position_id;
        }
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class NewSafeVo {
        private String icon;
        private String title;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class NewSafeguardObject {
        private List<NewSafeVo> list;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class PicturesListVo {
        private String imgLink;
        private String imgUrl;
        private String title;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class ResourceObject {
        private ResourceData leftData;
        private int leftTime;
        private ResourceData rightData;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class RewardObject {
        private String backgroundImg;
        private String link;
        private List<RewardVo> list;
        private List<String> salesImg;
        private String salesWord;
        private int style;
        private String title;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class RewardVo {
        private String backgroundColor;
        private String backgroundImg;
        private String icon;
        private String img;
        private String link;
        private String littleTitle;
        private String littleTitleColor;
        private String title;
        private String titleColor;
        private String wordType;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class RightAd {
        private String backgroundImg;
        private List<ListVo> list;
        private String littleBackgroundImg;
        private String type;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class BannerAndTopObject {
        private List<LeftAd> leftAd;
        private RightAd rightAd;
        /** Seconds between the left and right banners' turns; 0 keeps the default. */
        private float leftAdTime;
        private float rightAdTime;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class PicturesObject {
        private String title;
        private String moreName;
        private String moreLink;
        private List<PicturesListVo> list;
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class ResourceData {
        private String cateName;
        private List<LeftAd> list;
        private DataVo data;
    }
}
