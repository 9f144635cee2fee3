/*
 * Models an order payment detail reply as nested beans. PayDetailResult2 holds a DataEntity, which
 * wraps one InfoEntity carrying the order's text values and three lists: Pay_mode entries,
 * ProductsEntity items and OptionEntity actions. Unlike inner classes, the nested types here are
 * static, so each can be built on its own, for example new
 * PayDetailResult2.DataEntity.InfoEntity(). Accessors keep and return values as given, with no
 * checks or copying, so any reference not yet set reads null.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.pay.Pay_mode;

import java.util.List;

/**
 * 订单详情返回
 */
public class PayDetailResult2 extends BaseResult {

    /**
     * Null until setData is called, so getData().getInfo() needs a null check at each step.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing PayDetailResult2 and can be
     * created directly.
     */
    public static class DataEntity {

        private InfoEntity info;

        public void setInfo(InfoEntity info) {
            this.info = info;
        }

        public InfoEntity getInfo() {
            return info;
        }

        /**
         * Holds the order and payment values. Every amount, among them order_price, should_price,
         * prepaid_price, all_paid_price and remain, is a separate String, and no method here
         * derives one from another or checks that they add up.
         */
        public static class InfoEntity {

            /**
             * Times such as create_time and pay_success_time are also plain text, so any ordering
             * or date arithmetic needs parsing by the reader.
             */
            private String remark;
            private String order_desc;
            private String name;
            private String pay_success_time;
            private String order_price;
            private String should_price;
            private String order_status;
            private String pay_name;
            private String create_time;
            private String prepaid_price;
            private String store_name;
            private String order_id;
            private String order_tips;
            private String remain;
            private String all_paid_price;
            private String phone;
            private String service_tel;
            /**
             * Elements are Pay_mode from the pay package; the list is stored by reference and is
             * null until set.
             */
            private List<Pay_mode> pay_modes;
            /**
             * The getters return these exact list references, so edits made through them change
             * this object's data.
             */
            private List<ProductsEntity> products;
            private List<OptionEntity> option;

            public String getAll_paid_price() {
                return all_paid_price;
            }

            public void setAll_paid_price(String all_paid_price) {
                this.all_paid_price = all_paid_price;
            }

            public String getPay_name() {
                return pay_name;
            }

            public void setPay_name(String pay_name) {
                this.pay_name = pay_name;
            }

            public String getOrder_price() {
                return order_price;
            }

            public void setOrder_price(String order_price) {
                this.order_price = order_price;
            }

            public String getPrepaid_price() {
                return prepaid_price;
            }

            public void setPrepaid_price(String prepaid_price) {
                this.prepaid_price = prepaid_price;
            }

            public void setService_tel(String service_tel) {
                this.service_tel = service_tel;
            }

            public String getService_tel() {
                return service_tel;
            }

            public void setPay_success_time(String pay_success_time) {
                this.pay_success_time = pay_success_time;
            }

            public String getPay_success_time() {
                return pay_success_time;
            }

            /**
             * Writes to pay_id, which is declared further down in the class; Java resolves fields
             * across the whole class body, so this declaration order is legal.
             */
            public void setPay_id(String pay_id) {
                this.pay_id = pay_id;
            }

            public String getPay_id() {
                return pay_id;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPhone() {
                return phone;
            }

            /**
             * Declared among the methods instead of with the other fields; it behaves like any
             * other String field and reads null until set.
             */
            private String pay_id;
            public void setShould_price(String should_price) {
                this.should_price = should_price;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setRemain(String remain) {
                this.remain = remain;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setOrder_desc(String order_desc) {
                this.order_desc = order_desc;
            }

            public void setProducts(List<ProductsEntity> products) {
                this.products = products;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public void setOrder_tips(String order_tips) {
                this.order_tips = order_tips;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public void setPay_modes(List<Pay_mode> pay_modes) {
                this.pay_modes = pay_modes;
            }

            public void setOption(List<OptionEntity> option) {
                this.option = option;
            }

            public String getShould_price() {
                return should_price;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getRemain() {
                return remain;
            }

            public String getRemark() {
                return remark;
            }

            public String getOrder_desc() {
                return order_desc;
            }

            public List<ProductsEntity> getProducts() {
                return products;
            }

            public String getOrder_status() {
                return order_status;
            }

            public String getName() {
                return name;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getOrder_tips() {
                return order_tips;
            }

            public String getOrder_id() {
                return order_id;
            }

            public List<Pay_mode> getPay_modes() {
                return pay_modes;
            }

            public List<OptionEntity> getOption() {
                return option;
            }

            /**
             * Static, so it can be created without an InfoEntity, as new
             * InfoEntity.ProductsEntity().
             */
            public static class ProductsEntity {
                /**
                 * product_id : 8
                 * product_name : 父母礼服
                 * product_type : 1
                 * product_number : 1
                 */

                private String product_id;
                private String product_name;
                private String product_type;
                private String product_number;
                /**
                 * active_link, product_img and product_img_id are independent Strings; setting the
                 * image text does not touch the image id, and the reverse holds too.
                 */
                private String active_link;
                private String product_img;
                private String product_img_id;
                /**
                 * The three prices are kept as text with no relation enforced between them; a
                 * reader comparing market_price "99" with real_price "80" must parse both first.
                 */
                private String market_price; //市场最低价
                private String mall_price; //做活动前的价格
                private String real_price; //最终支付的价格


                public String getActive_link() {
                    return active_link;
                }

                public void setActive_link(String active_link) {
                    this.active_link = active_link;
                }

                public String getMarket_price() {
                    return market_price;
                }

                public void setMarket_price(String market_price) {
                    this.market_price = market_price;
                }

                public String getMall_price() {
                    return mall_price;
                }

                public void setMall_price(String mall_price) {
                    this.mall_price = mall_price;
                }

                public String getReal_price() {
                    return real_price;
                }

                public void setReal_price(String real_price) {
                    this.real_price = real_price;
                }

                public String getProduct_img() {
                    return product_img;
                }

                public void setProduct_img(String product_img) {
                    this.product_img = product_img;
                }

                public void setProduct_type(String product_type) {
                    this.product_type = product_type;
                }

                public void setProduct_id(String product_id) {
                    this.product_id = product_id;
                }

                public void setProduct_name(String product_name) {
                    this.product_name = product_name;
                }

                public void setProduct_img_id(String product_img_id) {
                    this.product_img_id = product_img_id;
                }

                public void setProduct_number(String product_number) {
                    this.product_number = product_number;
                }

                public String getProduct_type() {
                    return product_type;
                }

                public String getProduct_id() {
                    return product_id;
                }

                public String getProduct_name() {
                    return product_name;
                }

                public String getProduct_img_id() {
                    return product_img_id;
                }

                public String getProduct_number() {
                    return product_number;
                }
            }

            /**
             * Static nested action entry with a text action, a description and a list whose
             * element type is left open.
             */
            public static class OptionEntity {
                /**
                 * action : 
                 * desc : 取消订单
                 * post_module : []
                 */

                private String action;
                private String desc;
                /**
                 * Declared as List<?>, so the setter accepts a list of any element type, while
                 * readers of getPost_module can only treat its elements as Object and cannot add
                 * to it without a cast.
                 */
                private List<?> post_module;

                public void setPost_module(List<?> post_module) {
                    this.post_module = post_module;
                }

                public void setAction(String action) {
                    this.action = action;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                /**
                 * Returns the stored list itself, or null when it was never set.
                 */
                public List<?> getPost_module() {
                    return post_module;
                }

                public String getAction() {
                    return action;
                }

                public String getDesc() {
                    return desc;
                }
            }
        }
    }
}
