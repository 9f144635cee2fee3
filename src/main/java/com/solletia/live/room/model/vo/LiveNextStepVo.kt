/*
 * Holds one mutable Int, step, set to 0 on construction.
 */
package com.solletia.live.room.model.vo

class LiveNextStepVo {

    var step = 0

}
