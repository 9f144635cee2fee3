/*
 * One class models every row of a comment list. The type field selects which row it is, using the
 * five TYPE_ constants in the companion: top-level comment, reply, reply header, no-more-replies
 * footer or no-comments placeholder. A top-level comment's replies sit in subCommentList.
 * subCommentNumRemain and onlyShowNumRemain control how many replies are shown or whether only a
 * count appears.
 */
package com.solletia.marriage.model

/**
 * Every parameter has a default, so the class can be built with no arguments. Such an instance has
 * empty id and text and zero counts.
 */
data class StrCommentVo(
    var type: Int = 0,
    var commentCount: Long = 0,
    var parentCommentId: String? = null,
    var parentComment: String? = null,
    var replyId: String? = null,
    /**
     * 是否只显示剩余条数的标志
     */
    var onlyShowNumRemain: Boolean = false,
    var userId: String? = "",
    val userLogoUrl: String? = null,
    val userName: String? = null,
    var contentId: String? = null,
    var commentId: String = "",
    /**
     * commentDetail,内容这里是字符串类型
     */
    val commentDetail: String = "",
    /**
     * 创建时间
     */
    val createDate: Long = 0,
    /**
     * 是否点赞
     */
    var hasLike: Boolean = false,
    /**
     * 点赞个数
     */
    var likeNum: Long = 0,
    val isAuthor: Boolean = false,//是否作者
    val replyUserName: String? = null,

    /**
     * 需要展示的子评论数
     */
    var subCommentNumRemain: Int = 0,

    val subCommentList: ArrayList<StrCommentVo>? = null,
    /**
     * 用于二级评论更多回复的标题
     */
    var historyComment: String? = null
) {
    /**
     * Type 0 is both the constructor default and TYPE_COMMENT, so an instance whose type is never
     * set is treated as a top-level comment.
     */
    companion object {
        /**
         * 一级评论
         */
        const val TYPE_COMMENT = 0

        /**
         * 二级评论
         */
        const val TYPE_COMMENT_SUB = 1

        /**
         * 二级评论-头部
         */
        const val TYPE_COMMENT_TITLE = 2

        /**
         * 二级评论-尾部，暂无更多回复
         */
        const val TYPE_COMMENT_NO_MORE_DATA = 3

        /**
         * 暂无评论
         */
        const val TYPE_COMMENT_NO_DATA = 4
    }
}
