/*
 * Models an order list reply as four levels of nested beans. OrderListResult3 holds a DataEntity,
 * which wraps one OrdersEntity, which pairs an int total with a List of OrderDataEntity. Each
 * OrderDataEntity carries one order's text values plus lists of price strings, ProductsEntity
 * items and OptionEntity actions. Every nested class is a non-static inner class, so each level
 * can only be created from an instance of the level enclosing it. Accessors store and return
 * values as given, so each unset reference reads null, total reads 0 and post_other_module reads
 * false.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表3
 */
public class OrderListResult3 extends BaseResult implements Serializable {
    /**
     * Null until setData runs, so a caller walking getData().getOrders().getData() must check each
     * step, because any level may be missing.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Wraps only the orders object. Being an inner class, it is created as result.new DataEntity()
     * from an existing OrderListResult3.
     */
    public class DataEntity implements Serializable {
        private OrdersEntity orders;

        public void setOrders(OrdersEntity orders) {
            this.orders = orders;
        }

        public OrdersEntity getOrders() {
            return orders;
        }

        /**
         * Carries the page of orders together with a separate count. Creating one needs a
         * DataEntity instance, since the class is nested inside it without static.
         */
        public class OrdersEntity implements Serializable {
            /**
             * Set independently of the list below, so a total of 35 can sit beside a list of 10
             * entries; it is not recomputed from data.size(), and it reads 0 when never set.
             */
            private int total;
            /**
             * The getter hands back this same reference, so changes made through it alter this
             * object's contents.
             */
            private List<OrderDataEntity> data;

            public void setTotal(int total) {
                this.total = total;
            }

            public void setData(List<OrderDataEntity> data) {
                this.data = data;
            }

            public int getTotal() {
                return total;
            }

            public List<OrderDataEntity> getData() {
                return data;
            }

            /**
             * One order row. It can only be created from an OrdersEntity instance, which in turn
             * needs a DataEntity and then an OrderListResult3.
             */
            public class OrderDataEntity implements Serializable{
                private String remark_id;
                private String store_id;
                private String order_status;
                private String create_time;
                private String cate_id;
                /**
                 * A single text amount, kept apart from the price list below; nothing in this
                 * class ties the two together or computes one from the other.
                 */
                private String order_price;
                private String order_desc;
                private String order_type;
                private String order_id;
                private String order_name;
                private String store_name;
                /**
                 * A list of text values rather than numbers, so the entries need parsing before
                 * any arithmetic, and the list is null if never set.
                 */
                private List<String> price;
                /**
                 * Both lists are stored by reference and default to null, so an order with no
                 * products must be told apart from one whose list was never set.
                 */
                private List<ProductsEntity> products;
                private List<OptionEntity> option;

                public String getRemark_id() {
                    return remark_id;
                }

                public void setRemark_id(String remark_id) {
                    this.remark_id = remark_id;
                }

                public String getStore_name() {
                    return store_name;
                }

                public void setStore_name(String store_name) {
                    this.store_name = store_name;
                }

                public List<String> getPrice() {
                    return price;
                }

                public void setPrice(List<String> price) {
                    this.price = price;
                }

                public void setStore_id(String store_id) {
                    this.store_id = store_id;
                }

                public void setOrder_status(String order_status) {
                    this.order_status = order_status;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public void setCate_id(String cate_id) {
                    this.cate_id = cate_id;
                }

                public void setOrder_price(String order_price) {
                    this.order_price = order_price;
                }

                public void setOrder_desc(String order_desc) {
                    this.order_desc = order_desc;
                }

                public void setOrder_type(String order_type) {
                    this.order_type = order_type;
                }

                public void setOrder_id(String order_id) {
                    this.order_id = order_id;
                }

                public void setOrder_name(String order_name) {
                    this.order_name = order_name;
                }

                public void setProducts(List<ProductsEntity> products) {
                    this.products = products;
                }

                public void setOption(List<OptionEntity> option) {
                    this.option = option;
                }

                public String getStore_id() {
                    return store_id;
                }

                public String getOrder_status() {
                    return order_status;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public String getCate_id() {
                    return cate_id;
                }

                public String getOrder_price() {
                    return order_price;
                }

                public String getOrder_desc() {
                    return order_desc;
                }

                public String getOrder_type() {
                    return order_type;
                }

                public String getOrder_id() {
                    return order_id;
                }

                public String getOrder_name() {
                    return order_name;
                }

                public List<ProductsEntity> getProducts() {
                    return products;
                }

                public List<OptionEntity> getOption() {
                    return option;
                }

                /**
                 * One product line with three separate price texts. No code here picks or computes
                 * real_price from mall_price or market_price; each holds whatever was set.
                 */
                public class ProductsEntity implements Serializable{
                    private String product_type;
                    private String product_id;
                    private String product_name;
                    /**
                     * product_number is text, not an int, so a quantity like "2" must be parsed
                     * before use in totals.
                     */
                    private String product_number;
                    private String product_img;
                    private String mall_price; //一车一团的价格
                    private String market_price;//市场最低价
                    private String real_price; //最终的真实价格

                    public String getMarket_price() {
                        return market_price;
                    }

                    public void setMarket_price(String market_price) {
                        this.market_price = market_price;
                    }

                    public String getReal_price() {
                        return real_price;
                    }

                    public void setReal_price(String real_price) {
                        this.real_price = real_price;
                    }

                    public String getMall_price() {
                        return mall_price;
                    }

                    public void setMall_price(String mall_price) {
                        this.mall_price = mall_price;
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

                    public void setProduct_number(String product_number) {
                        this.product_number = product_number;
                    }

                    public void setProduct_img(String product_img) {
                        this.product_img = product_img;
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

                    public String getProduct_number() {
                        return product_number;
                    }

                    public String getProduct_img() {
                        return product_img;
                    }
                }

                /**
                 * One action entry for an order. Creating one needs an OrderDataEntity instance,
                 * since it is a non-static inner class.
                 */
                public class OptionEntity implements Serializable{
                    private String show_type; // 本地控制显示方式
                    private String remain;    // 订单操作总控制
                    /**
                     * A primitive boolean, so when never set it reads false rather than null,
                     * unlike the String fields beside it.
                     */
                    private boolean post_other_module; //是否执行相关模板
                    private String action;
                    private String desc;

                    public String getShow_type() {
                        return show_type;
                    }

                    public void setShow_type(String show_type) {
                        this.show_type = show_type;
                    }

                    public String getRemain() {
                        return remain;
                    }

                    public void setRemain(String remain) {
                        this.remain = remain;
                    }

                    public void setPost_other_module(boolean post_other_module) {
                        this.post_other_module = post_other_module;
                    }

                    public void setAction(String action) {
                        this.action = action;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    /**
                     * Uses the is prefix that JavaBeans expects for a boolean getter, so tools
                     * that follow that convention see this field as the property
                     * post_other_module.
                     */
                    public boolean isPost_other_module() {
                        return post_other_module;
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
}
