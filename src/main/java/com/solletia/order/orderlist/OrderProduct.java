/*
 * Holds one product line of an order as a serializable value object. Lombok's @Data generates
 * getters, setters, equals, hashCode and toString for the fields below, on top of what UnitPriceVo
 * provides.
 */
package com.solletia.order.orderlist;

import com.solletia.componentservice.vo.UnitPriceVo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderProduct extends UnitPriceVo implements Serializable {
    private String applicableShop;
    private String orderAfterDeadline;
    private long orderProductAfterId;
    private String orderProductAfterCancelHide;
    private int orderProductAfterStatus;
    private int orderProductAppraiseStatus;
    private String orderProductAutoConfirmAt;
    private long orderProductId;
    private int orderProductQty;
    private int orderProductStatus;
    private String orderProductSubtotal;
    private String orderProductUnit;
    private String orderQrcodeDeadline;
    private int orderType;
    private int skipProductDetail;
    private long productId;
    private String productLogo;
    private String productName;
    private String productSkuDesc;
    private String shipRemark;
    private long orderProductCouponId;
    private long productCateId;
    private String orderProductToAppraise;
    private String ciwDpLink;
    private int showProductShipping;
}
