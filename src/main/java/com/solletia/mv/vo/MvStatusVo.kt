/*
 * Carries an MV's status code, video link and error text. canCreateAgain and canDownload are
 * stored as integers and read as flags only when they equal 1.
 */
package com.solletia.mv.vo

class MvStatusVo {

    /**
     * MV ID
     */
    var musicVideoId: Long = 0

    /**
     * MV状态
     */
    var musicVideoShowStatusNew: Int = 0

    /**
     * 可以重新制作
     */
    var canCreateAgain: Int = 0

    /**
     * 是否可以下载
     */
    var canDownload: Int = 0

    /**
     * 视频链接
     */
    var videoUrl: String? = null

    /**
     * 错误信息
     */
    var failedErrMsg: String? = null

    val isCanCreateAgain: Boolean
        get() = canCreateAgain == 1

    val isCanDownload: Boolean
        get() = canDownload == 1
}
