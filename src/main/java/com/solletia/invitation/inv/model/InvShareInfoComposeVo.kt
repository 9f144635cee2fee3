package com.solletia.invitation.inv.model

import com.solletia.mv.my.model.entity.MvShareInfoVo

/**
 * Holds the share info and the VIP data together. Either may be null.
 */
class InvShareInfoComposeVo(
        val mvShareInfoVo: MvShareInfoVo?,
        val vipDataVo: VipDataVo?
)
