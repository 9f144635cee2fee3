/*
 * Carries one page of user search results, with paging state (current page, whether more pages
 * follow, a scroll id, the total) and display hints, plus a nested user item that can be passed
 * through an Android Parcel. The item's writeToParcel and its Creator must handle fields in
 * exactly the same order, because a Parcel is read back sequentially with no field names. The
 * companion CREATOR is what Android uses to rebuild items. Equality and hashing for both classes
 * are value-based over every constructor property.
 */
package com.solletia.search.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 搜索-用户的返回对象
 */
data class SearchUserVo(
    var currentPage: Int,
    var dataList: List<UserItem>,
    var hasNextPage: Boolean,
    var scrollId: String,
    var total: Int,
    var highlight: List<String>,
    var color: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchUserVo) return false
        if (currentPage != other.currentPage) return false
        if (dataList != other.dataList) return false
        if (hasNextPage != other.hasNextPage) return false
        if (scrollId != other.scrollId) return false
        if (total != other.total) return false
        if (highlight != other.highlight) return false
        if (color != other.color) return false
        return true
    }

    /**
     * Int fields are folded in directly and the boolean as 1 or 0; for example, with currentPage 2
     * the hash begins at 2 before the list hash is mixed in with factor 31.
     */
    override fun hashCode(): Int {
        var result = currentPage
        result = 31 * result + dataList.hashCode()
        result = 31 * result + (if (hasNextPage) 1 else 0)
        result = 31 * result + scrollId.hashCode()
        result = 31 * result + total
        result = 31 * result + highlight.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }


    /**
     * weight has no default and is a val, so every construction, including the one in Creator,
     * must supply it.
     */
    data class UserItem(
        var followStatus: Int = 0, // 0-未关注 1-已关注
        var homepage: String?,
        var img: String?,
        var introduction: String?,
        var isHaveStore: Boolean = false,
        var nickname: String?,
        var userid: Long?,
        var identityIcon: String?,
        var hotValue:Long =0,
        var publishContentValue:Long =0,
        val weight:Int
    ): Parcelable {

        /**
         * The write order here is a contract with createFromParcel: adding, removing or reordering
         * a field on only one side shifts every later read and corrupts the rebuilt item.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(followStatus)
            parcel.writeString(homepage)
            parcel.writeString(img)
            parcel.writeString(introduction)
            // The boolean is written as an int, 1 or 0, and read back with a non-zero test.
            parcel.writeInt(if (isHaveStore) 1 else 0)
            parcel.writeString(nickname)
            // a flag int marks whether the nullable userid follows
            userid.let {
                // For userid 42 this writes int 1 and then long 42; for null it writes only int 0,
                // so the reader must not attempt a long read.
                if(it == null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    parcel.writeLong(it)
                }
            }
            parcel.writeString(identityIcon)
            parcel.writeLong(hotValue)
            parcel.writeLong(publishContentValue)
            parcel.writeInt(weight)
        }

        /**
         * Returning 0 declares that the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserItem) return false
            if (followStatus != other.followStatus) return false
            if (homepage != other.homepage) return false
            if (img != other.img) return false
            if (introduction != other.introduction) return false
            if (isHaveStore != other.isHaveStore) return false
            if (nickname != other.nickname) return false
            if (userid != other.userid) return false
            if (identityIcon != other.identityIcon) return false
            if (hotValue != other.hotValue) return false
            if (publishContentValue != other.publishContentValue) return false
            if (weight != other.weight) return false
            return true
        }

        /**
         * Mirrors equals field by field, with nulls contributing 0, so equal items always share a
         * hash.
         */
        override fun hashCode(): Int {
            var result = followStatus
            result = 31 * result + (homepage?.hashCode() ?: 0)
            result = 31 * result + (img?.hashCode() ?: 0)
            result = 31 * result + (introduction?.hashCode() ?: 0)
            result = 31 * result + (if (isHaveStore) 1 else 0)
            result = 31 * result + (nickname?.hashCode() ?: 0)
            result = 31 * result + (userid?.hashCode() ?: 0)
            result = 31 * result + (identityIcon?.hashCode() ?: 0)
            result = 31 * result + hotValue.hashCode()
            result = 31 * result + publishContentValue.hashCode()
            result = 31 * result + weight
            return result
        }

        class Creator : Parcelable.Creator<UserItem> {
            /**
             * Kotlin evaluates constructor arguments left to right, so these positional reads
             * consume the parcel in the same order writeToParcel produced it.
             */
            override fun createFromParcel(parcel: Parcel): UserItem {
                return UserItem(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0)null else parcel.readLong()  },
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt())
            }

            /**
             * Returns a null-filled array of the requested length, which Android fills when it
             * unpacks arrays of items.
             */
            override fun newArray(size: Int): Array<UserItem?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a plain static field, which is where Android's
             * Parcelable machinery looks for the creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<UserItem> = Creator()
        }

    }

}
