/*
 * Mutable data classes holding a task box's state: two integer counters, an optional message, an
 * optional task list, and optional prize and red-envelope objects, whose rounds nest as TurnVo.
 * There is no logic here; every field has a default.
 */
package com.solletia.live.pull.model.vo

/**
 * Every parameter has a default, so a no-argument instance is possible. Nested objects and lists
 * stay null when absent, so callers must null-check them.
 */
data class LiveTaskBox(
    var total: Int = 0,
    var finish_num: Int = 0,
    var warn_msg: String? = null,
    var tasks: List<TasksBean>? = null,
    var receive_prize: ReceivePrize? = null,
    var red_envelop: RedEnvelop? = null,
) {
    data class TasksBean(
        var task_id: String? = null,
        var task_name: String? = null,
        var task_icon: String? = null,
        var act_rel_id: String? = null,
        var step_status: Int = 0,
        var btn_title: String? = null,
        var act_type: String? = null,
        var progress: Int = 0,
        var strategy_id:Int = 0,
        var strategy_condition:Int = 0
    )

    data class RedEnvelop(
        var task_id: String? = null,
        var step_status: Int = 0,
        var turn_count: Int = 0,
        var turn_list: List<TurnVo>? = null,
    ) {
        data class TurnVo(
            var turn_id: String? = null,
            var turn_name: String? = null,
            var duration: Int = 0,
            var turn_status: Int = 0,
            var turn_type: Int = 0,
            var turn_cash: String? = null,
            var done_time: Long = 0,
            var rain_type: Int = -1,
            var isWinning: Boolean = true
        )
    }
}
