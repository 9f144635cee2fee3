package com.solletia.mv.vo

class PreviewConfigVo {
    /**
     * Each flag uses 1 and 2. The default 0 matches neither state.
     */
    var invitationConfigAudit=0 //1 显示，2 不显示
    var invitationConfigMvAudit=0 //1 显示，2 不显示
    var invitationConfigWishAudit=0 //婚礼祝福默认开关 2关闭1打开
}
