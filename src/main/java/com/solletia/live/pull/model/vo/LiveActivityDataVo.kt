/*
 * Wraps one nullable ActivityDataBean, which in turn nests a StageImgsBean holding two nullable
 * image strings.
 */
package com.solletia.live.pull.model.vo

data class LiveActivityDataVo(var activity_data: ActivityDataBean? = null) {

    /**
     * Every parameter has a default, so a no-argument constructor exists; is_inclusive starts at
     * -1 while act_type starts at 0 and complete at false.
     */
    data class ActivityDataBean(var act_rel_id: String? = null, var live_roomid: String? = null,
                                var act_id: String? = null, var act_type: Int = 0,
                                var stage_imgs: StageImgsBean? = null, var money: String? = null,
                                var msg_key: String? = null, var act_name: String? = null,
                                var is_inclusive: Int = -1,
                                var complete: Boolean = false) {

        data class StageImgsBean(var img_one: String? = null, var img_two: String? = null)
    }
}
