package com.solletia.im.ui.vo

/**
 * 聊天功能区的上报入口（到店礼、停车登记等）
 */
class ReportEntranceVo(var report_btns: List<ReportBtn>? = null) {
    /**
     * type 为 "gift"（到店礼）或 "park"（停车登记），name 为入口标题
     */
    class ReportBtn(
        var type: String? = null,
        var name: String? = null
    )
}
