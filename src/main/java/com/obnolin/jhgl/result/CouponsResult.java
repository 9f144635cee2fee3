/*
 * Carries a coupon listing three levels deep: data is a Coupon, whose coupon field is a Coupons
 * holding a total and a list of coulist entries. All three nested types are non-static inner
 * classes, so each needs an instance of its enclosing class to exist. Reaching an entry takes
 * getData().getCoupon().getList(), and any of those three steps can return null when the matching
 * field was never set.
 */
package com.obnolin.jhgl.result;

import java.util.List;

public class CouponsResult extends BaseResult {
    private Coupon data;

    public Coupon getData() {
        return data;
    }

    public void setData(Coupon data) {
        this.data = data;
    }

    public class Coupon{
        private Coupons coupon;
        public Coupons getCoupon() {
            return coupon;
        }
        public void setCoupon(Coupons coupon) {
            this.coupon = coupon;
        }

        public class Coupons{
            /**
             * total is stored separately from list and nothing ties it to list.size(); a total of
             * 20 with a list of 10 entries is a valid state here, so code needing the overall
             * count should not assume it equals the list length.
             */
            private int total;
            private List<coulist> list;
            public int getTotal() {
                return total;
            }
            public List<coulist> getList() {
                return list;
            }
            public void setTotal(int total) {
                this.total = total;
            }
            public void setList(List<coulist> list) {
                this.list = list;
            }

            /**
             * Lower-case class name kept as written; each entry stores its ids, price and
             * apply_num as ints but store_id, the dates and total_num as strings.
             */
            public class coulist{
                private int coupon_id;
                private int cate_id;
                private String title;
                private int price;
                private int apply_num;
                private String img_id;
                private String summary;
                private String store_id;
                /**
                 * The validity dates are plain strings with no parsing, so comparing them against
                 * a clock needs conversion by the caller.
                 */
                private String valid_start_date;
                private String valid_end_date;
            private String img_url;
            /**
             * total_num is a String while apply_num is an int, so comparing the two means parsing
             * total_num first, which fails on null or non-numeric text.
             */
            private String total_num;

                public String getTotal_num() {
                    return total_num;
                }

                public void setTotal_num(String total_num) {
                    this.total_num = total_num;
                }

                public int getCoupon_id() {
                    return coupon_id;
                }
                public int getCate_id() {
                    return cate_id;
                }
                public String getTitle() {
                    return title;
                }
                public int getPrice() {
                    return price;
                }
                public int getApply_num() {
                    return apply_num;
                }
                public String getImg_id() {
                    return img_id;
                }
                public String getSummary() {
                    return summary;
                }
                public String getStore_id() {
                    return store_id;
                }
                public String getValid_start_date() {
                    return valid_start_date;
                }
                public String getValid_end_date() {
                    return valid_end_date;
                }
                public String getImg_url() {
                    return img_url;
                }
                public void setCoupon_id(int coupon_id) {
                    this.coupon_id = coupon_id;
                }
                public void setCate_id(int cate_id) {
                    this.cate_id = cate_id;
                }
                public void setTitle(String title) {
                    this.title = title;
                }
                public void setPrice(int price) {
                    this.price = price;
                }
                public void setApply_num(int apply_num) {
                    this.apply_num = apply_num;
                }
                public void setImg_id(String img_id) {
                    this.img_id = img_id;
                }
                public void setSummary(String summary) {
                    this.summary = summary;
                }
                public void setStore_id(String store_id) {
                    this.store_id = store_id;
                }
                public void setValid_start_date(String valid_start_date) {
                    this.valid_start_date = valid_start_date;
                }
                public void setValid_end_date(String valid_end_date) {
                    this.valid_end_date = valid_end_date;
                }
                public void setImg_url(String img_url) {
                    this.img_url = img_url;
                }
            }
        }
    }
}
