/*
 * Maps each research row kind to a fixed int, running from 0 to 7 with one value per constant.
 */
package com.solletia.mall.research.vo

enum class ResearchViewType(val value: Int) {
    HEAD(0),
    AREA(1),
    XINGJI(2),
    PRICE(3),
    CITY(4),
    STYLE(5),
    DEST(6),
    END_PADDING(7)
}
