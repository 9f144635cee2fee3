/*
 * Page result that adds optional share details and a title.
 */
package com.solletia.marriage.model

import com.solletia.componentservice.base.page.PageVo

class CustomPageVo<D>:PageVo<D>() {
    //分享信息
    val shareInfoDTO:ShareInfoVo? = null
    val title:String? =null
}
