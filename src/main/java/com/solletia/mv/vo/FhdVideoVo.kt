package com.solletia.mv.vo

class FhdVideoVo {
    /**
     * musicVideoId : 0
     * duplicateStatus : 0
     * duplicateUrl : string
     */
    var musicVideoId // 用于调用视频下载接口
            : Long = 0
    /**
     * 1 allows copying and 0 does not. duplicateUrl stays nullable either way.
     */
    var duplicateStatus // 是否可以复制1是 0否
            = 0
    var duplicateUrl // 下载地址
            : String? = null
}
