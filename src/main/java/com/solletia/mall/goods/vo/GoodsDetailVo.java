/*
 * Defines the data returned for one goods detail page: the top-level class holds the goods' own
 * fields, and its nested static classes give the shape of the store, SKU, review, deposit, album,
 * privilege and recommendation parts it refers to. Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString, so nearly all behaviour comes from those annotations. The only
 * hand-written logic is GoodsSkuVo.getPropertyStr, which builds its text from the SKU's property
 * list, and StoreVo.isBindAliPay, which reads alipayStatus. Several classes leave named fields out
 * of equals, hashCode and toString through exclude lists.
 */
package com.solletia.mall.goods.vo;

import com.solletia.componentservice.vo.StoreCertificationLabelVo;
import com.solletia.mall.common.vo.UnitPriceVo;
import com.solletia.mall.coupon.vo.CashCouponVo;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.solletia.mall.store.vo.StoreDetailVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The exclude lists name fields by string, so a renamed field must also be renamed here, or Lombok
 * warns and the field takes part in equals and toString again. callSuper is not set, so equals,
 * hashCode and toString use only the fields declared in this class and ignore those inherited from
 * UnitPriceVo. Primitive fields such as orderMinimumQuantity, productId and followStatus read as 0
 * or false until they are set.
 */
@Data
@EqualsAndHashCode(exclude = {"packageData", "productOriginalPriceStr", "guarantee", "relation", "newProductProperty",
        "serviceInstructions", "serviceRelation", "journeyRoute", "appActivityStoreDTO", "introduction",
        "productSellPriceText", "dressLabel", "consultButton", "contactMobile", "skinStyle", "navigationList",
        "recommendListVo"})
@ToString(exclude = {"packageData", "productOriginalPriceStr", "guarantee", "relation", "newProductProperty",
        "serviceInstructions", "serviceRelation", "journeyRoute", "appActivityStoreDTO", "introduction",
        "productSellPriceText", "dressLabel", "consultButton", "contactMobile", "skinStyle", "navigationList",
        "recommendListVo"})
public class GoodsDetailVo extends UnitPriceVo {


    /**
     * 下单数量限制类型
     */
    private String orderQuantityLimitType;
    /**
     * 商品最小起订数量
     */
    private int orderMinimumQuantity;
    /**
     * 商品最大起订数量
     */
    private int orderMaximumQuantity;
    /**
     * 打包商品信息
     */
    private PackageDataVo packageData;

    /**
     * 商品提示信息
     */
    private String productTips;
    /**
     * 详情内容
     */
    private String detailsContent;
    /**
     * 有效期时间
     */
    private String effectiveDate;
    /**
     * 商品是否收藏 (true 收藏  false 没收藏)
     */
    private boolean followStatus;

    // platformMarketingCoupon, storeMarketingCoupon and coupons all hold CashCouponVo. Nothing in
    // this class merges or filters them; each list is filled and read on its own.
    private List<CashCouponVo> platformMarketingCoupon;

    // Holds display-ready rule text, one string per entry, with no link to a particular coupon in
    // this class.
    private List<String> couponShowRuleStrList;

    /**
     * 商品分类key
     */
    private long productCateId;
    /**
     * 商品封面
     */
    private String productCoverUrl;
    /**
     * 商品key
     */
    private long productId;
    /**
     * 商品图片列表
     */
    private List<String> productPicsUrl;
    /**
     * 商品属性
     */
    private List<PropertyVo> productProperty;
    /**
     * 商品推荐
     */
    private List<RecommendVo> productRecommendList;
    /**
     * 商品总价(促销价)
     */
    private String productSellPrice;
    /**
     * 商品原价（原售价）
     */
    private String productOriginalPrice;
    /**
     * 文字原价
     */
    private String productOriginalPriceStr;
    /**
     * 商品规格
     */
    private GoodsSkuShowVo productSkuShow;
    /**
     * 商品状态
     */
    private int productStatus;
    /**
     * 商品标题
     */
    private String productTitle;
    /**
     * 商品类型
     */
    private int productType;
    /**
     * 商品版本
     */
    private int productVersionId;
    /**
     * 评价模块
     */
    private RemarkModuleVo remark;
    /**
     * 商品卖点
     */
    private String sellingPoint;
    /**
     * 服务范围
     */
    private String serviceArea;
    /**
     * 运费模板金额
     */
    private String shippingTemplatePrice;
    /**
     * 运费金额文案
     */
    private String showText;
    /**
     * 商品所属商家信息
     */
    private StoreVo store;
    /**
     * 商家营销优惠券
     */
    private List<CashCouponVo> storeMarketingCoupon;

    /**
     * 商家大师推荐
     */
    private StoreMasterRecommendVo storeMasterRecommend;
    /** 用户相册 */
    private CustomerAlbumModuleVo customerAlbumModule;
    /**
     * 特惠信息
     */
    private PrivilegeVo tehui;
    /**
     * vr编号
     */
    private long thirdVrId;
    /**
     * vr地址
     */
    private String vrUrl;


    /**
     * 保障信息
     */
    private GuaranteeVo guarantee;

    /**
     * 热点数据
     */
    private TopList hotspot;

    private String shareUrl;

    private List<Long> industryCateIdList;

    // An int, so it reads as 0 when no value is set.
    private int shippingTemplateType;

    private RelationVo relation;

    private NewProductPropertyVo newProductProperty;

    private List<ServiceInstructions> serviceInstructions;

    private ServiceRelationVo serviceRelation;

    private JourneyRouteVo journeyRoute;

    // Reuses a nested type from StoreDetailVo, so changes to that class change the shape of this
    // field as well. storePayInfo below works the same way.
    private StoreDetailVo.AppActivityStoreDTO appActivityStoreDTO;

    private String introduction;

    private String productSellPriceText;

    private DressLabelVo dressLabel;

    private String consultButton;

    private String contactMobile;

    private String skinStyle;

    private List<NavigationVo> navigationList;

    // Kept apart from productRecommendList, which holds RecommendVo entries. This field is in the
    // exclude lists, so it plays no part in equals or toString.
    private RecommendListVo recommendListVo;


    private  List<ActivityListVo> activities;

    private  List<AlbumVo> album;

    private List<LvpaiProperty> showProperty;

    private String targetStr;

    private VideoVo videoInfo;

    // The deposit block is a GoodsEarnest and may be null when a product has none.
    private  GoodsEarnest productDeposit;

    // Because this field is an int and not a boolean, Lombok names its accessors getIsSkuShow and
    // setIsSkuShow.
    private  int isSkuShow;

    private String priceTips;

    private StoreDetailVo.StorePayInfoVo storePayInfo;

    private String payStatus;

    private String markUrl;

    private List<CashCouponVo> coupons;


    // depositPriceText is left out of equals, hashCode and toString. Every other deposit field,
    // including the id, takes part.
    @Data
    @EqualsAndHashCode(exclude = "depositPriceText")
    @ToString(exclude = "depositPriceText")
    public static class GoodsEarnest {

        private String depositPriceText;
        private long productDepositId;

        private String depositContent;

        private String depositInterestShow;

        private String depositInterestWinContent;

        private String depositInterestWinTitle;

        /**
         * Held as text. Nothing in this class parses the value or checks it against
         * productSellPrice.
         */
        private String depositPrice;

        private String depositPayButtonTitle;

        private String depositPriceShowTitle;

    }


    // Implements Serializable and holds only String fields, so an instance can be serialized on
    // its own.
    @Data
    public static class VideoVo implements Serializable {
    /**
     * 视频地址
     */
    private String videoUrl;

    /**
     * 视频封面
     */
    private String coverUrl;

    }

    // Pairs a name and value like PropertyVo, and adds an int catePropertyType that reads as 0
    // when unset.
    @Data
    public static class LvpaiProperty{

        private  String catePropertyName;

        private  int catePropertyType;

        private  String catePropertyValue;


    }

    // Serializable like VideoVo. hasVideo is a String here, while RecommendVo.hasVideo is an int.
    @Data
    public static class AlbumVo implements Serializable {

        private long albumId;
        /**
         * 展示图片
         */
        private String showImgUrl;
        /**
         * 类型
         */
        private String type;
        /**
         * 是否有视频
         */
        private String hasVideo;
        /**
         * 卡片信息
         */
        private String tag;
        /**
         * 跳转地址
         */
        private String dest;
    }

    // Used only as the element type of PrivilegeVo.icon.
    @Data
    public static class IconVo {
        private String cityId;

        private String font;

        private String img;
    }

    @Data
    public static class GiftVo {
        private String content;

        private String describe;

        private String title;
    }


    // Held in the outer tehui field. agift and ogift share the GiftVo shape, and price, priceTitle
    // and priceUnit are separate strings, not one formatted value.
    @Data
    public static class PrivilegeVo {
        private GiftVo agift;

        private String fontIcon;

        private List<IconVo> icon;

        private String link;

        private GiftVo ogift;

        private String pcLink;

        private String price;

        private String priceTitle;

        private String priceUnit;

        private String subTitle;

        private String tehui;

        /**
         * tehuiEndtime and tehuiStarttime are longs that read as 0 when unset. Nothing in this
         * class compares them.
         */
        private long tehuiEndtime;

        private long tehuiStarttime;

        private String title;
    }

    // All three fields are strings, so any count in num must be parsed by the reader.
    @Data
    public static class RemarkTagVo {
        private String name;
        private String num;
        private String val;
    }

    // cityId, hbhId and uid are primitive longs and read as 0 when unset, never as null.
    @Data
    public static class RemarkUserInfo {
        private long cityId;

        private long hbhId;
        /**
         * 头像
         */
        private String headPic;
        /**
         * 手机号
         */
        private String phone;
        /**
         * 角色显示名
         */
        private String roleAuthority;
        /**
         * 积分
         */
        private int score;
        /**
         * 用户类型
         */
        private int type;
        /**
         * 用户编号
         */
        private long uid;
        /**
         * 用户名
         */
        private String uname;
        /**
         * 用户等级
         */
        private int userLevel;

        /** 身份图标 **/
        private String identityIcon;
    }

    // favourTimes, replyTimes and score are held as strings, not numbers. imgs may be null or
    // empty when a review has no pictures.
    @Data
    public static class RemarkVo {
        private long cityId;
        /**
         * 评论内容
         */
        private String content;
        /**
         * 创建时间
         */
        private String createTime;
        /**
         * 点赞
         */
        private String favourTimes;
        /**
         * 评论图片
         */
        private List<String> imgs;
        private long remarkId;
        /**
         * 回复
         */
        private String replyTimes;
        /**
         * 分数
         */
        private String score;
        /**
         * 服务名称
         */
        private String serviceName;
        private long storeId;

        private RemarkUserInfo user;
        /**
         * 视频地址
         */
        private String videoUrl;
        /***
         * 视频封面
         */
        private String videoCover;
    }


    // Carries a single remark and a remarkList, both of type RemarkVo. dpCount and scoreAvg are
    // strings that hold text for display.
    @Data
    public static class RemarkModuleVo {

        private String dpCount;

        private RemarkVo remark;

        private List<RemarkTagVo> remarkStatusList;

        private String scoreAvg;

        private List<RemarkVo> remarkList;

        private StoreDetailExtendVo.VideoInfo video;
    }

    // @Data on a subclass also leaves callSuper unset, so equals and hashCode compare only the
    // fields below and ignore UnitPriceVo's fields.
    @Data
    public static class RecommendVo extends UnitPriceVo {
        /**
         * 封面
         */
        private String productCoverUrl;
        /**
         * 商品key
         */
        private long productId;
        /**
         * 商品属性
         */
        private List<PropertyVo> productProperty;
        /**
         * 商品售价
         */
        private String productSellPrice;

        /**
         * 商品标题
         */
        private String productTitle;
        /**
         * 商店名
         */
        private String storeName;

        private String font;

        private String productStandardCoverUrl;

        private int hasVideo;
    }

    // One sellable SKU. Its prices are strings, and productSkuQuantity is an int that reads as 0
    // when unset.
    @Data
    public static class GoodsSkuVo {
        private String productMallPrice;

        private String productPrice;

        private long productSkuId;

        private List<PropertyVo> productSkuProperty;

        private int productSkuQuantity;

        private long productSkuSerialId;

        /**
         * getPropertyStr never reads this field, so a value passed to the generated setPropertyStr
         * is not what callers get back.
         */
        private String propertyStr;

        /**
         * 用“、”连接各规格属性值
         */
        public String getPropertyStr() {
            // Rebuilds the text from productSkuProperty on every call. For values "红色" and "XL"
            // the result is "红色、XL", with no separator after the last value. An empty list gives
            // "", and a null value is appended as the text "null". A null productSkuProperty also
            // gives "". @Data builds toString, equals and hashCode through the getters, so those
            // methods on this class use the same text.
            String text = "";
            if (productSkuProperty == null) {
                return text;
            }
            for (int i = 0; i < productSkuProperty.size(); i++) {
                if (i == productSkuProperty.size() - 1) {
                    text += productSkuProperty.get(i).getCatePropertyValue();
                } else {
                    text += productSkuProperty.get(i).getCatePropertyValue() + "、";
                }
            }
            return text;
        }
    }

    // Holds one property name with all of its values, unlike PropertyVo, which holds one name and
    // one value.
    @Data
    public static class GoodsSkuPropertyVo {
        private String catePropertyName;

        private List<String> catePropertyValue;
    }

    // productSkuPropertyList gives the selectable values for each property. Each entry of
    // productSkuList gives the values of one concrete SKU.
    @Data
    public static class GoodsSkuShowVo {
        private int productAllSkuQuantity;

        private List<GoodsSkuVo> productSkuList;

        private List<GoodsSkuPropertyVo> productSkuPropertyList;

    }

    @Data
    public static class ConsultVo {
        private String link;

        private String name;
    }

    // identsList, panArray and hotSellProduct are left out of equals, hashCode and toString. score
    // is a float, which Lombok's equals compares with Float.compare.
    @Data
    @EqualsAndHashCode(exclude = {"identsList", "panArray", "hotSellProduct"})
    @ToString(exclude = {"identsList", "panArray", "hotSellProduct"})
    public static class StoreVo {
        /**
         * 图片数量
         */
        private int albumNum;
        /**
         * 合作信息
         */
        private String cooperation;
        /**
         * 店铺图片
         */
        private String logo;
        /**
         * 店铺名
         */
        private String name;
        /**
         * 商品数量
         */
        private int productNum;
        /**
         * 店铺评分
         */
        private float score;
        /**
         * 商家类型
         */
        private int shopType;
        /**
         * 商家编号
         */
        private long storeId;
        /** 需求单入口 **/
        private ConsultVo demandButton;
        /** 支付宝支付 **/
        private int alipayStatus;

        /**
         * 活动标签
         */
        private List<String> tagArray;

        private List<String> lastTagArray;

        private List<StoreCertificationLabelVo.IdentsList> identsList;

        private List<String> panArray;

        private List<HotSellProductVo> hotSellProduct;



        // True only when alipayStatus is exactly 1. Any other value gives false, including the
        // default 0 of an unset field.
        public boolean isBindAliPay(){
            return alipayStatus ==1;
        }

    }

    @Data
    public static class PropertyVo {
        private String catePropertyName;

        private String catePropertyValue;
    }

    // iconImage is left out of equals, hashCode and toString, so two instances that differ only in
    // it are equal.
    @Data
    @EqualsAndHashCode(exclude = "iconImage")
    @ToString(exclude = "iconImage")
    public static class TopList {
        private String showText;

        private String topSrc;

        private  String iconImage;
    }

    // storeId, storeMasterId, storeMasterRecommendId and objectId are primitive longs and read as
    // 0 when unset.
    @Data
    public static class StoreMasterRecommendVo {

        private String headUrl;

        private String name;

        private long objectId;
        /**
         * 推荐信息
         */
        private String recommendInfo;
        /**
         * 推荐状态
         */
        private int recommendStatus;
        /**
         * 推荐类型
         */
        private int recommendType;
        private long storeId;
        private long storeMasterId;
        private long storeMasterRecommendId;
        /**
         * 风格方向
         */
        private int masterDirection;

    }

    /**
     * 用户相册模块
     */
    @Data
    public static class CustomerAlbumModuleVo {

        private String albumModuleName;

        /**
         * Declared as ArrayList, not List, so the generated setter accepts only an ArrayList.
         */
        private ArrayList<CustomerAlbumVo> customerAlbums;

        /**
         * 用户相册
         */
        @Data
        public static class CustomerAlbumVo {

            private String customerAlbumId;

            private String customerAlbumName;

            private String customerAlbumTag;

            /**
             * 展示图片
             */
            private String showImg;

            /**
             * 展示视频
             */
            private String showVideo;

            /**
             * 图片数
             */
            private int picCount;

            /**
             * 跳转地址
             */
            private String wapUrl;

        }
    }


}
