/*
 * Holds a gold price query result as three optional lists (tabs, stores with their items, and
 * recommended entries) and lets the whole tree travel through an Android Parcel. Each nested type
 * writes its fields in declaration order, and its CREATOR reads them back in exactly that order,
 * so the write and read sides must always change together. A list is encoded as a presence int (0
 * for null, 1 otherwise), then its size, then each element. The outer writeToParcel calls each
 * element's writeToParcel, and createFromParcel calls each nested CREATOR, so one continuous
 * stream is consumed front to back.
 */
package com.solletia.mall.gold.vo

import android.os.Parcel
import android.os.Parcelable
import com.norrorio.adapter.model.TypeItem

/**
 * @Description:金价查询
 */
data class GoldPriceResultData(val tab_list: ArrayList<Tab>?,
                               val store_list: ArrayList<Store>?,
                               val recommend_list: ArrayList<Recommend>?) : Parcelable {
    /**
     * A tab is two nullable strings, written key first and then value; a null string is written
     * and read back as null by Parcel.
     */
    data class Tab(val tab_key:String?, val tab_value:String?):Parcelable{
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tab_key)
            parcel.writeString(tab_value)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
         * up when rebuilding a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<Tab> {
            override fun createFromParcel(parcel: Parcel): Tab {
                return Tab(
                        parcel.readString(),
                        parcel.readString())
            }

            /**
             * Returns an array of the requested length with every slot null, as the
             * Parcelable.Creator contract expects.
             */
            override fun newArray(size: Int): Array<Tab?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * A store carries three strings, an optional list of possibly null items, and a link that is
     * written after the list.
     */
    data class Store(val store_id:String?,
                     val store_name:String?,
                     val store_logo:String?,
                     val item_list:ArrayList<StoreItem?>?,
                     val store_link:String?):Parcelable,TypeItem{
        /**
         * Both Store and Recommend report item type 0, so the TypeItem type alone does not tell
         * them apart.
         */
        override fun getItemType(): Int = 0
        data class StoreItem(val item_id: String?,
                             val item_name: String?,
                             val item_img: String?,
                             val tag_name: String?,
                             val link: String?):Parcelable{
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Five strings in declaration order; createFromParcel below reads the same five in the
             * same order, so reordering one side alone shifts every later field.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(item_id)
                parcel.writeString(item_name)
                parcel.writeString(item_img)
                parcel.writeString(tag_name)
                parcel.writeString(link)
            }

            companion object CREATOR : Parcelable.Creator<StoreItem> {
                override fun createFromParcel(parcel: Parcel): StoreItem {
                    return StoreItem(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString())
                }

                override fun newArray(size: Int): Array<StoreItem?> {
                    return arrayOfNulls(size)
                }
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The layout is three strings, then the item list block, then store_link, so a reader must
         * consume the whole list before it reaches the link.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(store_id)
            parcel.writeString(store_name)
            parcel.writeString(store_logo)
            // For example, an item_list of [a, null] writes 1, 2, 1, a's five strings, then 0.
            if(null == item_list){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(item_list.size)
                item_list.forEach {
                    // Items may be null, so each element gets its own presence flag; a null
                    // element writes only 0.
                    if(null == it){
                        parcel.writeInt(0)
                    }else{
                        parcel.writeInt(1)
                        it.writeToParcel(parcel,flags)
                    }
                }
            }
            parcel.writeString(store_link)
        }

        companion object CREATOR : Parcelable.Creator<Store> {
            /**
             * Kotlin evaluates constructor arguments left to right, so the order of the arguments
             * here is the order in which the parcel is read.
             */
            override fun createFromParcel(parcel: Parcel): Store {
                return Store(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        (if(0 == parcel.readInt()){
                            null
                        }else{
                            // The size read here becomes the initial capacity, and it also sets
                            // how many element flags are read next.
                            val size = parcel.readInt()
                            val itemList = ArrayList<StoreItem?>(size)
                            (0 until size).forEach { _ ->
                                itemList.add(if (0 == parcel.readInt()) {
                                    null
                                } else {
                                    // A flag of 1 means five item strings follow, and they are
                                    // read through the item's CREATOR.
                                    StoreItem.createFromParcel(parcel)
                                })
                            }
                            itemList
                        }),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<Store?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A recommended entry puts store fields and item fields side by side in one flat object rather
     * than nesting an item list.
     */
    data class Recommend(val store_id:String?,
                     val store_name:String?,
                     val store_logo:String?,
                     val item_id: String?,
                     val item_name: String?,
                     val item_img: String?,
                     val tag_name: String?,
                     val link: String?):Parcelable,TypeItem{
        override fun getItemType(): Int = 0

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Eight strings are written in declaration order, and the eight readString calls in
         * createFromParcel must line up with them one for one.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(store_id)
            parcel.writeString(store_name)
            parcel.writeString(store_logo)
            parcel.writeString(item_id)
            parcel.writeString(item_name)
            parcel.writeString(item_img)
            parcel.writeString(tag_name)
            parcel.writeString(link)
        }

        companion object CREATOR : Parcelable.Creator<Recommend> {
            override fun createFromParcel(parcel: Parcel): Recommend {
                return Recommend(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<Recommend?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The three list blocks are written as tab, store, then recommend. Their element types are
     * non-null, so unlike store items they carry no per-element flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(null == tab_list){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(tab_list.size)
            tab_list.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if(null == store_list){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(store_list.size)
            store_list.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if(null == recommend_list){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(recommend_list.size)
            recommend_list.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GoldPriceResultData> {
        /**
         * The three blocks are read in the same order they were written. Each block starts with
         * its presence int, and the size is read only when that int is not 0.
         */
        override fun createFromParcel(parcel: Parcel): GoldPriceResultData {
            return GoldPriceResultData(
                    (if(0 == parcel.readInt()){
                        null
                    }else{
                        val size = parcel.readInt()
                        val tabList = ArrayList<Tab>(size)
                        (0 until size).forEach { _ ->
                            tabList.add(Tab.createFromParcel(parcel))
                        }
                        tabList
                    }),
                    (if(0 == parcel.readInt()){
                        null
                    }else{
                        val size = parcel.readInt()
                        val storeList = ArrayList<Store>(size)
                        (0 until size).forEach { _ ->
                            storeList.add(Store.createFromParcel(parcel))
                        }
                        storeList
                    }),
                    (if(0 == parcel.readInt()){
                        null
                    }else{
                        val size = parcel.readInt()
                        val recommendList = ArrayList<Recommend>(size)
                        (0 until size).forEach { _ ->
                            recommendList.add(Recommend.createFromParcel(parcel))
                        }
                        recommendList
                    }))
        }

        override fun newArray(size: Int): Array<GoldPriceResultData?> {
            return arrayOfNulls(size)
        }
    }


}
