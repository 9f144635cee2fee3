/*
 * Holds one entry of a goods list, with product, price, store, label, activity and demand-button
 * data, and lets it cross Android component boundaries as a Parcelable. The three nested classes
 * are small Parcelables whose own writeToParcel and CREATOR are called from the outer item's
 * methods, so their fields sit inline in the same parcel stream. The outer writeToParcel and
 * CREATOR.createFromParcel handle the fields in constructor order, so adding, removing or
 * reordering a field means changing both at the same position. Each nullable nested value is
 * preceded by an int flag, and each nested list also by its element count.
 */
package com.solletia.mall.goods.vo

import android.os.Parcel
import android.os.Parcelable

import com.solletia.mall.common.vo.UnitPriceVo
import com.norrorio.adapter.model.TypeItem

/**
 * The constructor parameter order is also the parcel order, because createFromParcel passes its
 * reads positionally. tag and template are var, so they can change after construction, and
 * writeToParcel sends their current values.
 */
data class GoodsListItemVo(
        var tag: Boolean = false,
        val productCoverUrl: String? = null,
        val productStandardCoverUrl: String? = null,
        val productId: Long = 0,
        val productProperty: List<ProductPropertyVo>? = null,
        val productSellPrice: String? = null,
        val productTitle: String? = null,
        val storeName: String? = null,
        val title: String? = null,//档期
        val font: String? = null,//基础改妆字体颜色，#FFFFFF
        val activity: List<ActivityListVo>? = null,
        val iconPicUrl: String? = null,
        val hasVideo: Int = 0,//视频
        val demandButton: DemandButtonVo? = null,
        val productTags: String? = null,
        val tagType: Int = 0,
        val markUrl: String? = null,
        val tags: String? = null,
        val authorize: Int = 0,
        val productOriginalPrice: String? = null,
        val areaName: String? = null, // 区域
        val storeId: String? = null, // 店铺id
        val productCateId: String? = null, // 产品一级分类id
        // 珠宝标签
        val propertyLabel: MutableList<String>? = null,
        val flavourLabel: MutableList<String>? = null,
        val diamondLabel: MutableList<DiamondLabel>? = null,

        val detailsContent: String? = null, // 内容
        /**
         *  0 默认样式
         *  1 来自分类筛选
         * */
        var template: Int = 0 // 模板
) : UnitPriceVo(), Parcelable, TypeItem {
    /**
     * Reports the same item type, 0, for every instance, whatever its template or content.
     */
    override fun getItemType(): Int {
        return 0
    }

    /**
     * One name/value property pair, written as two strings in field order.
     */
    data class ProductPropertyVo(
            val catePropertyName: String? = null,
            val catePropertyValue: String? = null
    ) : Parcelable {
        /**
         * Two strings, name then value, in the order createFromParcel reads them back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(catePropertyName)
            parcel.writeString(catePropertyValue)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ProductPropertyVo> {
                // Kotlin evaluates arguments left to right, so the first readString fills
                // catePropertyName and the second fills catePropertyValue.
                override fun createFromParcel(parcel: Parcel): ProductPropertyVo {
                    return ProductPropertyVo(
                            parcel.readString(),
                            parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ProductPropertyVo?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Demand-button data made of six nullable strings, parcelled in declaration order.
     */
    data class DemandButtonVo(
            val link: String? = null,//征集的链接
            val name: String? = null,//征集名称
            val tplType: String? = null,//征集的模板样式
            val appLink: String? = null,//征集的链接
            val positionName: String? = null,//征集的positionName
            val tplId: String? = null,//征集的tplId
    ) : Parcelable {
        /**
         * The order here must match the six positional reads in createFromParcel; swapping two
         * lines would silently swap those fields on the receiving side.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(link)
            parcel.writeString(name)
            parcel.writeString(tplType)
            parcel.writeString(appLink)
            parcel.writeString(positionName)
            parcel.writeString(tplId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DemandButtonVo> {
                // Each readString consumes the next string in the stream, so arguments map one to
                // one onto the writes above.
                override fun createFromParcel(parcel: Parcel): DemandButtonVo {
                    return DemandButtonVo(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<DemandButtonVo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


    /**
     * Like ProductPropertyVo, plus a hasUrl flag.
     */
    data class DiamondLabel(
            val catePropertyName: String? = null,
            val catePropertyValue: String? = null,
            val hasUrl: Boolean = false,
    ) : Parcelable {
        /**
         * Parcel has no boolean writer used here, so hasUrl is stored as 1 or 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(catePropertyName)
            parcel.writeString(catePropertyValue)
            parcel.writeInt(if (hasUrl) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DiamondLabel> {
                // Any non-zero int is read back as true, so a stored 1 yields hasUrl = true.
                override fun createFromParcel(parcel: Parcel): DiamondLabel {
                    return DiamondLabel(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<DiamondLabel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Writes every constructor field in declaration order, with nullable nested values framed by
     * flags so the reader knows how much to consume.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (tag) 1 else 0)
        parcel.writeString(productCoverUrl)
        parcel.writeString(productStandardCoverUrl)
        parcel.writeLong(productId)
        // Null list: only a 0 flag is written. Non-null: flag 1, then the size, then each element.
        // For example, two properties write 1, 2 and then four strings, while an empty list writes
        // 1 and 0.
        if (productProperty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productProperty.size)
            // Elements are written inline with their own writeToParcel, so the reader must use the
            // matching CREATOR, not readParcelable.
            productProperty.forEach { productPropertyVo -> productPropertyVo.writeToParcel(parcel, flags) }
        }
        parcel.writeString(productSellPrice)
        parcel.writeString(productTitle)
        parcel.writeString(storeName)
        parcel.writeString(title)
        parcel.writeString(font)
        // Same framing as productProperty, delegating each element to ActivityListVo's own
        // writeToParcel.
        if (activity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activity.size)
            activity.forEach { activityListVo -> activityListVo.writeToParcel(parcel, flags) }
        }
        parcel.writeString(iconPicUrl)
        parcel.writeInt(hasVideo)

        // A single object needs no count, so only the 0 or 1 flag comes before its strings.
        if (demandButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            demandButton.writeToParcel(parcel, flags)
        }
        parcel.writeString(productTags)
        parcel.writeInt(tagType)
        parcel.writeString(markUrl)
        parcel.writeString(tags)
        parcel.writeInt(authorize)
        parcel.writeString(productOriginalPrice)
        parcel.writeString(areaName)
        parcel.writeString(storeId)
        parcel.writeString(productCateId)
        // writeStringList encodes null itself, and createStringArrayList on the reading side
        // restores it, so these two lists need no extra flag.
        parcel.writeStringList(propertyLabel)
        parcel.writeStringList(flavourLabel)
        // Same flag, count and elements framing as the other nested lists, each element taking two
        // strings and an int.
        if (diamondLabel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(diamondLabel.size)
            diamondLabel.forEach { label -> label.writeToParcel(parcel, flags) }
        }
        parcel.writeString(detailsContent)
        parcel.writeInt(template)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoodsListItemVo> {
            // Rebuilds the item by reading the parcel in exactly the order writeToParcel wrote it.
            // A single mismatched read shifts every later field and produces wrong values or a
            // failed read.
            override fun createFromParcel(parcel: Parcel): GoodsListItemVo {
                return GoodsListItemVo(
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readLong(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // The count sizes the ArrayList up front; a count of 0 gives an empty
                            // list, which stays distinct from null.
                            val size = parcel.readInt()
                            val result = ArrayList<ProductPropertyVo>(size)
                            repeat(size) {
                                result.add(ProductPropertyVo.CREATOR.createFromParcel(parcel))
                            }
                            result
                        },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            val result = ArrayList<ActivityListVo>(size)
                            repeat(size) {
                                result.add(ActivityListVo.CREATOR.createFromParcel(parcel))
                            }
                            result
                        },
                        parcel.readString(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            DemandButtonVo.CREATOR.createFromParcel(parcel)
                        },
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.createStringArrayList(),
                        parcel.createStringArrayList(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            val result = ArrayList<DiamondLabel>(size)
                            repeat(size) {
                                result.add(DiamondLabel.CREATOR.createFromParcel(parcel))
                            }
                            result
                        },
                        parcel.readString(),
                        parcel.readInt()
                )
            }

            // Gives the framework an empty typed array to fill when a parcel holds an array of
            // items.
            override fun newArray(size: Int): Array<GoodsListItemVo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
