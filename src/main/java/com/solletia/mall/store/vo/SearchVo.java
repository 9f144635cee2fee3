/*
 * Groups one search response into four sections: coupons, products, stores and community posts,
 * each held in a nested class. Coupon, Product and Store wrap one page of results in a list
 * together with paging metadata (pageNum, pageSize, total, navigatepageNums) and the keywords
 * searched. Community carries only its list and a total. Lombok generates the accessors, so the
 * classes only declare fields. Row classes such as CouponList, ProductList and StoreList hold the
 * per-item display data.
 */
package com.solletia.mall.store.vo;

import com.solletia.mall.common.vo.UnitPriceVo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * 搜索结果的包装VO
 */
@Data
public class SearchVo implements Serializable {

    /**
     * Each section is null until set, so a response can carry any subset of the four result types.
     */
    private Coupon coupon;//优惠券

    private Product product;//商品

    private Store store;//门店

    private Community community;//圈子

    /**
     * Shape of a coupon results page. It has the same paging fields as Product, plus
     * industryNameList.
     */
    @Data
    public static class Coupon implements Serializable{
        private Integer endRow;
        private Integer firstPage;
        private boolean hasNextPage;
        private boolean hasPreviousPage;
        private List<String> industryNameList;
        /**
         * Lombok names this boolean's accessors isFirstPage() and setFirstPage(boolean), so the
         * setter overloads setFirstPage(Integer) generated for the firstPage field.
         */
        private boolean isFirstPage;
        /**
         * Lombok gives this field isLastPage() and setLastPage(boolean), which overload the
         * lastPage setter.
         */
        private boolean isLastPage;
        private Integer lastPage;
        private List<CouponList> list;
        private Integer navigatePages;
        private List<Integer> navigatepageNums;
        private Integer nextPage;
        private String orderBy;
        private Integer pageNum;
        private Integer pageSize;
        private Integer pages;
        private Integer prePage;
        private Integer size;
        private Integer startRow;
        private Integer total;
        private String keywords;
    }
    /**
     * Only getters and setters are generated here, not equals, hashCode or toString. As a
     * non-static inner class, an instance can only be created from an existing SearchVo, for
     * example outer.new CouponList().
     */
    @Getter
    @Setter
    public class CouponList implements Serializable {
        private String activityShowName;
        private String activityShowType;
        private String broadwiseLogo;
        /**
         * These primitive fields read as 0 when never set, while the Integer and Long fields read
         * as null.
         */
        private long buyProductId;
        private Integer couponAmount;
        private Integer couponDeliveryNum;
        private String couponDetailPic;
        private Long couponHasDeliveryNum;
        private int couponRangeType;
        /**
         * An unset value reads as 0, which is none of the codes listed.
         */
        private int couponReceiveShowType;//2 活动已抢空 1抢光提醒 5 二维码形式 3 未开抢
        private String couponReceiveShowTypeShowText;
        private Integer couponReceiveStatus;//优惠券领取状态 1已领完 2未领取
        private Integer couponRemainNum;//优惠券剩余领取数
        private String couponRemainShowText;
        private String couponShowAmount;//前端展示文本优惠券金额
        private String couponShowUseMoney;//使用条件
        private String couponShowUseMoneyPre;//没有使用条件时展示的消耗金额
        private String couponShowUseRule;//使用规则
        private String couponShowUseSimpleRule;//使用规则展示
        private String couponShowUseTime;//使用时间
        private int couponType;
        private String couponUseBeginTime;
        private Integer couponUseDays;//天
        private String couponUseEndTime;
        private Integer couponUseStatus;//优惠券使用状态 1已使用 2部分使用 3未使用
        private Integer couponUseTimeType;//优惠券时间类型 1固定日期可用 2领取后N天可用
        private Integer couponUseType;//优惠券使用类型 1不能转赠 2可以转赠
        private Integer couponUserLevel;//优惠券可使用的用户等级 0全部用户可用 1vip用户 2svip用户 3worldvip用户
        /**
         * One label is chosen per couponUserLevel value: 0 maps to all users, 1 to VIP, 2 to SVIP.
         */
        private String couponUserLevelStr;//全部用户可用\nVIP用户可用\nSVIP用户可用
        private String currency;
        private int getType;//1 线上 2 线下
        private String getUrl; //领取优惠券的链接
        private int isShowAppActivityName;
        private Long marketingCouponId;
        private String marketingCouponName;
        private int openType;//是否需要开启（会员通） 0不需要 1需要
        private Long storeId;
        private String svipCouponShowText;
        private long userCouponId;
        private int userReceiveStatus;//用户领取券状态,未领取:0; 已领取:1
        private String vipCouponShowUseMoney;//VIP券使用时展示的金额
        private int vipCouponType;
        private String vipShow;
    }



    /**
     * Same paging shape as Coupon and Product, except navigatepageNums is a single String here
     * rather than a List of Integer.
     */
    @Data
    public static class Store implements Serializable{
        private Integer pageNum;
        private Integer pageSize;
        private Integer size;
        private String orderBy;
        private Integer startRow;
        private Integer endRow;
        private Integer total;
        private Integer pages;
        private List<StoreList> list;
        private Integer firstPage;
        private Integer prePage;
        private Integer nextPage;
        private Integer lastPage;
        private boolean isFirstPage;
        private boolean isLastPage;
        private boolean hasPreviousPage;
        private boolean hasNextPage;
        private Integer navigatePages;
        private String navigatepageNums;
        private String keywords;
    }
    @Data
    public static class StoreList extends UnitPriceVo{
        private String areaName;
        private String address;
        private String board;
        private String circle;
        private Integer commentNum;
        /**
         * Reuses the Tehui type nested in StoreDetailVo rather than a type of its own.
         */
        private StoreDetailVo.Tehui tehui;
        private String logo;
        private String name;
        /**
         * Price is kept as a String, ready for display, not as a number.
         */
        private String price;
        private Integer productNum;
        private String storeId;//门店Id
        private List<String> tagArray;
        private String templateType;
        /***活动列表**/
        private List<AppActivity> activityList;
        /***品类列表**/
        private List<String> industryIds;//品类标签ID列表
        private boolean approveTv;//认证商家
        private boolean exhibitionTv;//云展会
        private boolean discountsTv;//优惠商家
    }


    /**
     * Product results page. Its list holds ProductList rows, and keywords echoes the search terms.
     */
    @Data
    public static class Product implements Serializable {
        private Integer endRow;
        private Integer firstPage;
        private boolean hasNextPage;
        private boolean hasPreviousPage;
        private boolean isFirstPage;
        private boolean isLastPage;
        private Integer lastPage;
        private List<ProductList> list;
        private Integer navigatePages;
        private List<Integer> navigatepageNums;
        private Integer nextPage;
        private String orderBy;
        private Integer pageNum;
        private Integer pageSize;
        private Integer pages;
        private Integer prePage;
        private Integer size;
        private Integer startRow;
        private Integer total;
        private String keywords;
    }
    /**
     *分页中的实体类
     */
    @Data
    public static class  ProductList extends UnitPriceVo implements Serializable{
        private String productCoverUrl;
        private String productStandardCoverUrl;
        private Long productId;
        private List<ProductProperty> productProperty;
        private String productSellPrice;
        private String productTitle;
        private String storeName;
        private String title;
        private String font;
        /***活动列表**/
        private List<AppActivity> activity;
        /***品类标签**/
        private List<String> industryCateIds;//品类标签IDs
    }

    /**
     * One name/value pair from a product's category properties. It is also a non-static inner
     * class, so it needs an enclosing SearchVo instance.
     */
    @Data
    public class ProductProperty implements Serializable{
        private String catePropertyName;
        private String catePropertyValue;
    }



    /**
     * Unlike the other sections, it has no page number or size, only the post list and its total
     * count.
     */
    @Data
    public static class Community implements Serializable {
        private List<CommunityLists> lists;
        private Integer total;
    }
    /**
     * Fields use snake_case, so Lombok accessors come out as getCommunity_id(), getForum_info()
     * and so on. Counts such as img_num and reply_num are Strings here.
     */
    @Data
    public class CommunityLists implements Serializable {
        private String community_id;
        private String community_url;
        private String create_time;
        private String desc;
        private List<String> face_imgs;
        private Forum_info forum_info;//论坛信息
        private String img_num;
        private Operation operation;//帖子周边操作信息
        private String reply_num;
        private String show_type;
        private String title;
        private String type;
        private String type_setting;
        private User_info user_info;//用户信息
    }
    @Data
    public class User_info implements Serializable {
        private String uid;
        private String ulevel;
        private String uname;
        private String img_url;
    }
    @Data
    public class Operation implements Serializable {
        /**
         * Counts and statuses are primitive ints, so a missing value reads as 0.
         */
        private int collect_num;
        private int collect_status;
        private int support_num;
        private int support_status;
    }
    @Data
    public class Forum_info implements Serializable {
        /**
         * The forum id is an int, while the post's community_id is a String.
         */
        private int forum_id;
        private String link;
        private String title;
    }

}
