/*
 * Holds an industry's id and name plus a mutable selection flag that starts as false.
 */
package com.solletia.componentservice.base.page

data class IndustryVo(
        val industryId: String,
        val industryName: String,
        var selectStatus: Boolean = false)
