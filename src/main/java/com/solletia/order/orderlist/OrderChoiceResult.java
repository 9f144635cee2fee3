/*
 * Holds one page of an order choice list as plain mutable objects: a list of `ItemResult` entries
 * plus an upload link and a total, each item nesting a `User`, a `Store` and a `Product`. Every
 * type only stores values through getters and setters and checks nothing. Lombok's
 * `@EqualsAndHashCode` and `@ToString` build `equals`, `hashCode` and `toString` from all fields.
 * So two results are equal only when their lists hold equal items in the same order, compared down
 * through the nested objects.
 */
package com.solletia.order.orderlist;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 代客选购列表
 */
@EqualsAndHashCode
@ToString
public class OrderChoiceResult {

    /**
     * Stays null until `setLists` is called, so callers must handle a null list as well as an
     * empty one.
     */
    private List<ItemResult> lists; // array

    private String upload_link; // string 批量上传链接
    /**
     * Kept as text, so it must be parsed before any arithmetic. Nothing ties it to `lists.size()`:
     * a total of "40" with 10 items in `lists` is accepted as is.
     */
    private String total; // string 总数

    /**
     * Lombok's `equals` here compares all nine fields and calls `equals` on `user`, `store` and
     * `product`. That is why those nested types carry the same annotations.
     */
    @EqualsAndHashCode
    @ToString
    public static class ItemResult {

        private String create_time; // string 创建时间
        private String order_id; // string 订单id
        /**
         * Repeats the id also held in `store.store_id`, and `product_id` repeats
         * `product.product_id`. Nothing keeps each pair in step, so code may find them different.
         */
        private String store_id; // string 商家id
        private String product_id; // string 产品id
        private String cate_id; // string 产品品类id
        private String link; // string 产品链接
        private User user; // object 用户
        private Store store; // object 商家
        private Product product; // object 商品

        public String getCreate_time() {
            return create_time;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getCate_id() {
            return cate_id;
        }

        public String getLink() {
            return link;
        }

        public User getUser() {
            return user;
        }

        public Store getStore() {
            return store;
        }

        public Product getProduct() {
            return product;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public void setStore(Store store) {
            this.store = store;
        }

        public void setProduct(Product product) {
            this.product = product;
        }
    }

    /**
     * Value holder with no checks; any field may be null, and Lombok's `equals` and `hashCode`
     * accept nulls.
     */
    @EqualsAndHashCode
    @ToString
    public static class User {

        private String uid; // string 用户uid
        private String name; // string 用户名称
        private String face_id; // string 用户头像

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getFace_id() {
            return face_id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setFace_id(String face_id) {
            this.face_id = face_id;
        }
    }

    /**
     * Same shape as `Product`, but the two classes never compare equal to each other, because
     * Lombok's `equals` also checks the class.
     */
    @EqualsAndHashCode
    @ToString
    public static class Store {

        private String store_id; // string 商家ID
        private String store_name; // string 商家昵称
        private String pic; // string 商家头像

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getPic() {
            return pic;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }

    @EqualsAndHashCode
    @ToString
    public static class Product {

        private String product_id; // string 商品ID
        private String product_name; // string 商品名称
        private String pic; // string 商品图片

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getPic() {
            return pic;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through it alter this result and
     * its `hashCode`, which breaks lookup if the result already sits in a hash-based set or map.
     */
    public List<ItemResult> getLists() {
        return lists;
    }

    public String getUpload_link() {
        return upload_link;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show up in this result.
     */
    public void setLists(List<ItemResult> lists) {
        this.lists = lists;
    }

    public void setUpload_link(String upload_link) {
        this.upload_link = upload_link;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
