/*
 * Pairs each skin page with the string value it stands for.
 */
package com.solletia.skin

enum class PageEnum(val value: String) {
    STORE_DETAILS("store"),
    PRODUCT_DETAILS("product")
}
