/*
 * Holds one store product's display fields, all nullable strings defaulting to null.
 */
package com.solletia.comment.detail.model.entity

data class StoreProductInfo(
    var item_id: String?=null,
    var item_name: String?=null,
    var pic: String?=null,
    var link: String?=null,
    var price: String?=null,
    var status_tips: String?=null
)
