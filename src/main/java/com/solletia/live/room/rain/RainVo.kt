/*
 * Pairs an optional string id with a required integer type.
 */
package com.solletia.live.room.rain

data class RainVo(
        var id: String? = null,//TURN&room_id或者STAGE&room_id
        var type: Int//0先领取大红包1普通领取右边红包
)
