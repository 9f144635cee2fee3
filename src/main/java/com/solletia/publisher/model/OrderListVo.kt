/*
 * Wraps a nullable mutable list of orders as a single value object.
 */
package com.solletia.publisher.model

data class OrderListVo(
    var list: MutableList<OrderVo>?
)
