/*
 * Pairs optional template-unlock data with optional VIP data in one value.
 */
package com.solletia.invitation.unlock.model

import com.solletia.invitation.inv.model.VipDataVo
import com.solletia.mv.vo.TemplateUnlockVo

class InvUnlockListComposeVo(
        val templateUnlockVo: TemplateUnlockVo?,
        val vipDataVo: VipDataVo?
) {
}
