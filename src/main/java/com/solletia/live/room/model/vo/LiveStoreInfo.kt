/*
 * Mutable data holder for a store's fields; every property has a default, so a no-argument
 * instance gets 0 numbers and null strings.
 */
package com.solletia.live.room.model.vo

data class LiveStoreInfo(

    var store_id  : Int    = 0,
    var store_name: String? = null,
    var store_url : String? = null,
    var im_icon   : String? = null,
    var im_url    : String? = null,
    var crm_url   : String? = null,
    var im_num    : Int    = 0,
    var im_name   : String? = null
)
