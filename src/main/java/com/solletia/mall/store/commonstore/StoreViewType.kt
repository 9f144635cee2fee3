/*
 * Gives each store detail section a fixed int value; the numbers skip 8 to 11 and BOTTOM_VIEW
 * jumps to 100.
 */
package com.solletia.mall.store.commonstore

enum class StoreViewType(val value: Int) {
    ACTIVITY(0),
    PRODUCT(1),
    ALBUM(2),
    COMMENTS(3),
    STORE_INFO(4),
    STORE_DYNAMIC(5),
    RECOMMENDED(6),
    COOPERATIVE(7),
    MASTERS(12),
    MASTERS_CH(13),
    MASTERS_SY(14),
    STORE_NOTES(15),
    USER_NOTES(16),
    IMQA(17),
    BOTTOM_VIEW(100)
}
