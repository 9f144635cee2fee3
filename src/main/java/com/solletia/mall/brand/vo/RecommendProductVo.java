/*
 * Plain data holder for a list of recommended products, with one nested class for each product's
 * fields. Each getter returns the stored reference and each setter stores the value as given, with
 * no checks or copies. Fields left unset keep Java defaults: null for objects and lists, zero for
 * ints.
 */
package com.solletia.mall.brand.vo;

import java.util.List;

public class RecommendProductVo {

    /**
     * The product list is null until setData is called, so readers must handle a missing list.
     */
    private List<Product> data;

    /**
     * Returns the stored list itself, so a caller's changes to it also change this object's data.
     */
    public List<Product> getData() {
        return data;
    }

    /**
     * Stores the list reference as given, including null or an empty list.
     */
    public void setData(List<Product> data) {
        this.data = data;
    }

    /**
     * Static nested class, so a Product can be created without an outer RecommendProductVo
     * instance.
     */
    public static class Product {
        private String productId;
        private String productTitle;
        private String productStandardCoverUrl;
        private String productCoverUrl;
        /**
         * Prices are kept as strings and are never parsed or formatted here; any number handling
         * is up to the caller.
         */
        private String productSellPrice;
        private String storeName;
        /**
         * Fields typed as Object carry no type here. Readers must check or cast the value before
         * they use it.
         */
        private Object title;
        private Object font;
        private String currency;
        private String priceSuffix;
        private Object iconPicUrl;
        private String sellingPoint;
        /**
         * The int flags hasVideo, tagType and authorize default to 0 when unset, and nothing here
         * limits which values they may take.
         */
        private int hasVideo;
        private Object demandButton;
        private String productTags;
        private int tagType;
        private Object markUrl;
        private String tags;
        private int authorize;
        private Object sellTypeShow;
        /**
         * Kept as a string like productSellPrice, so comparing the two prices needs parsing by the
         * caller.
         */
        private String productOriginalPrice;
        private String areaName;
        /**
         * Wildcard lists have no declared element type, so their elements can only be read as
         * Object.
         */
        private List<?> productProperty;
        private List<?> activity;
        /**
         * The only list here with a declared element type; each category id is held as a string.
         */
        private List<String> industryCateIds;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public String getProductStandardCoverUrl() {
            return productStandardCoverUrl;
        }

        public void setProductStandardCoverUrl(String productStandardCoverUrl) {
            this.productStandardCoverUrl = productStandardCoverUrl;
        }

        public String getProductCoverUrl() {
            return productCoverUrl;
        }

        public void setProductCoverUrl(String productCoverUrl) {
            this.productCoverUrl = productCoverUrl;
        }

        public String getProductSellPrice() {
            return productSellPrice;
        }

        public void setProductSellPrice(String productSellPrice) {
            this.productSellPrice = productSellPrice;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public Object getTitle() {
            return title;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public Object getFont() {
            return font;
        }

        public void setFont(Object font) {
            this.font = font;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getPriceSuffix() {
            return priceSuffix;
        }

        public void setPriceSuffix(String priceSuffix) {
            this.priceSuffix = priceSuffix;
        }

        public Object getIconPicUrl() {
            return iconPicUrl;
        }

        public void setIconPicUrl(Object iconPicUrl) {
            this.iconPicUrl = iconPicUrl;
        }

        public String getSellingPoint() {
            return sellingPoint;
        }

        public void setSellingPoint(String sellingPoint) {
            this.sellingPoint = sellingPoint;
        }

        /**
         * Returns the raw int as stored, with no mapping to a boolean.
         */
        public int getHasVideo() {
            return hasVideo;
        }

        public void setHasVideo(int hasVideo) {
            this.hasVideo = hasVideo;
        }

        public Object getDemandButton() {
            return demandButton;
        }

        public void setDemandButton(Object demandButton) {
            this.demandButton = demandButton;
        }

        public String getProductTags() {
            return productTags;
        }

        public void setProductTags(String productTags) {
            this.productTags = productTags;
        }

        public int getTagType() {
            return tagType;
        }

        public void setTagType(int tagType) {
            this.tagType = tagType;
        }

        public Object getMarkUrl() {
            return markUrl;
        }

        public void setMarkUrl(Object markUrl) {
            this.markUrl = markUrl;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public int getAuthorize() {
            return authorize;
        }

        public void setAuthorize(int authorize) {
            this.authorize = authorize;
        }

        public Object getSellTypeShow() {
            return sellTypeShow;
        }

        public void setSellTypeShow(Object sellTypeShow) {
            this.sellTypeShow = sellTypeShow;
        }

        public String getProductOriginalPrice() {
            return productOriginalPrice;
        }

        public void setProductOriginalPrice(String productOriginalPrice) {
            this.productOriginalPrice = productOriginalPrice;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        /**
         * Returns the wildcard list, so callers receive List<?> and cannot add elements to it
         * without a cast.
         */
        public List<?> getProductProperty() {
            return productProperty;
        }

        /**
         * Accepts a list of any element type, because the parameter is List<?>.
         */
        public void setProductProperty(List<?> productProperty) {
            this.productProperty = productProperty;
        }

        public List<?> getActivity() {
            return activity;
        }

        public void setActivity(List<?> activity) {
            this.activity = activity;
        }

        /**
         * Returns the stored list reference, or null if it was never set.
         */
        public List<String> getIndustryCateIds() {
            return industryCateIds;
        }

        public void setIndustryCateIds(List<String> industryCateIds) {
            this.industryCateIds = industryCateIds;
        }
    }
}
