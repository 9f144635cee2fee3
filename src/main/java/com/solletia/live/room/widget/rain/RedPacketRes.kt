/*
 * Holds the drawable resources used by the red packet rain: a three-step countdown sequence, a
 * pool of normal packet images, and a single main packet image. The normal and main pools each
 * have a map that gives a Size for every drawable in that array, keyed by the same resource id, so
 * callers can take a drawable from an array and look up its width and height.
 */
package com.solletia.live.room.widget.rain

import com.solletia.live.R

class RedPacketRes {

    companion object {
        var COUNT_DOWN_LIST = arrayOf(
            R.drawable.live_red_packet_count_down_3,
            R.drawable.live_red_packet_count_down_2,
            R.drawable.live_red_packet_count_down_1)

        /**
         * live_red_packet_1 and live_red_packet_2 each appear twice, so any pick by uniform index
         * over these seven entries returns each of them twice as often as packets 3, 4 or 5.
         */
        var NORMAL_LIST = arrayOf(
            R.drawable.live_red_packet_1,
            R.drawable.live_red_packet_2,
            R.drawable.live_red_packet_3,
            R.drawable.live_red_packet_1,
            R.drawable.live_red_packet_2,
            R.drawable.live_red_packet_4,
            R.drawable.live_red_packet_5,
        )
        var NORMAL_SIZE_LIST = mapOf(
            R.drawable.live_red_packet_1 to Size(101,  117),
            R.drawable.live_red_packet_2 to Size(69, 83),
            R.drawable.live_red_packet_3 to  Size(140, 164),
            R.drawable.live_red_packet_4 to  Size(6, 350),
            R.drawable.live_red_packet_5 to  Size(3, 450),
        )

        var MAIN_LIST = arrayOf(
            R.drawable.live_red_packet_big
        )
        var MAIN_SIZE_LIST = mapOf(
            R.drawable.live_red_packet_big to Size(453, 521),
        )
    }

    data class Size(
        var width: Int = 0,
        var height: Int = 0
    )

}
