/*
 * Wraps a list of tab entries, each of which returns its link only when its type is "cash".
 */
package com.solletia.mall.coupon.vo

data class TabInfoVo(val tabbar :  List<InfoVo>){
    data class InfoVo(val type: String? = null, val link: String? = null) {
        fun getHBQLink(): String? {
            if (type != null && "cash" == type) {
                return link
            }
            return null
        }
    }
}
