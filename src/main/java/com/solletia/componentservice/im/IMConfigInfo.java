/*
 * Shared constants for the IM requests: the map keys that IMHelper puts into request parameter
 * maps, the integer invitation type codes, and the string source codes.
 */
package com.solletia.componentservice.im;

public class IMConfigInfo {
    public static final String INVITATION_TYPE = "invitationType";
    public static final String STORE_ID        = "storeId";
    /**
     * Invitation type codes go under the INVITATION_TYPE key; getStoreImInfo documents 0 as store,
     * 1 as goods and 2 as case.
     */
    public static final int INVITATIONTYPE_STORE = 0;
    public static final int INVITATIONTYPE_GOOD = 1;
    public static final int INVITATIONTYPE_ALBUM = 2;


    //立即沟通
    public static final String SOURCE_BROWSE = "3";
    //领取优惠券
    public static final String SOURCE_COUPON = "4";
    //线下预约
    public static final String SOURCE_APPOINTMENT = "5";


    public static final String STORE_ACC_ID = "storeAccId";
    public static final String FROM_SOURCE = "fromSource";
    public static final String MASTER_ID = "masterId";
    public static final String STORE_OPERATOR_ID = "storeOperatorId";
    public static final String STORE_MASTER_ID = "storeMasterId";

}
