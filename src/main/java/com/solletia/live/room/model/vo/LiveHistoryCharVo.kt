/*
 * Nullable-defaulted data holders for a chat history payload: an optional card block and an
 * optional message list.
 */
package com.solletia.live.room.model.vo

/**
 * 描述 历史聊天记录
 */
data class LiveHistoryCharVo(
    var cards: CardsVo? = null,
    var msgs: List<MsgsVo>? = null
) {
    data class CardsVo(
        var data: String? = null,
        var keep_time: Int = 0
    )

    /**
     * Unlike the text fields, the four Int fields have no default, so every construction must pass
     * them.
     */
    data class MsgsVo(
        var msg_id: Int,
        var msg_type: Int,
        var custom_type: Int,
        var msg: String? = null,
        var user_name: String? = null,
        var created_at: String? = null,
        var user_role: String? = null,
        var ass_type: Int,
        var reply_at: String? = null
    )
}
