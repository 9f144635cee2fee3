/*
 * Holds the detail view of one venue-style product as plain data, with no logic of its own. Lombok
 * generates getters, setters, toString, equals and hashCode from the fields. Equality therefore
 * compares every field, including the nested lists element by element. The album tabs and property
 * rows are held as lists of the nested types defined below.
 */
package com.solletia.mall.goods.vo;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 商品详情
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class HallDetailVo implements Serializable {
    /**
     * 相册
     */
    private List<HallTabVo> albums;
    /**
     * 货币类型
     */
    private String currency;
    /**
     * 详情
     */
    private String detailsContent;
    /**
     * 关注状态 [true->已关注  false->未关注]
     */
    private boolean followStatus;
    /**
     * 行业分类
     */
    private List<Long> industryCateIdList;
    /**
     * 价格后缀
     */
    private String priceSuffix;
    /**
     * 商品分类ID
     */
    private long productCateId;
    /**
     * 封面地址
     */
    private String productCoverUrl;
    /**
     * 商品ID
     */
    private long productId;
    /**
     * 场地属性
     */
    private List<HallPropertyVo> productProperty;
    /**
     * 售价
     */
    private String productSellPrice;
    /**
     * 选择提示
     */
    private String productTips;
    /**
     * 商品标题
     */
    private String productTitle;
    /**
     * 商品类型
     */
    private int productType;
    /**
     * 版本ID
     */
    private int productVersionId;
    /**
     * 卖点
     */
    private String sellingPoint;
    /**
     * 分享地址
     */
    private String shareUrl;
    /**
     * 商家ID
     */
    private long storeId;
    /**
     * 商家名
     */
    private String storeName;
    /**
     * 商品视频
     */
    private GoodsDetailVo.VideoVo videoInfo;
    /**
     * 详情标题
     */
    private String detailsTitle;
    /**
     * 商品图片
     */
    private List<String> productPicsUrl;

    /**
     * One album section: a heading and a count. Entries of this type fill the albums list.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class HallTabVo implements Serializable {
        /**
         * 区域标题
         */
        private String areaTitle;
        /**
         * 数量
         */
        private int groupNumber;
    }

    /**
     * One property row shown as a name and value pair, with colspan giving the column width.
     * Entries of this type fill productProperty.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class HallPropertyVo implements Serializable {
        /**
         * 属性名称
         */
        private String catePropertyName;
        /**
         * 属性值
         */
        private String catePropertyValue;
        /**
         * 列宽
         */
        private int colspan;
    }

    /**
     * Video details: a cover image, a numeric video id and a playable address.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class VideoVo {
        /**
         * Address of the image shown before playback.
         */
        private String coverUrl;
        /**
         * Numeric identifier of the video, defaulting to zero when unset.
         */
        private long videoId;
        /**
         * Address the video is played from.
         */
        private String videoUrl;
    }

}
