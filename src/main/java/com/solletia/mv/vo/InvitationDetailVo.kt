package com.solletia.mv.vo

class InvitationDetailVo{
    var mvUrl: String? = null//MV地址
    var cover: String? = null//封面地址
    @Deprecated(message = "")
    var auditStatus:Int = 0
    var invitationId: Long = 0// 时光请柬id
    var auditDesc: String? = null// 未通过审核原因
    var weddingBoy: String? = null// 新郎
    var weddingGirl: String? = null// 新娘
    var weddingAddress: String? = null// 婚宴地址
    /**
     * Latitude and longitude default to 0.0, so an unset location cannot be told apart from a real
     * point at 0,0.
     */
    var weddingLat = 0.0// 婚宴地址-纬度
    var weddingLng = 0.0// 婚宴地址-经度
    /**
     * The flags here are 1/0 integers, not booleans.
     */
    var share = 0// 是否可以分享到同城省钱头条活动 1是 0否
    var slaveFlag = 0// 是否是租赁请柬 1是 0否
    var coverShowHeight// 封面适配高
            : Int = 0
    var coverShowWidth// 封面适配宽
            : Int = 0
    var weddingDate: Long = 0// 拍摄时间
    var weddingTimeType = 0// 拍摄时间显示方式
    var sharedName: String?=null// 分享者的主账号名
    var slaveCount// 免费分享人数
            = 0
    var themeStatus = 0
    var invitationShowStatusNew = 0
    /**
     * Defaults to true, unlike the other flags, so a missing value allows inviting.
     */
    var canInvite = true // 是否可以邀约
}
