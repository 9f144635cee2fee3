/*
 * Holds two optional colour strings; every field defaults to null.
 */
package com.solletia.mall.channel.model.entity

data class BackGround(
        val beginColor: String? = null,
        val endColor: String? = null
)
