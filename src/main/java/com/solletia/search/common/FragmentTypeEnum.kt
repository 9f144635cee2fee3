/*
 * Names four fragment kinds (strategy, coupon, album and user) with ordinals 0 to 3.
 */
package com.solletia.search.common

enum class FragmentTypeEnum {

    STRATEGY,
    COUPON,
    ALBUM,
    USER
}
