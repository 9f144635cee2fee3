/*
 * Holds a product's id, name, picture and status tip, all nullable.
 */
package com.solletia.comment.mylist.model.entity

data class ProductVo(
    var product_id: String? = null,
    var product_name: String? = null,
    var pic: String? = null,
    var status_tips: String? = null
)
