/*
 * Models a creator-center page response as rows for a list adapter that picks a layout by item
 * type. The outer object is the header row, and the recruit entry and each note report their own
 * types from the companion constants. The two track-data methods write string values into a map
 * the caller owns, with null fields stored as "" so each key is always present.
 */
package com.solletia.marriage.model

import android.os.Parcelable
import com.solletia.componentservice.base.page.PageVo
import com.norrorio.adapter.model.TypeItem
import kotlinx.parcelize.Parcelize

data class CreatorCenterVo(
    val pageType: Int,
    val message: String?,
    val tips: String?,
    val userId: String?,
    val userIcon: String?,
    val identityLogo: String? = null,
    val identityLogoWidth: Int = 0,
    val identityLogoHeight: Int = 0,
    val userName: String?,
    val userRole: String?,
    val viewNum: Long,
    val likeNum: Long,
    val thisWeekLikeNum: Long,
    val authorRecruitEntrySwitch: Boolean,
    val authorRecruitEntry: AuthorRecruitEntryVo,
    val notePageList: PageVo<ProductionVo>?,
    val contentLevelExplainUrl: String
) : TypeItem {
    override fun getItemType(): Int {
        return TYPE_TOP
    }

    /**
     * This mutates the caller's map in place and replaces any values already held under these
     * three keys.
     */
    fun initTrackData(mTrackData: HashMap<String, String>) {
        mTrackData["author_name"] = userName ?: ""
        mTrackData["author_id"] = userId ?: ""
        mTrackData["user_role"] = userRole ?: ""
    }

    companion object {
        const val TYPE_TOP = 1
        const val TYPE_AUTHOR_RECRUIT = 2
        const val TYPE_ITEM = 0
        /**
         * The two negative types are returned by no class shown here and stay free for title rows
         * built elsewhere.
         */
        const val TYPE_TOP_TITLE = -1
        const val TYPE_BOTTOM_TITLE = -2
    }

    @Parcelize
    data class ProductionVo(
        val noteId: Long,
        var noteType: Int,
        val coverImageUrl: String?,
        val title: String?,
        val publishTime: Long?,
        val noteStatus: Int,
        val isExcellent: Boolean = false,
        val industryName: String?,
        val periodNameList: ArrayList<String>?,
        val commentNum: String,
        val collectNum: String,
        val shareNum: String,
        val contentLevelExplainUrl: String? = null,
        val showContentLevel: Int,
        val browseDurationResult: Int? = null
    ) : TypeItem, Parcelable {
        override fun getItemType(): Int {
            return TYPE_ITEM
        }

        fun initTrackData(mTrackData: HashMap<String, String>, position: Int) {
            // A noteType of 1 is labelled a video note, and any other value, such as 0 or 2, is
            // labelled an image-text note.
            mTrackData["content_type_name"] = if (1 == noteType) "视频笔记" else "图文笔记"
            mTrackData["content_id"] = noteId.toString()
            // The position is stored exactly as passed, so the caller decides whether indexes
            // start at 0 or 1.
            mTrackData["item_index"] = position.toString()
            mTrackData["item_name"] = title ?: ""
        }
    }

    /**
     * 作者招募入口
     */
    @Parcelize
    data class AuthorRecruitEntryVo(
        val mainTitle: String,
        val subTitle: String,
        val backImage: String,
        val jumpLink: String
    ) : TypeItem, Parcelable {
        override fun getItemType(): Int {
            return TYPE_AUTHOR_RECRUIT
        }
    }
}
