package com.solletia.live.room.model.vo

/**
 * activity_data stays null when absent, so callers must check it first.
 */
data class LiveActivityDataVo(
    var activity_data: ActivityDataBean? = null
) {

    /**
     * Defaults mark unset values: act_type 0 matches no listed type, and is_inclusive -1 is
     * neither 1 nor 0.
     */
    data class ActivityDataBean(
        var act_rel_id: String? = null,
        var live_roomid: String? = null,
        /** 活动唯一key */
        var act_id: String? = null,
        /** 活动类型：1:脸萌 2:听课赢收益包 3：红包雨 4:半埋红包雨 5:首页直播详情 6：通用红包雨 7：通用随礼金*/
        var act_type: Int = 0,
        var stage_imgs: StageImgsBean? = null,
        /** 奖励金额 */
        var money: String? = null,
        /** act_id md5 为msg_key */
        var msg_key: String? = null,
        var act_name: String? = null,
        /**
         * 1.显示倒计时，0.不显示倒计时
         */
        var is_inclusive: Int = -1,
        /** 参与你完成态 */
        var complete: Boolean = false
    ) {
        data class StageImgsBean(
            var img_one: String? = null,//背景图
            // face_meng：脸萌游戏，活动END时用 【即所有道具面板转为灰色状态的底图】
            // study_simple: 听课赢收益包活动，活动END时用【活动卡片图】；
            var img_two: String? = null
        )
    }

}
