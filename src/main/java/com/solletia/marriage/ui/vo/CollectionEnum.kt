/*
 * Gives each collection page section a fixed integer type code.
 */
package com.solletia.marriage.ui.vo

/**
 * 采集页类型
 */
enum class CollectionEnum(val type: Int) {
    /**
     * Each code equals its constant's ordinal, 0 to 4.
     */
    HEAD_INFO(0), ANCHOR(1), HAND_BOOK(2), NOTES(3), BOTTOM_VIEW(4)
}
