/*
 * Collects a flat set of string properties for one report event and turns them into a JSON object
 * through Gson. The @JsonAdapter annotation routes Gson to the inner adapter. Its write method
 * walks the class's declared fields by reflection, calls the matching public getter for each, and
 * emits only values that are non-empty and not the text "null". Each field's JSON key is its Java
 * field name, so renaming a field or its getter changes or drops the emitted key. The adapter's
 * read method returns null.
 */
package com.solletia.componentservice.vo;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Gson uses this adapter instead of its default reflective handling, so Gson naming annotations on
 * these fields would have no effect on the output keys.
 */
@JsonAdapter(ReportDataVo.ReportDataVoTypeAdapter.class)
public class ReportDataVo {

    public ReportDataVo() {
    }

    /**
     * Every field is a String and is written under its own name, but only if a public getter
     * exists whose name is "get" plus the field name with its first character upper-cased.
     */
    private String url;
    private String user_role;
    private String goods_name;
    private String coupon_amount;
    private String coupons_rule;
    private String author_id;
    private String author_name;
    private String ciwLink;
    private String noteId;
    private String depositprice;
    private String productCateId;
    private String price;
    private String albumName;
    private String storeMasterType;
    private String storeMasterId;
    private String userCaseId;
    private String guidanceId;
    private String orderId;
    private String teamId;
    private String filmId;
    private String commentId;
    private String sectionId;
    private String replyId;
    private String goodsId;
    private String albumId;
    private String couponId;
    private String strategyId;
    private String industryId;
    private String communityId;
    private String destinationId;
    private String itemName;
    private String album_type;
    private String forumId;
    private String storeId;
    private String page_user_id;
    private String page_type;
    /**
     * The matching getter is get$url, because upper-casing "$" leaves it unchanged, and the JSON
     * key is "$url".
     */
    private String $url;
    private String vtime;
    private String live_roomid;
    private String theme_id;
    private String pagename;
    /**
     * store_id and storeId, like live_room_id and live_roomid, are separate fields written under
     * separate keys; setting one does not fill the other.
     */
    private String store_id;
    private String live_room_id;
    private String room_name;

    public String getPage_user_id() {
        return page_user_id;
    }

    public void setPage_user_id(String page_user_id) {
        this.page_user_id = page_user_id;
    }

    public String getPage_type() {
        return page_type;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public String get$url() {
        return $url;
    }

    public void set$url(String $url) {
        this.$url = $url;
    }

    public String getLive_room_id() {
        return live_room_id;
    }

    public void setLive_room_id(String live_room_id) {
        this.live_room_id = live_room_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getAlbum_type() {
        return album_type;
    }

    public void setAlbum_type(String album_type) {
        this.album_type = album_type;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getCoupons_rule() {
        return coupons_rule;
    }

    public void setCoupons_rule(String coupons_rule) {
        this.coupons_rule = coupons_rule;
    }

    public String getGuidanceId() {
        return guidanceId;
    }

    public void setGuidanceId(String guidanceId) {
        this.guidanceId = guidanceId;
    }

    public String getUserCaseId() {
        return userCaseId;
    }

    public void setUserCaseId(String userCaseId) {
        this.userCaseId = userCaseId;
    }

    /**
     * Alias for page_user_id: there is no userId field, so the adapter never calls this getter,
     * and the value appears only under the page_user_id key.
     */
    public String getUserId() {
        return page_user_id;
    }

    /**
     * Writes the same field as setPage_user_id, so whichever of the two setters runs last wins.
     */
    public void setUserId(String page_user_id) {
        this.page_user_id = page_user_id;
    }

    public String getCiwLink() {
        return ciwLink;
    }

    public void setCiwLink(String ciwLink) {
        this.ciwLink = ciwLink;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public String getDepositprice() {
        return depositprice;
    }

    public void setDepositprice(String depositprice) {
        this.depositprice = depositprice;
    }

    public String getProductCateId() {
        return productCateId;
    }

    public void setProductCateId(String productCateId) {
        this.productCateId = productCateId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getStoreMasterType() {
        return storeMasterType;
    }

    public void setStoreMasterType(String storeMasterType) {
        this.storeMasterType = storeMasterType;
    }

    public String getStoreMasterId() {
        return storeMasterId;
    }

    public void setStoreMasterId(String storeMasterId) {
        this.storeMasterId = storeMasterId;
    }

    public String getPagename() {
        return pagename;
    }

    public void setPagename(String pagename) {
        this.pagename = pagename;
    }

    public String getLive_roomid() {
        return live_roomid;
    }

    public void setLive_roomid(String live_roomid) {
        this.live_roomid = live_roomid;
    }

    public void setVtime(String vtime) {
        this.vtime = vtime;
    }

    public String getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(String theme_id) {
        this.theme_id = theme_id;
    }

    public String getVtime() {
        return vtime;
    }

    public void setFilmId(String filmId) {
        this.filmId = filmId;
    }

    public String getFilmId() {
        return this.filmId;
    }

    public String getReplyId() {
        return this.replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getForumId() {
        return forumId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setForumId(String forumId) {
        this.forumId = forumId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }


    public String getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getDestinationId() {
        return destinationId;
    }

    public void setDestinationId(String destinationId) {
        this.destinationId = destinationId;
    }


    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public class ReportDataVoTypeAdapter extends TypeAdapter<ReportDataVo> {

        /**
         * Writes every declared field whose getter yields a non-empty value.
         */
        @Override
        public void write(JsonWriter out, ReportDataVo value) throws IOException {
            // The object is always opened and closed, so an instance with no non-empty values
            // serializes as {}.
            out.beginObject();
            // Uses the runtime class, so a subclass instance lists only its own declared fields;
            // key order follows this array, which reflection does not guarantee to match
            // declaration order. value must be non-null, since getClass() runs after beginObject
            // has already been written.
            Field[] fields = value.getClass().getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                String name = fields[i].getName();
                // Reset to null for each field, so a failed lookup below skips this field instead
                // of reusing the previous field's value.
                String temp = null;
                try {
                    // Example: page_user_id becomes getPage_user_id and goodsId becomes
                    // getGoodsId; only the first character changes and underscores stay.
                    String m = "get" + name.substring(0, 1).toUpperCase() + name.substring(1);
                    // getMethod finds only public methods, inherited ones included; a missing or
                    // non-public getter throws NoSuchMethodException into the catch below.
                    Method method = value.getClass().getMethod(m);
                    // invoke returns Object, so a null getter result becomes the four-letter text
                    // "null" here rather than a null reference.
                    temp = String.valueOf(method.invoke(value));
                } catch (Exception e) {
                    // Any reflection failure is printed and the loop moves on to the next field,
                    // so one bad field never aborts the whole object.
                    e.printStackTrace();
                }
                // Skips null, empty and "null" values, so a field whose real value is the text
                // "null" is also left out. Example: goodsId "12", price "" and orderId unset give
                // {"goodsId":"12"}.
                if (!TextUtils.isEmpty(temp) && !"null".equals(temp)) {
                    out.name(name).value(temp);
                }
            }
            out.endObject();
        }

        @Override
        public ReportDataVo read(JsonReader in) throws IOException {
            // Deserializing this type through Gson yields null.
            return null;
        }
    }
}
