/*
 * Carries one review outcome, and Gson reads content from either the content key or the url key.
 * The companion strings PASS, REVIEW and BLOCK are the suggestion values.
 */
package com.solletia.mv.vo

import com.google.gson.annotations.SerializedName

class ReviewResultVo {
    @SerializedName(value = "content", alternate = ["url"])
    var content: String? = null //审核通过的文本
    var suggestion: String? = null //审核结论

    constructor() {}
    constructor(content: String?, suggestion: String?) {
        this.content = content
        this.suggestion = suggestion
    }

    companion object {
        const val PASS = "pass" //通过
        const val REVIEW = "review" //疑似
        const val BLOCK = "block" //违规
    }
}
