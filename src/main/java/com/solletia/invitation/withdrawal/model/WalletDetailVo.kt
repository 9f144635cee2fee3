/*
 * A page of AllowanceVo entries built on PageVo, adding raw and display amount strings.
 */
package com.solletia.invitation.withdrawal.model

import com.solletia.componentservice.base.page.PageVo

class WalletDetailVo : PageVo<AllowanceVo>() {
    //金额
    var userMoney: String? = null

    //展示金额
    var userShowMoney: String? = null

}
