/*
 * Groups home-screen string constants in a companion object, so each is a compile-time value read
 * as HomeBuryingPointConstants.NAME without creating an instance.
 */
package com.solletia.galvitix.constants

class HomeBuryingPointConstants {
    companion object {
        //顶部轮播图
        const val VISIT_HOME_BANNER = "访问banner"

        /**
         * Differs from VISIT_HOME_BANNER, so the two banner values are not interchangeable.
         */
        const val HOME_BANNER = "首页banner"

        //热门精选
        const val HOT_RECOMMEND = "热门精选"

        //FEED
        const val FEED = "feed流"

        /**
         * Kept separate from MATRIMONIAL_PREFERENCE_COMPLETE; their texts differ.
         */
        const val COMPLETE_MATRIMONIAL_PREFERENCE = "完成备婚偏好设置"

        const val MATRIMONIAL_PREFERENCE_COMPLETE = "备婚偏好完成提交"


        /**
         * 首页每日推荐
         */
        const val DAILY_RECOMMEND_CARD_AREA = "每日推荐卡片区域"

        const val DAILY_RECOMMEND_DIALOG = "每日推荐弹窗"

        const val CLOSE_DAILY_RECOMMEND = "关闭每日推荐模块"

        const val VISIT_DAILY_RECOMMEND = "查看每日推荐弹窗"

        const val CLICK_DAILY_RECOMMEND = "点击每日推荐"


        /**
         * 点击图文发布
         */
        const val PUBLISH_IMAGE = "点击图文发布"


        /**
         * 点击视频发布
         */
        const val PUBLISH_VIDEO = "点击视频发布"
    }
}
