/*
 * Wraps a diary note with timeline node data and a view type, so a list adapter can pick the
 * layout through TypeItem.getItemType. It writes itself to a Parcel field by field and places the
 * nested note inline after a presence flag. One initTrackData overload sets author, item and
 * element analytics keys for a list position, and the other sets only the author, industry and
 * role keys.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable

import com.norrorio.adapter.model.TypeItem

/**
 * itemViewType is private and is exposed only through getItemType.
 */
data class WeddingDiaryWrapVo(
        private val itemViewType: Int,
        val nodeId: String?,
        val nodeName: String?,
        val rpnId: String?,
        val dateScopeTime: Long,
        val noteCreatedAt: Long,
        val dateScope: String?,
        val noteId: String?,
        val noteDetail: WeddingDiaryVo?,
        val userRole: String? = null,
        val userId: String? = null,
        val industryId: String? = null,
        var isEdit: Boolean,
        var select: Boolean = false
) : Parcelable, TypeItem {
    override fun getItemType(): Int {
        return itemViewType
    }

    /**
     * Overwrites keys in the given map. item_name and $element_content both take nodeName, not the
     * note title. author_name and link come from the nested note, so they are empty when
     * noteDetail is null.
     */
    fun initTrackData(mTrackData: HashMap<String, String>,
                      position: Int) {
        mTrackData["author_id"] = userId?:""
        mTrackData["author_name"] = noteDetail?.publishAccountName?:""
        mTrackData["industry_id"] = industryId?:""
        mTrackData["user_role"] = userRole?:""

        mTrackData["item_name"] = nodeName?:""
        mTrackData["item_index"] = position.toString()
        mTrackData["link"] = noteDetail?.forwardUrl?:""
        // The escaped dollar sign makes the key the literal text "$element_id", not a string
        // template.
        mTrackData["\$element_id"] = noteId?:""
        mTrackData["\$element_content"] = nodeName?:""
        mTrackData["block_name"] = "筹婚日记本"
    }
    /**
     * Sets only these three keys and leaves any other keys already in the map unchanged.
     */
    fun initTrackData(mTrackData: HashMap<String, String>) {
        mTrackData["author_id"] = userId?:""
        mTrackData["industry_id"] = industryId?:""
        mTrackData["user_role"] = userRole?:""

    }
    companion object CREATOR : Parcelable.Creator<WeddingDiaryWrapVo> {
        override fun createFromParcel(parcel: Parcel): WeddingDiaryWrapVo {
            return WeddingDiaryWrapVo(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else WeddingDiaryVo.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<WeddingDiaryWrapVo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemViewType)
        parcel.writeString(nodeId)
        parcel.writeString(nodeName)
        parcel.writeString(rpnId)
        parcel.writeLong(dateScopeTime)
        parcel.writeLong(noteCreatedAt)
        parcel.writeString(dateScope)
        parcel.writeString(noteId)
        // The flag int lets createFromParcel tell a null note apart from a present one, since the
        // nested fields are written straight into this parcel.
        if (noteDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            noteDetail.writeToParcel(parcel, flags)
        }
        parcel.writeString(userRole)
        parcel.writeString(userId)
        parcel.writeString(industryId)
        // isEdit and select are written as 1 or 0, in the same order as the last two reads in
        // createFromParcel. For example, isEdit true and select false writes 1 and then 0.
        parcel.writeInt(if (isEdit) 1 else 0)
        parcel.writeInt(if (select) 1 else 0)
    }
}
