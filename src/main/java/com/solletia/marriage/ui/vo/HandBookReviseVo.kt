/*
 * Data class holding a store's logo, name, order status and price, all as nullable strings.
 */
package com.solletia.marriage.ui.vo

data class HandBookReviseVo(
    var logo: String?,
    var storeName: String?,
    var orderStatus: String?,
    var price: String?
){

}
