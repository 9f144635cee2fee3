/*
 * Callback that receives the timeline's scrub position as a percentage.
 */
package com.solletia.imageditor.widget.cropvideo

interface SeekListener {
    fun onVideoSeeker(percentage: Double)
}
