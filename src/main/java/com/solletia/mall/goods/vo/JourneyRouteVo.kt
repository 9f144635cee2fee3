/*
 * Holds a route module's text fields and a nested list of Other name-and-description pairs; every
 * field defaults to null.
 */
package com.solletia.mall.goods.vo

data class JourneyRouteVo(val containTickets: String? = null,val description: String? = null,
                     val moduleName: String? = null,val otherList: List<Other>? = null,
                     val ticketsColor: String? = null) {
    data class Other(val description: String? = null,val moduleName: String? = null)
}
