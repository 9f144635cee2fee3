/*
 * Five card kinds as a sealed hierarchy, each holding a mutable integer code defaulting to 1
 * through 5.
 */
package com.solletia.live.room.widget

sealed class CardType {
    data class Store(var type:Int = 1):CardType()
    data class Album(var type:Int = 2):CardType()
    data class Product(var type:Int = 3):CardType()
    data class Strategy(var type:Int = 4):CardType()
    data class Coupon(var type:Int = 5):CardType()
}
