/*
 * Holds account home page data: name, icon, official flag, share info and tabs.
 */
package com.solletia.marriage.model

data class AccountHomePageVo(
    var officialFlag: Int,
    var tabList: ArrayList<Tab>,
    var userIcon: String?,
    var userName: String?,
    var shareInfoDTO: ShareInfoVo?,
) {
    data class Tab(var tagName: String?, var tagType: Int)
}
