package com.solletia.live.room.vo;

/**
 * 用户完成配置好任务
 */
public class LiveTaskStrategy {
    /**
     * Task type codes 1 to 9. Each constant must keep a distinct value so the tasks stay
     * distinguishable.
     */
    public static int ENTERED = 1;//进入直播间
    public static int CONTINUE_VIEWED = 2;//单次直播间观看不一致持续一段时间
    public static int CUMULATIVE_VIEWED = 3;//累计观看直播间一段时间
    public static int SHARED = 4;//分享
    public static int RESERVED = 5;//预约
    public static int PRODUCT_VIEWED = 6;//APP 内商品浏览
    public static int PRODUCT_BOUGHT = 7;//APP 内购买订单
    public static int ALBUM_VIEWED = 8;//查看相册
    public static int COUPON_GETED = 9;//领券
}
