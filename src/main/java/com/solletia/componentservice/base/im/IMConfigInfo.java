/*
 * Constants for IM entry: string keys for passing store, operator, invitation-type and source
 * values, int invitation-type codes, and entry-source codes kept as strings.
 */
package com.solletia.componentservice.base.im;

public class IMConfigInfo {
    /**
     * 邀请类型  0店铺对话(店铺首页)1商品对话(商品) 2联系卖家(相册和发型师)
     */
    public static final int INVITATIONTYPE_STORE = 0;
    /**
     * Codes 0, 1 and 2 match the documented values of the INVITATION_TYPE key.
     */
    public static final int INVITATIONTYPE_GOOD = 1;
    public static final int INVITATIONTYPE_ALBUM = 2;
    /**
     * 商家accid
     */
    public static final String STORE_ACC_ID = "storeAccId";
    /**
     * 店铺id
     */
    public static final String STORE_ID = "storeId";
    ///接入房主ID
    public static final String STORE_MASTER_ID = "storeMasterId";
    ///接入操作员帐户ID
    public static final String STORE_OPERATOR_ID = "storeOperatorId";
    ///接入点代码 0 为店铺，1 商品，2 联系卖家
    public static final String INVITATION_TYPE = "invitationType";
    ///入口来源
    public static final String FROM_SOURCE = "fromSource";
    /**
     * Key for a master id, separate from STORE_MASTER_ID.
     */
    public static final String MASTER_ID = "masterId";
    ///浏览
    public static final String SOURCE_BROWSE = "3";
    ///优惠券
    public static final String SOURCE_COUPON = "4";
    ///约婚礼
    public static final String SOURCE_APPOINTMENT = "5";
}
