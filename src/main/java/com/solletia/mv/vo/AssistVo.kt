package com.solletia.mv.vo

class AssistVo {

    var assistSwitch: Int = 0//0无协助 1有协助
    var bizType: Int = 0
    var themeTitle: String? = null
    /** 结束时间*/
    var endAt: String? = null
    /** 协助总数目*/
    var assistTargetNum: Int = 0
    /**协助当前数目*/
    var assistCurrNum: Int = 0
    /**已剩余时间 毫秒数*/
    var leftMiliseconds: Long = 0
    /**是否完成协助 0 未完成 1 已完成*/
    var succeedFlag: Int = 0

    /**协助详细信息*/
    var assistDetailVOs: List<AssistItem>? = null

    /**
     * One helper entry. createdAt is a Long, unlike endAt above, which is a String.
     */
    class AssistItem {
        var headImgUrl: String? = null
        var nickname: String? = null
        var createdAt: Long = 0
    }
}
