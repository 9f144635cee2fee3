/*
 * Holds one row of a comment list, such as a comment, a sub-comment or a status row, and reports
 * the row kind in type to the adapter through getItemType. Instances are passed as Parcelables.
 * writeToParcel writes every field in a fixed order, and Creator.createFromParcel reads them back
 * in exactly that order to rebuild the constructor call. Nested replies in commentList are written
 * and read recursively with the same layout, and each one is preceded by a presence marker. The
 * companion's constants name the type values, and CREATOR is the creator object for this class.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable
import com.norrorio.adapter.model.TypeItem

/**
 * @describe 评论
 */
data class CommentItemVo(
    /**
     * 0:评论，1:子评论，3:没有更多评论，4:没有评论，5:加载更多评论
     */
    var type: Int = 0,
    /**
     * 楼层评论b
     */
    var commentCount: Long = 0,
    /**
     * 获取评论ID
     */
    var parentCommentId: String? = null,
    /**
     * 获取评论
     */
    var parentComment: String? = null,

    var replyId: String? = null,
    /**
     * 是否只展示"-n会展示"
     */
    var onlyShowNumRemain: Boolean = false,

    var historyComment: String? = null,

    var userId: String? = "",
    /**
     * 获取用户头像
     */
    val userAvatar: String? = null,
    /**
     * 获取用户名称
     */
    val userName: String? = null,

    var noteId: Long = 0,
    /**
     * 获取评论ID
     */
    var commentId: String = "",
    /**
     * 获取评论
     */
    val content: String? = null,
    /**
     * 获取创建时间戳
     */
    val createdAt: Long = 0,
    /**
     * 获取机构标识，1：官方
     */
    val officialFlag: Int = 0,

    val shopId: Long = 0,

    val isAuthor: Boolean = false,

    val replyUserName: String? = null,

    var subCommentNumRemain: Int = 0,

    val commentList: ArrayList<CommentItemVo?>? = null,

    var identityIcon: String? = null,

    var isTarget: Boolean = false
) : TypeItem, Parcelable {

    /**
     * Reports type unchanged as the adapter item type; the companion's ADAPTER_TYPE_ constants
     * name its values.
     */
    override fun getItemType() = type

    override fun describeContents() = 0

    /**
     * The field order here is the wire format. Any field added, removed or reordered must be
     * changed identically in createFromParcel, or every later read lands on the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.type)
        dest.writeLong(this.commentCount)
        dest.writeString(this.parentCommentId)
        dest.writeString(this.parentComment)
        dest.writeString(this.replyId)
        // Booleans are written as 1 or 0 and read back as true for any non-zero int.
        dest.writeInt(if (this.onlyShowNumRemain) 1 else 0)
        dest.writeString(this.historyComment)
        dest.writeString(this.userId)
        dest.writeString(this.userAvatar)
        dest.writeString(this.userName)
        dest.writeLong(this.noteId)
        dest.writeString(this.commentId)
        dest.writeString(this.content)
        dest.writeLong(this.createdAt)
        dest.writeInt(this.officialFlag)
        dest.writeLong(this.shopId)
        dest.writeInt(if (this.isAuthor) 1 else 0)
        dest.writeString(this.replyUserName)
        dest.writeInt(this.subCommentNumRemain)
        val commentList = this.commentList
        // A leading flag separates a null list (0) from an empty one (1 followed by size 0).
        if (commentList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)

            dest.writeInt(commentList.size)
            commentList.forEach { commentItemVo ->
                if (commentItemVo == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)

                    // The child is written with this same layout, including its own commentList,
                    // so replies nest as deep as the data does.
                    commentItemVo.writeToParcel(dest, flags)
                }
            }
        }
        // These fields follow the list, so the reader must consume every nested item before it
        // reaches them.
        dest.writeString(this.identityIcon)
        dest.writeInt(if (this.isTarget) 1 else 0)
    }

    class Creator : Parcelable.Creator<CommentItemVo> {

        override fun createFromParcel(source: Parcel): CommentItemVo {
            val type = source.readInt()
            val commentCount = source.readLong()
            val parentCommentId = source.readString()
            val parentComment = source.readString()
            val replyId = source.readString()
            val onlyShowNumRemain = source.readInt() != 0
            val historyComment = source.readString()
            val userId = source.readString()
            val userAvatar = source.readString()
            val userName = source.readString()
            val noteId = source.readLong()
            // commentId is a non-null String in the constructor, so writeToParcel always writes a
            // value here, and the read is asserted non-null.
            val commentId = source.readString()!!
            val content = source.readString()
            val createdAt = source.readLong()
            val officialFlag = source.readInt()
            val shopId = source.readLong()
            val isAuthor = source.readInt() != 0
            val replyUserName = source.readString()
            val subCommentNumRemain = source.readInt()
            val hasCommentList = source.readInt()
            var commentList: ArrayList<CommentItemVo?>? = null
            if (hasCommentList != 0) {
                val size = source.readInt()
                // The list is pre-sized with the written count and ends up holding exactly size
                // entries, nulls included.
                commentList = ArrayList(size)
                for (index in 0 until size) {
                    val hasVo = source.readInt()
                    val vo = if (hasVo != 0) {
                        // The child is read from the current position by this same method, which
                        // consumes all its fields and nested list before the loop continues.
                        this.createFromParcel(source)
                    } else {
                        null
                    }

                    commentList.add(vo)
                }
            }

            val identityIcon = source.readString()
            val isTarget = source.readInt() != 0

            return CommentItemVo(
                type,
                commentCount,
                parentCommentId,
                parentComment,
                replyId,
                onlyShowNumRemain,
                historyComment,
                userId,
                userAvatar,
                userName,
                noteId,
                commentId,
                content,
                createdAt,
                officialFlag,
                shopId,
                isAuthor,
                replyUserName,
                subCommentNumRemain,
                commentList,
                identityIcon,
                isTarget
            )
        }

        /**
         * Parcelable.Creator requires this for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<CommentItemVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        const val ADAPTER_TYPE_COMMENT_TITLE = -2
        const val ADAPTER_TYPE_COMMENT = 0
        const val ADAPTER_TYPE_COMMENT_SUB = 1

        const val ADAPTER_TYPE_COMMENT_NO_MORE_DATA = 3
        const val ADAPTER_TYPE_COMMENT_NO_DATA = 4

        const val ADAPTER_TYPE_COMMENT_LOAD_MORE_DATA = 5

        @JvmField
        val CREATOR: Parcelable.Creator<CommentItemVo> = Creator()
    }

}
