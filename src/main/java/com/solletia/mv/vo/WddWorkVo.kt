package com.solletia.mv.vo

import java.io.Serializable

class WddWorkVo : Serializable {
    var musicVideoId: Long = 0
    var musicVideoCoverImg //模板封面图
            : String? = null
    var musicVideoShowStatusNew = 0 //显示状态  1：生成中  2：已完成  3：已失败

    var failedErrMsg: String? = null //生成视频出错时展示的失败原因

    var auditStatus = 0 //审核字段 1：待审核 2：审核中（点击展示审核中dialog+模板不可下载和播放） 3：审核失败（点击展示前端固定文案内容进入编辑页，审核通过操作可进行下载播放 + 剔除审核失败不可下载分享的行为限制） 4：审核通过（审核通过操作可进行下载播放

    var auditDesc: String? = null //审核desc

    /**
     * When the field is absent it stays 0, so 0 means no template id.
     */
    var themeId: Long = 0             // 无标题和失败的模板没有返回该字段

    var screenOrientation = 0 //模板尺寸：1：竖版 2：横版 3：正方形
    var coverShowWidth = 0 //模板封面宽
    var coverShowHeight = 0 //模板封面高

    var videoUrl: String? = null //播放视频的路径
    var shouldPlay = false //判断内容是否可播放可下载（作品是否是审核失败）
    var canDownload = 0 //作品是否可下载 1：是
    var canCreateAgain = 0 //作品是否可重新制作 1：是

    var builderSupport = 0 //是否达到了制作者上架版本号 0 没有达到 1 达到

    var themeStatus = 0 //模板是否已被下架  1:下架

    /**
     * Only exactly 1 counts as true. The default 0 and any other value mean false.
     */
    fun canCreateAgain(): Boolean {
        return canCreateAgain == 1
    }

    fun canDownload(): Boolean {
        return canDownload == 1
    }
}
