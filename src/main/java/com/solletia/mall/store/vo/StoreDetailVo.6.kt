package com.solletia.mall.store.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.solletia.mall.common.vo.UnitPriceVo

@Keep
class StoreDetailVo : UnitPriceVo(), Parcelable {

    @Keep
    data class Tehui(
            /**
     * 主标题
     */
    val title: String? = null,

            /**
     * 副标题
     */
    val subTitle: String? = null,

            /**
     * 价格标题
     */
    val priceTitle: String? = null,

            /**
     * 售价
     */
    val price: String? = null,

            /**
     * 售价单位
     */
    val priceUnit: String? = null,

            /**
     * 详情
     */
    val link: String? = null,

            /**
     * 详情
     */
    val pcLink: String? = null,

            /**
     * 银行特惠，平台特惠文案
     */
    val tehui: String? = null,

            /**
     * 部分不可用
     */
    val disabledStores: DisabledStores? = null,
        /**
         * iconfont
         */
        val icon: Icon? = null,

        /**
         * iconfont Unicode
         */
        val fontIcon: String? = null,

        /**
         * 机构活动
         */
        val activity: PlatformActivity? = null,

        /**
         *品牌加赠
         */
        val agift: Agift? = null,

        /**
         *团队加赠
         */
        val ogift: Ogift? = null,

    ) : Parcelable {

        /**
         * Fields are written in the exact order createFromParcel reads them back, so adding,
         * removing or reordering a field must be done on both sides at once or every later value
         * is misread.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subTitle)
            parcel.writeString(priceTitle)
            parcel.writeString(price)
            parcel.writeString(priceUnit)
            parcel.writeString(link)
            parcel.writeString(pcLink)
            parcel.writeString(tehui)
            // Each nested object gets an int flag before it: 0 when null, 1 followed by the
            // object's own fields.
            if (disabledStores == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                disabledStores.writeToParcel(parcel, flags)
            }
            if (icon == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                icon.writeToParcel(parcel, flags)
            }
            // fontIcon is a plain string, so it takes no flag, but its place between icon and
            // activity is still fixed by the reader.
            parcel.writeString(fontIcon)
            if (activity == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                activity.writeToParcel(parcel, flags)
            }
            if (agift == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                agift.writeToParcel(parcel, flags)
            }
            if (ogift == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                ogift.writeToParcel(parcel, flags)
            }
        }

        /**
         * 0 means no special contents such as file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Creator for Tehui; it reads the layout that writeToParcel produces.
         */
        companion object CREATOR : Parcelable.Creator<Tehui> {
            override fun createFromParcel(parcel: Parcel): Tehui {
                // Each nested object is preceded by a presence flag (0 = null)
                return Tehui(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else DisabledStores.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Icon.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else PlatformActivity.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Agift.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Ogift.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Tehui?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class DisabledStores(
            /**
     * 规则
     */
    val notice: String? = null,

            /**
     * 品牌加赠门店
     */
    val agift: String? = null,

            /**
     * 团队加赠门店
     */
    val ogift: String? = null

    ) : Parcelable {

        /**
         * Three strings in this order; createFromParcel reads them back in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(notice)
            parcel.writeString(agift)
            parcel.writeString(ogift)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DisabledStores> {
            override fun createFromParcel(parcel: Parcel): DisabledStores {
                return DisabledStores(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DisabledStores?> {
                return arrayOfNulls(size)
            }
        }
    }
    @Keep
    data class AreaNameData(
        val productStandardCoverUrl: String? = null,
        val productId: String? = null,
        val productTitle: String? = null,
        val productCoverUrl: String? = null,
        val productSellPrice: String? = null,
        val productProperty: List<SearchVo.ProductProperty>? = null,
        val storeName: String? = null,
    ) : UnitPriceVo(), Parcelable {

        /**
         * Only the constructor fields are written here, in the order the CREATOR reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(productStandardCoverUrl)
            parcel.writeString(productId)
            parcel.writeString(productTitle)
            parcel.writeString(productCoverUrl)
            parcel.writeString(productSellPrice)
            // Presence flag, then element count, then each element
            if (productProperty == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // An empty list writes flag 1 and size 0, so it comes back as an empty list, not
                // as null.
                parcel.writeInt(productProperty.size)
                productProperty.forEach {
                    // writeSerializable only accepts Serializable values, so ProductProperty has
                    // to stay Serializable.
                    parcel.writeSerializable(it)
                }
            }
            parcel.writeString(storeName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AreaNameData> {
            override fun createFromParcel(parcel: Parcel): AreaNameData {
                return AreaNameData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        // This count comes from the writer; a stream that is out of step gives a
                        // wrong count here and the elements after it are misread.
                        val size = parcel.readInt()
                        // Capacity is preset to the stored count, so the list does not grow while
                        // it is filled.
                        ArrayList<SearchVo.ProductProperty>(size).apply {
                            for (i in 0 until size) {
                                // The cast fails if the stream holds anything other than a
                                // ProductProperty at this point.
                                add(parcel.readSerializable() as SearchVo.ProductProperty)
                            }
                        }
                    },
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<AreaNameData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
