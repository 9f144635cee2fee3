package com.solletia.picker.preview.play

/**
 * 视频播放回调（IVideoPlayer.setVideoListener）
 */
interface VideoPlayerListener {
    /** 准备完成，可以开始播放 */
    fun onPrepared(player: IVideoPlayer)

    /** 播放到结尾 */
    fun onCompletion(player: IVideoPlayer)

    /** 播放出错 */
    fun onError(player: IVideoPlayer, what: Int, extra: Int)
}
