/*
 * Holds the detail data of a travel store as plain fields. Lombok's @Data generates getters,
 * setters, equals, hashCode and toString for the outer class and for each nested class. Nested
 * types group related fields: attachment counts, a hotspot banner, the tehui block with its
 * activity, gifts and icon, tag entries, a spots list and pay information. The nested classes are
 * inner, not static, so Java needs an existing TravelStoreDetailVo instance to create one, as in
 * outer.new SpotsDTO().
 */
package com.solletia.mall.store.vo;

import com.solletia.componentservice.vo.StoreCertificationLabelVo;
import com.solletia.mall.coupon.vo.CashCouponVo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
public class TravelStoreDetailVo {

    private String detailLink;

    private String address;

    private AttachNumBean attachNum;

    private String broadwiseLogo;

    /**
     * As a primitive boolean this defaults to false, and Lombok names its getter isFollowStatus
     * rather than getFollowStatus.
     */
    private boolean followStatus;

    private HotspotBean hotspot;

    private long latitude;

    private String logo;

    private long longitude;

    private String name;

    private String shareUrl;

    private long storeId;

    private TehuiBean tehui;

    /**
     * No list field here has an initializer, so each one stays null until a setter fills it.
     */
    private List<ActivityListBean> activityList;

    private List<CashCouponVo> storeMarketingCoupon;

    private List<String> tagArray;

    private List<String> lastTagArray;

    private String scoreAvg;

    private List<StoreDetailTag> tagList;

    private SpotsDTO spotsDTO;

    private List<MerchantDiscountsVo> favorableList;

    private long industryCateId;

    private String contactMobile;

    private String namingSponsorStr;

    private StorePayInfoVo storePayInfo;

    /**
     * This field's type is nested in StoreDetailExtendVo and is not one of the classes declared
     * here.
     */
    private StoreDetailExtendVo.StoreMasterListVo storeMastersSY;

    private int storeDetailAdStatus;

    // Not part of equals, hashCode or toString
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private List<StoreCertificationLabelVo.IdentsList> identsList;

    @Data
    public class SpotsDTO {
        private List<DestinationVo> spotsList;
        private String title;
    }

    @Data
    public class HotspotBean {
        private String showText;
        private String topSrc;
    }

    @Data
    public class AttachNumBean {

        private int albumNum;
        private int commentNum;
        private int consultNum;
        private int productNum;
    }

    @Data
    public class ActivityListBean {

        private String activityContent;
        private String activityIconName;
        private String activityIconUrl;

        private String activityTitle;
        private int activityType;
        private String activityUrl;

    }

    /**
     * The four classes inside TehuiBean are inner classes too. Creating an ActivityBean therefore
     * needs a TehuiBean instance, which in turn needs a TravelStoreDetailVo.
     */
    @Data
    public class TehuiBean {
        private ActivityBean activity;
        private AgiftBean agift;
        private String fontIcon;
        private IconBean icon;
        private String link;
        private OgiftBean ogift;
        private String pcLink;
        private String tehui;
        private String title;

        @Data
        public class ActivityBean {
            private int activityId;
            private int endTime;
            private String faceId;
            private int isVisible;
            private String linkUrl;
            private String noticeDesc;
            private int noticeStatus;
            private String noticeTitle;
            private int orderIndex;
            private int showType;
            private long startTime;
            private long storeId;


        }

        @Data
        public class AgiftBean {
            private String content;

            private String describe;

            private String icon;

            private String title;


        }

        @Data
        public class IconBean {
            private String cityId;

            private String font;


            private String img;


        }

        @Data
        public class OgiftBean {
            private String content;


            private String describe;


            private String icon;


            private String title;

        }
    }

    /**
     * Entries of tagList use this type, and tagType stays a raw int with no mapping defined in
     * this class.
     */
    @Data
    public class StoreDetailTag {
        private String tagName;

        private int tagType;
    }

    @Data
    public class FavorableVo {

        private String favorableContent;
        private String favorableIcon;
        private String favorableLinkUrl;
        private String favorableTitle;

    }

    @Data
    public class StorePayInfoVo {
        private String title;

        private String jumpUrl;

        private String iconName;

        private String buttonName;


        private String iconPicUrl;

        private String contentTitle;

        private String depositInterestContent;
    }

}
