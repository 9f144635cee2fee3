/*
 * Holds string view names for mall analytics, mostly short labels for product page sections such
 * as ranking, case, fund and coupon. Unlike the two other analytics interfaces, it extends
 * nothing, so it contains only these constants.
 */
package com.solletia.mall.analysis;

public interface MallActionViewName {

    /**
     * 精选套系埋点
     */
    String NEW_CHANNEL_PRODUCT ="new_channel_product";
    /**
     * 热销榜单
     */
    String MALL_RANKING = "ranking";
    /**
     * 影视
     */
    String MALL_MICRO_FILM = "micro_film";
    /**
     * 属性
     */
    String MALL_PROPERTY = "property";
    /**
     * 案例
     */
    String MALL_CASE = "case";
    /**
     * 基金
     */
    String MALL_FUND = "fund";
    /**
     * 保障
     */
    String MALL_GUARANTEE = "guarantee";
    /**
     * 评价
     */
    String MALL_EVALUATION = "evaluation";
    /**
     * 礼券
     */
    String MALL_COUPON = "coupon";
    /**
     * 定金支付
     */
    String PRODUCT_PAY = "product_pay";

    /**
     * 立即预订
     */
    String SPEC_PAY = "spec_pay";

    /**
     * The only constant here without a doc comment; its value extends the evaluation label with a
     * _list suffix.
     */
    String MALL_EVALUATION_LIST = "evaluation_list";
    
}
