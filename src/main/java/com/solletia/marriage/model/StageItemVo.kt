/*
 * Holds one note card for a stage listing, with author, content and industry or stage labels, and
 * passes it between Android components as a Parcel. writeToParcel and the CREATOR's
 * createFromParcel must handle fields in exactly the same order. Each nullable nested value is
 * preceded by an int presence flag. NoteDetailVo is the nested media descriptor, parcelled the
 * same way. initTrackData copies a subset of fields into a tracking map the caller owns.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable
import com.norrorio.adapter.model.TypeItem

data class StageItemVo(
        val avatar: String? = null,
        val authorId: String? = null,
        val content: String? = null,
        val contentId: String? = null,
        val coverImageUrl: String? = null,
        val nickname: String? = null,
        val noteId: Int = 0,
        val noteType: Int = 0,
        val title: String? = null,
        val identityIcon: String? = null,
        val ciw: String? = null,
        val appNoteCommentDTOList: ArrayList<CommentItemVo>? = null,
        val abstractInfo: String? = null,
        val noteContentDTO: NoteDetailVo? = null,

        var first: Boolean = false,
        var end: Boolean = false,

        var blockName: String?,
        var industryId: String?,
        var secondIndustryName: String?,
        var stageName: String?) : Parcelable, TypeItem {

    /**
     * Every instance returns the same fixed view type, 1, for the TypeItem contract.
     */
    override fun getItemType(): Int {
        return 1
    }

    /**
     * Overwrites six keys in the caller's map and uses empty strings for null fields, so no
     * written key holds null. noteType 1 gets the video-note label; any other value, including the
     * default 0, gets the image-text label.
     */
    fun initTrackData(mTrackData: HashMap<String, String>) {
        mTrackData["author_id"] = authorId ?: ""
        mTrackData["author_name"] = nickname ?: ""
        mTrackData["content_type_name"] = if (noteType == 1) "视频笔记" else "图文笔记"
        mTrackData["item_name"] = title ?: ""
        mTrackData["content_id"] = contentId ?: ""
        mTrackData["link"] = ciw ?: ""
    }

    /**
     * The order of writes here is the wire format. createFromParcel reads by position, so any
     * added, removed or reordered write needs the identical change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(authorId)
        parcel.writeString(content)
        parcel.writeString(contentId)
        parcel.writeString(coverImageUrl)
        parcel.writeString(nickname)
        parcel.writeInt(noteId)
        parcel.writeInt(noteType)
        parcel.writeString(title)
        parcel.writeString(identityIcon)
        parcel.writeString(ciw)
        // Writes 0 for null, or 1 followed by the size and then each comment, so the reader
        // restores null separately from an empty list. For example, two comments write 1, 2 and
        // then both items.
        if (appNoteCommentDTOList == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(appNoteCommentDTOList.size)
            for (item in appNoteCommentDTOList) {
                item.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(abstractInfo)
        // Uses the same presence flag for the nested descriptor, so null reads back as null rather
        // than as an object built from the following fields.
        if (noteContentDTO == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            noteContentDTO.writeToParcel(parcel, flags)
        }
        // Booleans are stored as ints, 1 for true and 0 for false, and read back as true for any
        // nonzero value.
        parcel.writeInt(if (first) 1 else 0)
        parcel.writeInt(if (end) 1 else 0)
        parcel.writeString(blockName)
        parcel.writeString(industryId)
        parcel.writeString(secondIndustryName)
        parcel.writeString(stageName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StageItemVo> {
        /**
         * Arguments are evaluated left to right, matching the write order, and each read takes the
         * next value from the parcel.
         */
        override fun createFromParcel(parcel: Parcel): StageItemVo {
            return StageItemVo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null
                    else ArrayList<CommentItemVo>().apply { repeat(parcel.readInt()) { add(CommentItemVo.CREATOR.createFromParcel(parcel)) } },
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else NoteDetailVo.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StageItemVo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Image list, cover URL and cover size, parcelled in declaration order. writeStringList and
     * createStringArrayList form a pair, so a null list stays null.
     */
    data class NoteDetailVo(val imageList: ArrayList<String>?, val coverImageUrl: String?,
                       val coverWidth: Int,
                       val coverHeight: Int) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(imageList)
            parcel.writeString(coverImageUrl)
            parcel.writeInt(coverWidth)
            parcel.writeInt(coverHeight)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NoteDetailVo> {
            override fun createFromParcel(parcel: Parcel): NoteDetailVo {
                return NoteDetailVo(
                        parcel.createStringArrayList(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt())
            }

            override fun newArray(size: Int): Array<NoteDetailVo?> {
                return arrayOfNulls(size)
            }
        }

    }
}
