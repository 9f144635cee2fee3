/*
 * Holds one integer, notice_num, and has no logic of its own.
 */
package com.solletia.galvitix.model

data class HomePageNumVo(val notice_num: Int)
