/*
 * Defines the network calls for the travel channel. Each call delivers its result to the given
 * subscriber instead of returning it.
 */
package com.solletia.mall.channel.travel.model;

import com.solletia.component.http.NetSubscriber;

public interface TravelPhotographyModel {
    void getTravelPhotographyData(NetSubscriber netSubscriber);

    /**
     * 获取会话悬浮弹框信息
     */
    void getIMPopInfo(NetSubscriber netSubscriber, long industryCateId);

    /**
     * 获取旅拍首页数据
     */
    void getTravelPageData(NetSubscriber netSubscriber);
}
