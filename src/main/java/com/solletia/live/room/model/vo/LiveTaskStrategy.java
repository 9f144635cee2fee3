/*
 * Holds the integer codes that identify each kind of live-room task, from entering the room (1)
 * through claiming a coupon (9), each value distinct.
 */
package com.solletia.live.room.model.vo;

public class LiveTaskStrategy {
    public static int ENTERED = 1;              // 进入任务
    public static int CONTINUE_VIEWED = 2;      // 持续观看任务
    public static int CUMULATIVE_VIEWED = 3;    // 累积观看任务
    public static int SHARED = 4;               // 分享任务
    public static int RESERVED = 5;             // 预约任务
    public static int PRODUCT_VIEWED = 6;       // 查看商品任务
    public static int PRODUCT_BOUGHT = 7;       // 购买商品任务
    public static int ALBUM_VIEWED = 8;         // 查看作品集任务
    public static int COUPON_GETED = 9;         // 领取优惠券
}
