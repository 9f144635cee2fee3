/*
 * Carries one page of shop-bag entries: a has-more flag, a list title and a list of Lists items,
 * each item holding store, item, pricing, coupon-rule and display fields. Every member is a plain
 * field with a getter and setter, with no checks or conversion.
 */
package com.solletia.live.room.model.vo;

import java.util.List;

public class ShopBagVo {
    /**
     * Primitive flag, false until setHas_next is called.
     */
    private boolean has_next;
    private String list_title;

    /**
     * Returns the stored list itself, which is null until setLists is called; callers that mutate
     * it change this object.
     */
    public List<Lists> getLists() {
        return lists;
    }

    public void setLists(List<Lists> lists) {
        this.lists = lists;
    }

    private List<Lists> lists;

    public boolean isHas_next() {
        return has_next;
    }

    public void setHas_next(boolean has_next) {
        this.has_next = has_next;
    }

    public String getList_title() {
        return list_title;
    }

    public void setList_title(String list_title) {
        this.list_title = list_title;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing ShopBagVo and
     * must be created through one, as in bag.new Lists().
     */
    public class Lists {
        private String store_id;
        /**
         * The only numeric identifier here; store_id and the other descriptive values, price
         * included, are kept as Strings, so callers parse them if they need numbers.
         */
        private long item_id;
        private String item_type;
        private String item_link;
        private String item_title;
        private String item_cover;
        /**
         * Kept as a String, so if compared as text "10" sorts before "9" unless parsed first.
         */
        private String order_index;
        private String use_money;
        private String use_money_pre;
        private String use_rule;
        /**
         * Primitive, so it reads false until setReceived(true) is called.
         */
        private boolean received;
        private String price;
        private String pic_count;
        private String product_url;
        private String btn_text;
        /**
         * setTags stores the caller's list without copying and getTags hands back the same
         * reference, so edits on either side are shared.
         */
        private List<String> tags;
        /**
         * Primitive int defaulting to 0; this class defines no meaning for its values.
         */
        private int status;

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public long getItem_id() {
            return item_id;
        }

        public void setItem_id(long item_id) {
            this.item_id = item_id;
        }

        public String getItem_type() {
            return item_type;
        }

        public void setItem_type(String item_type) {
            this.item_type = item_type;
        }

        public String getItem_title() {
            return item_title;
        }

        public void setItem_title(String item_title) {
            this.item_title = item_title;
        }

        public String getItem_cover() {
            return item_cover;
        }

        public void setItem_cover(String item_cover) {
            this.item_cover = item_cover;
        }

        public String getUse_money() {
            return use_money;
        }

        public void setUse_money(String use_money) {
            this.use_money = use_money;
        }

        public String getUse_money_pre() {
            return use_money_pre;
        }

        public void setUse_money_pre(String use_money_pre) {
            this.use_money_pre = use_money_pre;
        }

        public String getUse_rule() {
            return use_rule;
        }

        public void setUse_rule(String use_rule) {
            this.use_rule = use_rule;
        }

        public boolean isReceived() {
            return received;
        }

        public void setReceived(boolean received) {
            this.received = received;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOrder_index() {
            return order_index;
        }

        public void setOrder_index(String order_index) {
            this.order_index = order_index;
        }

        public String getPic_count() {
            return pic_count;
        }

        public void setPic_count(String pic_count) {
            this.pic_count = pic_count;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public String getProduct_url() {
            return product_url;
        }

        public void setProduct_url(String product_url) {
            this.product_url = product_url;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getItem_link() {
            return item_link;
        }

        public void setItem_link(String item_link) {
            this.item_link = item_link;
        }

        public String getBtn_text() {
            return btn_text;
        }

        public void setBtn_text(String btn_text) {
            this.btn_text = btn_text;
        }
    }
}
