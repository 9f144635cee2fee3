/*
 * Integer codes for the four coupon states: not listed, listed, delisted and used.
 */
package com.solletia.mine;

public interface MineConstants {
    int COUPON_STATUS_NOT_INVALID = 0;//未上架
    int COUPON_STATUS_SALE_HANDLING = 1;//上架中
    int COUPON_STATUS_SALE_FINISH = 2;//下架
    int COUPON_STATUS_FINISH = 3;//已使用
}
