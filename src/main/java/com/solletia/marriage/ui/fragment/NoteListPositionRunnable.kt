/*
 * Reads the current Jzvd player's playback position, if a player exists.
 */
package com.solletia.marriage.ui.fragment

import cn.jzvd.Jzvd

object NoteListPositionRunnable : Runnable {
    override fun run() {
        Jzvd.CURRENT_JZVD?.apply {
            currentPositionWhenPlaying
        }
    }
}
