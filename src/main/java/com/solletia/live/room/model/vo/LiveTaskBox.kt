/*
 * Plain mutable records describe a live room's task box: task counts and a warning message, an
 * optional task list, a prize to receive, and a red envelope whose rounds are nested records.
 * Every constructor parameter has a default, so each class also gets a no-argument constructor on
 * the JVM.
 */
package com.solletia.live.room.model.vo

/**
 * Counts default to 0 and the nested parts to null, so callers must null-check tasks,
 * receive_prize and red_envelop before use.
 */
data class LiveTaskBox(
    /**
     * 任务总数
     */
    var total: Int = 0,
    /**
     * 完成数量
     */
    var finish_num: Int = 0,
    /**
     * 未完成提示
     */
    var warn_msg: String? = null,
    /**
     * 任务list
     */
    var  tasks: MutableList<TasksBean>? = null,
    /**
     * 领取大奖
     */
    var receive_prize: ReceivePrize? = null,
    var  red_envelop : RedEnvelop? = null
) {
    data class TasksBean(
       // 任务ID
            var task_id: String? = null,
        /**
         *  #任务名称
         */
        var task_name: String? = null,
        /**
         * #图标
         */
        var task_icon: String? = null,
        /**
         * #任务关联跳转目标ID
         */
        var act_rel_id: String? = null,
        /**
         * #当前任务状态
         */
        var step_status: Int = 0,
        /**
         * #具体步骤按钮title
         */
        var btn_title: String? = null,
        /**
         * #当前任务的操作行为
         */
        var act_type: String? = null,
        var progress: Int = 0,
        var strategy_id: Int = 0,
        var strategy_condition: Int = 0
    )

    /**
     * turn_count is its own field, and nothing here keeps it equal to the size of turn_list.
     */
    data class RedEnvelop (
        var task_id: String? = null,
        /**
         * 红包状态
         */
        var step_status: Int = 0,
        var turn_count: Int =0,
        var turn_list: MutableList<TurnVo>? = null,
    ) {
        /**
         * rain_type and is_inclusive default to -1 rather than 0, and isWinning defaults to true.
         */
        data class TurnVo (
            var turn_id: String? = null,
            var turn_name: String? = null,
            var duration: Int = 0,
            var turn_status: Int = 0,
            /**
             * 中奖类型
             */
            var turn_type: Int = 0,
            var turn_cash: String? = null,
            var done_time: Long = 0L,
            var rain_type: Int = -1,
            /**
             * 中奖或未中奖
             */
            var isWinning: Boolean = true  ,
            /**
             * 是否包含在活动内（取自活动信息的 is_inclusive）
             */
            var is_inclusive: Int = -1,
        )
    }
}
