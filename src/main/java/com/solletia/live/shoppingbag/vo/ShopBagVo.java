/*
 * Holds one page of shopping-bag entries: a title, a flag for whether more entries follow, and a
 * list of entries, each described by the inner Lists class. Both classes only carry values through
 * getters and setters, with no validation or logic, so every value is kept exactly as set, and
 * prices, amounts and counts are mostly kept as text. Setters store the passed references
 * directly, so a list handed in stays shared with the caller.
 */
package com.solletia.live.shoppingbag.vo;

import java.util.List;

public class ShopBagVo {
    /**
     * Stays null until setLists is called; nothing here substitutes an empty list.
     */
    private List<Lists> lists;
    /**
     * Defaults to false when never set, which reads the same as an explicit false.
     */
    private boolean has_next;
    private String list_title;
    /**
     * A non-static inner class, so every instance is tied to an enclosing ShopBagVo and must be
     * created through one, e.g. bag.new Lists(); anything that instantiates it reflectively needs
     * that outer instance too.
     */
    public class Lists {
        private long item_id;
        private String item_type;
        private String item_title;
        private String item_cover;
        /**
         * Money values are held as strings, so no parsing, rounding or currency handling happens
         * here, and any arithmetic needs the caller to convert them first.
         */
        private String use_money;
        private String use_money_pre;
        /**
         * Plain int with no range check; it defaults to 0 when never set.
         */
        private int status;
        private String use_rule;
        private boolean received;
        private String price;
        /**
         * Stored as text, so comparing two values as strings orders "10" before "9"; numeric
         * ordering needs a parse first.
         */
        private String order_index;
        private String pic_count;
        private List<String> tags;
        private String product_url;
        private String item_link;
        private String btn_text;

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

        /**
         * Keeps the caller's list itself, so later changes to that list show through getTags.
         */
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

    public List<Lists> getLists() {
        return lists;
    }

    public void setLists(List<Lists> lists) {
        this.lists = lists;
    }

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
}
