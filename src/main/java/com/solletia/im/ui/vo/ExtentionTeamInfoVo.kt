package com.solletia.im.ui.vo

/**
 * 群扩展字段（云信群的 serverExt，服务端写入的 JSON）
 *
 * gt 为群类型：0、1 为客服群，其余为商家群；wp 为客服的上班时间设置。
 */
class ExtentionTeamInfoVo(
    /** 群类型，0/1 客服群 */
    var gt: Int = -1,
    /** 店铺id */
    var storeId: Long = 0,
    /** 行业分类id */
    var industryCateId: Long = 0,
    /** 首席设计师id */
    var smid: Long = 0,
    /** 首席设计师类型 */
    var smt: Int = 0,
    /** 客服群的用户id */
    var uid: String? = null,
    /** 用户头像 */
    var userAvatar: String? = null,
    /** 用户昵称 */
    var userNickname: String? = null,
    /** 邀请标记，非空时显示“已邀请” */
    var itag: String? = null,
    /** 会员等级 1-4 */
    var lv: Int = 0,
    /** 上班时间 */
    var wp: Wp? = null
) {
    /**
     * 上班时间：stat 为 1 表示全天上班，0 表示按 ds（星期几，1 为周一 … 7 为周日）和 from、to（HH:mm:ss）判断。
     */
    class Wp(
        var stat: Int = 0,
        var ds: List<Int>? = null,
        var from: String? = null,
        var to: String? = null
    )
}
