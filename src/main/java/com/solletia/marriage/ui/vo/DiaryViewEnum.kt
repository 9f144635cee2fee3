/*
 * Gives each diary view kind a fixed Int type, 0 through 5 in declaration order.
 */
package com.solletia.marriage.ui.vo

enum class DiaryViewEnum(val type: Int){
    COST_CARD_VIEW(0), BUDGET_VIEW(1), ORDER_VIEW(2),HAND_BOOK_VIEW(3),EMPTY_VIEW(4),BOTTOM_VIEW(5)
}
