/*
 * Presenter contract for the travel channel: load the page, the pop-up and page data.
 */
package com.solletia.mall.channel.travel.presenter;

public interface TravelPhotographyPresenter {
    void getTravelPhotoGraphyData(boolean isShow);

    /**
     * 获取会话悬浮弹框信息
     */
    void getIMPopInfo(long industryCateId);

    /**
     * 获取旅拍首页数据
     */
    void getTravelPageData();
}
