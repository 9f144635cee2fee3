/*
 * Holds the detail of one order for display: receiver, store, amounts, payment, timestamps and the
 * ordered products, on top of the unit-price fields inherited from UnitPriceVo. Lombok's @Data and
 * @NoArgsConstructor generate the no-argument constructor, accessors, equals, hashCode and
 * toString, except where a member is written by hand. Money amounts and times are kept as strings,
 * while payType and storeIndustryId are numeric.
 */
package com.solletia.order.orderlist;

import com.solletia.componentservice.vo.UnitPriceVo;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class OrderDetailResult extends UnitPriceVo {
    /**
     * 收货人姓名
     */
    private String infoName;
    /**
     * 收货地址
     */
    private String infoAddr;
    /**
     * 商品总价
     */
    private String orderTotal;
    /**
     * 销售商名字
     */
    private String storeName;
    /**
     * 预约金
     */
    private String userCost;
    /**
     * 收货人电话号码
     */
    private String infoTelephone;
    /**
     * 下单时间
     */
    private String orderTime;
    /**
     * 运费
     */
    private String shippingCost;
    /**
     * 商家电话
     */
    private String sellerPhone;
    /**
     * 订单状态
     */
    private String orderStoreStatus;
    /**
     * 总优惠额
     */
    private String privilegeTotal;
    /**
     * 订单id
     */
    private String orderPaymentStoreId;
    /**
     * 支付方式
     */
    private String payWay;
    /**
     * 流水号
     */
    private String serialNumber;

    /**
     * 各项优惠
     */
    private PrivilegesBean privileges;

    /**
     * 销售商id
     */
    private String storeId;
    /**
     * 订单最后更新时间
     */
    private String updatedAt;

    /**
     * 订单自动确认的 过期时间
     */
    private String orderProductAutoConfirmAt;
    /**
     * 订单支付方式
     */
    private int payType;

    private String depositCost;

    private String currentDepositWord;

    /**
     * 城市名
     */
    private String cityName;

    /**
     * 支付方式
     */
    private String paymentType;
    /**
     * 商家行业Id
     */
    private long storeIndustryId;

    /**
     * Written by hand, so Lombok generates no getter or setter of its own for productList; the
     * list is returned and stored as the same reference, with no copy.
     */
    public List<OrderProduct> getProductList() {
        return productList;
    }

    public void setProductList(List<OrderProduct> productList) {
        this.productList = productList;
    }

    private List<OrderProduct> productList;

    /**
     * Non-static inner class, so each instance belongs to an enclosing OrderDetailResult and is
     * created as outer.new PrivilegesBean(); the four discount amounts are strings under Chinese
     * field names, which the hand-written accessors mirror exactly.
     */
    @Data
    public class PrivilegesBean {
        /**
         * 购物津贴
         */
        private String 购物津贴;
        /**
         * 店铺现金券
         */
        private String 店铺现金券;
        /**
         * 红包
         */
        private String 红包;
        /**
         * 平台现金券
         */
        private String 平台现金券;

        public String get购物津贴() {
            return 购物津贴;
        }

        public void set购物津贴(String 购物津贴) {
            this.购物津贴 = 购物津贴;
        }

        public String get店铺现金券() {
            return 店铺现金券;
        }

        public void set店铺现金券(String 店铺现金券) {
            this.店铺现金券 = 店铺现金券;
        }

        public String get红包() {
            return 红包;
        }

        public void set红包(String 红包) {
            this.红包 = 红包;
        }

        public String get平台现金券() {
            return 平台现金券;
        }

        public void set平台现金券(String 平台现金券) {
            this.平台现金券 = 平台现金券;
        }

        @Override
        public String toString() {
            // Hand-written, so Lombok skips its own toString; it prints through the getters, so a
            // null amount appears as the text null.
            return "OrderDetailResult.PrivilegesBean(" +
                    "购物津贴=" + get购物津贴() +
                    ", 店铺现金券=" + get店铺现金券() +
                    ", 红包=" + get红包() +
                    ", 平台现金券=" + get平台现金券() +
                    ")";
        }
    }
}
