/*
 * Declares getter and setter pairs for four values: a gift id, a sender id and a quantity as Int,
 * and a stay duration as Long. Code holding a BaseGiftBean can read and change these through any
 * subclass.
 */
package com.solletia.mv.vo

/**
 * 礼物展示队列里一条礼物的标识：礼物id、赠送人id、赠送数量与停留时长（毫秒）。
 * 子类（如 [MvTemplateDetailVo.GiftListVo]）给出具体取值。
 */
abstract class BaseGiftBean {

    abstract fun getTheGiftId(): Int

    abstract fun setTheGiftId(gid: Int)

    abstract fun getTheUserId(): Int

    abstract fun setTheUserId(uid: Int)

    abstract fun getTheSendGiftSize(): Int

    abstract fun setTheSendGiftSize(size: Int)

    abstract fun getTheGiftStay(): Long

    abstract fun setTheGiftStay(stay: Long)
}
