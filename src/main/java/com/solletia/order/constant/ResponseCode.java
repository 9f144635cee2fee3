/*
 * Result codes returned by order requests, plus a table that maps codes to the Chinese messages
 * shown to the user.
 */
package com.solletia.order.constant;

import java.util.HashMap;

/**
 *
 * 状态码
 */
public class ResponseCode {

    /**
     * Zero means success and has no entry in the message table.
     */
    public static final int SUCCESS_CODE = 0;


    /**
     * 商品库存不足
     */
    public static final int ERROR_NO_GOODS_IN_STOCK = 51001;

    /**
     * 提交订单时有已失效的商品
     */
    public static final int ERROR_HAS_INVALID_GOODS = 51005;

    /**
     * 商户未设置支付宝账号
     */
    public static final int ERROR_NO_SET_ALIPAY_ACCOUNT = 50301;

    /**
     * 订单已支付
     */
    public static final int ERROR_HAS_PAYED = 50700;

    /**
     * Builds a new HashMap on every call, so a caller's changes never reach other callers. A code
     * that is not put here, such as 0 or ERROR_HAS_PAYED (50700), makes get return null, so
     * callers need their own fallback text.
     */
    public static HashMap<Integer,String> getOrderCodeMap(){
        HashMap<Integer, String> map = new HashMap<>();
        map.put(50004,"请求参数无效");
        map.put(50005,"下单请求失败");
        map.put(50007,"用户账户数据异常");
        // 50100 and 50101 share the same "item no longer valid" message.
        map.put(50100,"商品已无效");
        map.put(50101,"商品已无效");
        map.put(50102,"商品不是最新的");
        map.put(50103,"最新商品状态错误");
        map.put(50200,"sku无效");
        map.put(50201,"sku库存不足");
        map.put(50202,"sku库存锁定失败");
        map.put(50300,"商户无效");
        map.put(50301,"商户未设置支付账户");
        map.put(50400,"找不到运费模板");
        map.put(50401,"找不到匹配的运费模板");
        map.put(50500,"用户券未通过校验");
        map.put(50501,"用户店铺券已被使用过");
        map.put(50502,"用户平台券已被使用过");
        map.put(50530,"用户券使用不满足条件");
        map.put(50531,"用户券数据错误");
        map.put(50606,"生成商户支付单失败");
        map.put(50607,"商户订单状态错误");
        map.put(50608,"商户订单已过期");
        map.put(50612,"您已购买过该券，快去使用吧");
        map.put(51000,"商品信息不存在");
        // Same code as ERROR_NO_GOODS_IN_STOCK, and 51005 matches ERROR_HAS_INVALID_GOODS.
        map.put(51001,"商品库存不足");
        map.put(51002,"不是实物商品");
        map.put(51005,"您提交的商品中有已失效的商品");
        // Key 1 sits outside the 5xxxx range and maps to the purchase-limit message.
        map.put(1,"您已达到该商品的限购数量，无法购买");
        return map;
    }
}
