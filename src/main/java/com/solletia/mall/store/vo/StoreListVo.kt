/*
 * Models a store-listing response: a template type plus store rows, each carrying display text,
 * coordinates, ratings, tags and nested products, event badges, a mentor entry, case items and
 * further stores. The row and its nested beans implement both Java Serializable and Android
 * Parcelable. For Parcelable, each writeToParcel emits fields in a fixed sequence, and the
 * matching Parcel constructor reads them back in exactly that sequence. Nullable nested objects
 * and lists are framed by a presence flag and, for lists, a count. The outer StoreListVo is a
 * plain data class and is not parcelled itself.
 */
package com.solletia.mall.store.vo

import android.os.Parcel
import android.os.Parcelable
import com.solletia.componentservice.vo.StoreCertificationLabelVo
import java.io.Serializable

/**
 * Being a data class, equality, hashCode and copy cover only templateType and list; a new instance
 * has type 0 and a null list.
 */
data class StoreListVo(
        var templateType: Int = 0,
        var list: List<StoreList>? = null
) {

    /**
     * A plain class rather than a data class, so equals and hashCode compare identity and there is
     * no copy. researchDisplayType defaults to "item" only when constructed in code; the Parcel
     * constructor passes whatever string was written, null included.
     */
    class StoreList(
            var blockName: String? = null,
            var mentor: Mentor? = null,
            var researchDisplayType: String? = "item",
            var address: String? = null,
            var areaName: String? = null,
            var board: String? = null,
            var broadwiseLogo: String? = null,
            var commentNum: Int = 0,
            var currency: String? = null,
            var latitude: Long = 0,
            var logo: String? = null,
            var longitude: Long = 0,
            var longitudeD: String? = null,
            var latitudeD: String? = null,
            var name: String? = null,
            var price: String? = null,
            var priceSuffix: String? = null,
            var priceUnit: String? = null,
            var scoreAvg: Float = 0f,
            var storeId: String? = null,
            var templateType: Int = 0,
            var productList: List<ProductListBean>? = null,
            var showEventList: List<ShowEventListBean>? = null,
            var recommend_trace_id: String? = null,
            var tagArray: List<String>? = null,
            var lastTagArray: List<String>? = null,
            var identsList: List<StoreCertificationLabelVo.IdentsList>? = null,
            var satisfactionRate: String? = null,
            var namingSponsorStr: String? = null,
            var showProperty: String? = null,
            var storeTagIcon: String? = null,
            var storeFeature: String? = null,
            var starAvg: String? = null,
            var propertyValueList: List<String>? = null,
            var fiveStoreList: List<StoreList>? = null,
            var caseList: List<StoreDetailExtendVo.DataListBean>? = null,
    ) : Serializable, Parcelable {
        // The mentor and the object lists are preceded by a presence flag (0 = null); lists then carry their size.
        @Suppress("UNCHECKED_CAST")
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else Mentor.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readFloat(),
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<ProductListBean>(size).apply {
                    // A flag of 1 with a size of 0 rebuilds an empty ArrayList, so empty and null
                    // lists stay distinct after a round trip.
                    repeat(size) { add(ProductListBean.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<ShowEventListBean>(size).apply {
                    repeat(size) { add(ShowEventListBean.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<StoreCertificationLabelVo.IdentsList?>(size).apply {
                    repeat(size) {
                        // Each element was written with writeParcelable, which records the
                        // concrete class name before its fields, so reading needs a class loader
                        // to resolve it; StoreList's own loader is passed, and it has to be able
                        // to see the IdentsList class.
                        add(parcel.readParcelable<StoreCertificationLabelVo.IdentsList>(StoreList::class.java.classLoader))
                    }
                } as List<StoreCertificationLabelVo.IdentsList>
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<StoreList>(size).apply {
                    // Nested stores are decoded by this same constructor, so each nested row must
                    // have been written in the full layout, including its own fiveStoreList and
                    // caseList framing.
                    repeat(size) { add(StoreList.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<StoreDetailExtendVo.DataListBean>(size).apply {
                    // caseList is the last field read, matching its position as the last block in
                    // writeToParcel.
                    repeat(size) { add(StoreDetailExtendVo.DataListBean.CREATOR.createFromParcel(parcel)) }
                }
            },
            )

        // Row flags the older channel store list sets from the tag list; not parcelled.
        var isApproveTv: Boolean = false
        var isExhibitionTv: Boolean = false
        var isDiscountsTv: Boolean = false

        // Writes fields in the exact order the Parcel constructor reads them. Adding, removing or
        // reordering a property needs the same change on both sides, or every later field is read
        // from the wrong position. Example: a productList of two beans followed by a null
        // showEventList writes 1, 2, the two beans' fields, then 0.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(blockName)
            // Copied into a local so the smart cast to non-null holds, since the property is a
            // mutable var that could otherwise change between the check and the use.
            val mentor = this.mentor
            if (mentor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                mentor.writeToParcel(parcel, flags)
            }
            parcel.writeString(researchDisplayType)
            parcel.writeString(address)
            parcel.writeString(areaName)
            parcel.writeString(board)
            parcel.writeString(broadwiseLogo)
            parcel.writeInt(commentNum)
            parcel.writeString(currency)
            parcel.writeLong(latitude)
            parcel.writeString(logo)
            parcel.writeLong(longitude)
            parcel.writeString(longitudeD)
            parcel.writeString(latitudeD)
            parcel.writeString(name)
            parcel.writeString(price)
            parcel.writeString(priceSuffix)
            parcel.writeString(priceUnit)
            parcel.writeFloat(scoreAvg)
            parcel.writeString(storeId)
            parcel.writeInt(templateType)
            val productList = this.productList
            if (productList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The count goes before the beans so the reader knows how many times to call
                // ProductListBean.CREATOR.
                parcel.writeInt(productList.size)
                for (bean in productList) {
                    bean.writeToParcel(parcel, flags)
                }
            }
            val showEventList = this.showEventList
            if (showEventList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(showEventList.size)
                for (bean in showEventList) {
                    bean.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(recommend_trace_id)
            // A null list is written as a length of -1, which createStringArrayList turns back
            // into null, so these three string lists need no separate presence flag.
            parcel.writeStringList(tagArray)
            parcel.writeStringList(lastTagArray)
            val identsList = this.identsList
            if (identsList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(identsList.size)
                for (idents in identsList) {
                    // Unlike the other lists, elements go through writeParcelable, which prefixes
                    // each with its class name and can also write a null element.
                    parcel.writeParcelable(idents, flags)
                }
            }
            parcel.writeString(satisfactionRate)
            parcel.writeString(namingSponsorStr)
            parcel.writeString(showProperty)
            parcel.writeString(storeTagIcon)
            parcel.writeString(storeFeature)
            parcel.writeString(starAvg)
            parcel.writeStringList(propertyValueList)
            val fiveStoreList = this.fiveStoreList
            if (fiveStoreList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(fiveStoreList.size)
                // Each nested store writes its complete layout, nested lists included, so the
                // depth of the written data follows the nesting of the rows.
                for (store in fiveStoreList) {
                    store.writeToParcel(parcel, flags)
                }
            }
            val caseList = this.caseList
            if (caseList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(caseList.size)
                for (bean in caseList) {
                    bean.writeToParcel(parcel, flags)
                }
            }
        }

        // Returning 0 declares that no file descriptors are among the parcelled contents.
        override fun describeContents(): Int {
            return 0
        }

        // A companion named CREATOR becomes the static CREATOR field that Parcelable readers look
        // up. The constructor above also calls it directly for nested rows in fiveStoreList.
        companion object CREATOR : Parcelable.Creator<StoreList> {
            override fun createFromParcel(parcel: Parcel): StoreList {
                return StoreList(parcel)
            }

            /**
             * Used when a typed array of rows is unparcelled; the slots stay null until they are
             * filled.
             */
            override fun newArray(size: Int): Array<StoreList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A product shown under a store row. productId and hasVideo are written as primitives, so an
     * unset value comes back as 0 rather than null.
     */
    data class ProductListBean(
            var currency: String? = null,
            var destination: String? = null,
            var priceSuffix: String? = null,
            var productCoverUrl: String? = null,
            var productId: Long = 0,
            var productSellPrice: String? = null,
            var productStandardCoverUrl: String? = null,
            var productTitle: String? = null,
            var hasVideo: Int = 0,
    ) : Serializable, Parcelable {
        /**
         * Reads the nine fields in the same order writeToParcel writes them: strings, then the
         * Long id, then the Int video flag last.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
        )

        /**
         * Any field added to the constructor must also be written here, at the same position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(currency)
            parcel.writeString(destination)
            parcel.writeString(priceSuffix)
            parcel.writeString(productCoverUrl)
            parcel.writeLong(productId)
            parcel.writeString(productSellPrice)
            parcel.writeString(productStandardCoverUrl)
            parcel.writeString(productTitle)
            parcel.writeInt(hasVideo)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProductListBean> {
            override fun createFromParcel(parcel: Parcel): ProductListBean {
                return ProductListBean(parcel)
            }

            override fun newArray(size: Int): Array<ProductListBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * An event badge for a store row: four strings parcelled in declaration order, with no
     * presence flags, since writeString already carries null.
     */
    data class ShowEventListBean(
            var eventIconUrl: String? = null,
            var eventTitle: String? = null,
            var eventIconColor: String? = null,
            var eventIconName: String? = null,
    ) : Serializable, Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * The order here must match the four reads in the Parcel constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(eventIconUrl)
            parcel.writeString(eventTitle)
            parcel.writeString(eventIconColor)
            parcel.writeString(eventIconName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ShowEventListBean> {
            override fun createFromParcel(parcel: Parcel): ShowEventListBean {
                return ShowEventListBean(parcel)
            }

            override fun newArray(size: Int): Array<ShowEventListBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The mentor entry of a store row. StoreList writes the presence flag before it, so this class
     * handles only its three strings, in order.
     */
    data class Mentor(
        var button_name: String? = null,
        var ciw:  String? = null,
        var im_entrance: String? = null
    ) : Serializable, Parcelable {
        /**
         * Reads button_name, ciw and im_entrance in the order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(button_name)
            parcel.writeString(ciw)
            parcel.writeString(im_entrance)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * StoreList's Parcel constructor calls this only after reading a non-zero presence flag.
         */
        companion object CREATOR : Parcelable.Creator<Mentor> {
            override fun createFromParcel(parcel: Parcel): Mentor {
                return Mentor(parcel)
            }

            override fun newArray(size: Int): Array<Mentor?> {
                return arrayOfNulls(size)
            }
        }
    }

}
