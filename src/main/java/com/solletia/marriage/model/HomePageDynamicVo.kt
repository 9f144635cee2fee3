/*
 * Models one home-page feed card: a note's cover image, author, counters, like state and report
 * data. It also moves between Android components as a Parcelable and is handed to an adapter
 * through TypeItem. The field order in writeToParcel must match the argument order in
 * CREATOR.createFromParcel exactly, because parcels carry no field names. The secondary
 * constructor builds bare entries that carry only a type and a draft count. The hand-written
 * equals and hashCode cover the same properties the data class declares.
 */
package com.solletia.marriage.model

import android.os.Parcel
import android.os.Parcelable
import com.solletia.componentservice.vo.CommonShareVo
import com.norrorio.adapter.model.TypeItem

data class HomePageDynamicVo(
    var type: Int = 0,
    val title: String? = null,
    @JvmField var coverImageUrl: String? = null,
    val userIcon: String? = null,
    val nickName: String? = null,
    val userRole: String? = null,
    val userId: String? = null,
    val coverImageWidth: Int,
    val coverImageHeight: Int,
    val forwardUrl: String?,
    val industryId: String?,
    val noteId: Long = 0,
    val noteIdStr: String?,
    val noteType: Int,
    val contentType: Int,
    var viewNum: Long,
    var likeFlag: Int,
    var likeNum: Long,
    val contentTop: Int,
    val createdAt: Long = 0,
    val auditStatus: Int,
    val sourceType: Int,
    val shareInfoDTO: CommonShareVo?,
    val dataReport: DataReportVo?,
    val draftCount: Int,
) : Parcelable, TypeItem {
    /**
     * Always reports item type 1, whatever the type property holds, so the adapter cannot tell
     * entries apart by this method.
     */
    override fun getItemType(): Int = 1

    /**
     * Builds an entry that sets only type and draftCount; every string and the two nested objects
     * are null, and every number is 0. For example, HomePageDynamicVo(2) has draftCount 0 and an
     * empty title.
     */
    constructor(type: Int, draftCount: Int = 0) : this(
        type = type,
        title = null,
        coverImageUrl = null,
        userIcon = null,
        nickName = null,
        userRole = null,
        userId = null,
        coverImageWidth = 0,
        coverImageHeight = 0,
        forwardUrl = null,
        industryId = null,
        noteId = 0,
        noteIdStr = null,
        noteType = 0,
        contentType = 0,
        viewNum = 0,
        likeFlag = 0,
        likeNum = 0,
        contentTop = 0,
        createdAt = 0,
        auditStatus = 0,
        sourceType = 0,
        shareInfoDTO = null,
        dataReport = null,
        draftCount = draftCount
    )

    /**
     * Writes nine keys into the caller's map and overwrites any earlier values. Missing values
     * become "", and position is stored as decimal text, so position 3 is stored as "3".
     */
    fun initTrackData(mTrackData: HashMap<String, String>, position: Int) {
        mTrackData["content_type_name"] = dataReport?.contentTypeName ?: ""
        mTrackData["content_id"] = dataReport?.contentId ?: ""
        mTrackData["item_index"] = position.toString()
        mTrackData["author_name"] = nickName ?: ""
        mTrackData["author_id"] = userId ?: ""
        mTrackData["industry_id"] = industryId ?: ""
        mTrackData["user_role"] = userRole ?: ""
        mTrackData["item_name"] = title ?: ""
        mTrackData["link"] = forwardUrl ?: ""
    }

    /**
     * Writes all 25 properties in declaration order. Adding, removing or reordering one write
     * without the same change in createFromParcel would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(coverImageUrl)
        parcel.writeString(userIcon)
        parcel.writeString(nickName)
        parcel.writeString(userRole)
        parcel.writeString(userId)
        parcel.writeInt(coverImageWidth)
        parcel.writeInt(coverImageHeight)
        parcel.writeString(forwardUrl)
        parcel.writeString(industryId)
        parcel.writeLong(noteId)
        parcel.writeString(noteIdStr)
        parcel.writeInt(noteType)
        parcel.writeInt(contentType)
        parcel.writeLong(viewNum)
        parcel.writeInt(likeFlag)
        parcel.writeLong(likeNum)
        parcel.writeInt(contentTop)
        parcel.writeLong(createdAt)
        parcel.writeInt(auditStatus)
        parcel.writeInt(sourceType)
        // writeParcelable records the object's class name and handles null itself, which is why
        // the reading side needs a class loader.
        parcel.writeParcelable(shareInfoDTO, flags)
        // presence flag followed by the report's own fields
        if (dataReport == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The report writes its fields inline with no class name, so the reading side must
            // decode it with DataReportVo.CREATOR directly, right after the flag.
            dataReport.writeToParcel(parcel, flags)
        }
        // draftCount is the last value written, and it is read last as well.
        parcel.writeInt(draftCount)
    }

    /**
     * Returns 0 because none of the written values contains a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all 25 constructor properties; this replaces the equality the data class would
     * generate. Any property added here must also be added to hashCode, or equal objects could
     * hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomePageDynamicVo) return false

        if (type != other.type) return false
        if (title != other.title) return false
        if (coverImageUrl != other.coverImageUrl) return false
        if (userIcon != other.userIcon) return false
        if (nickName != other.nickName) return false
        if (userRole != other.userRole) return false
        if (userId != other.userId) return false
        if (coverImageWidth != other.coverImageWidth) return false
        if (coverImageHeight != other.coverImageHeight) return false
        if (forwardUrl != other.forwardUrl) return false
        if (industryId != other.industryId) return false
        if (noteId != other.noteId) return false
        if (noteIdStr != other.noteIdStr) return false
        if (noteType != other.noteType) return false
        if (contentType != other.contentType) return false
        if (viewNum != other.viewNum) return false
        if (likeFlag != other.likeFlag) return false
        if (likeNum != other.likeNum) return false
        if (contentTop != other.contentTop) return false
        if (createdAt != other.createdAt) return false
        if (auditStatus != other.auditStatus) return false
        if (sourceType != other.sourceType) return false
        if (shareInfoDTO != other.shareInfoDTO) return false
        if (dataReport != other.dataReport) return false
        if (draftCount != other.draftCount) return false

        return true
    }

    /**
     * Combines the same properties in the same order with the multiplier 31, and each null counts
     * as 0. Long values go through their own hashCode, and overflow of the Int result simply
     * wraps.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (coverImageUrl?.hashCode() ?: 0)
        result = 31 * result + (userIcon?.hashCode() ?: 0)
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (userRole?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + coverImageWidth
        result = 31 * result + coverImageHeight
        result = 31 * result + (forwardUrl?.hashCode() ?: 0)
        result = 31 * result + (industryId?.hashCode() ?: 0)
        result = 31 * result + noteId.hashCode()
        result = 31 * result + (noteIdStr?.hashCode() ?: 0)
        result = 31 * result + noteType
        result = 31 * result + contentType
        result = 31 * result + viewNum.hashCode()
        result = 31 * result + likeFlag
        result = 31 * result + likeNum.hashCode()
        result = 31 * result + contentTop
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + auditStatus
        result = 31 * result + sourceType
        result = 31 * result + (shareInfoDTO?.hashCode() ?: 0)
        result = 31 * result + (dataReport?.hashCode() ?: 0)
        result = 31 * result + draftCount
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomePageDynamicVo> = object :
            Parcelable.Creator<HomePageDynamicVo> {
            override fun createFromParcel(parcel: Parcel): HomePageDynamicVo {
                // Arguments are positional and map to the primary constructor's declaration order,
                // so each read must line up with the matching write in writeToParcel.
                return HomePageDynamicVo(
                    parcel.readInt(),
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
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readParcelable(HomePageDynamicVo::class.java.classLoader),
                    if (parcel.readInt() == 0) null else DataReportVo.CREATOR.createFromParcel(parcel),
                    parcel.readInt()
                )
            }

            // Returns an array of nulls that the framework fills when it unparcels arrays of this
            // type.
            override fun newArray(size: Int): Array<HomePageDynamicVo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
