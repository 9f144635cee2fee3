/*
 * Models home page data as a page with modules, each holding entries that may nest child entries
 * and extra display data. Only HomeModuleVo and OtherData can be written to and rebuilt from an
 * Android Parcel. Each Parcel constructor must read values in exactly the order its writeToParcel
 * writes them. The nested list and OtherData are each preceded by a 1/0 presence flag. Children
 * are written recursively in the same layout.
 */
package com.solletia.galvitix.model

import android.os.Parcel
import android.os.Parcelable
import com.norrorio.adapter.model.TypeItem

data class HomeDataVo(
    var publishOn: Int,
    var bgImage: String?,
    var moduleList: List<ModuleListVo>?
) {
    data class ModuleListVo(
        var list: List<HomeModuleVo>?,
        var secondList: List<HomeModuleVo>?,
        var title: String?,
        var type: String?,
        var moduleBgImage: String?
    )

    data class HomeModuleVo(
        var crowdId: String?,//(string, optional): 人群id ,
        var crowdName: String?,//(string, optional): 人群名称 ,
        var faceImg: String?,//(string, optional): 封面图 ,
        var forwardUrl: String?,//(string, optional): 入口跳转链接（type若是“9”:“热门模块（卖点，优惠券 专辑）”，入口跳转链接为空） ,
        var id: String?,//(string, optional): 模块id ,
        var title: String?,//(string, optional): title ,
        var desc: String?,//(string, optional): 描述 ,
        var contentId: String?,//(string, optional): 商家id ,
        var contentType: Int, //: content_type ,
        var contentTypeName: String?,//(string, optional): 内容名称 ,
        var list: ArrayList<HomeModuleVo>?,//(Array[product], optional): 产品列表 ,
        var otherData: OtherData?//(optional): 其他数据 ,
    ) : Parcelable, TypeItem {
        /**
         * Reads eight strings, an int, one string, then the flagged list and OtherData, mirroring
         * writeToParcel; adding or reordering a field on one side only shifts every later read.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // Flag 1 means a count follows, then that many children, each read recursively;
                // flag 1 with count 2 yields two children, flag 0 leaves list null.
                arrayListOf<HomeModuleVo>().also { result ->
                    repeat(parcel.readInt()) {
                        result.add(
                            HomeModuleVo(parcel)
                        )
                    }
                }
            },
            if (parcel.readInt() == 0) null else OtherData(parcel)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(crowdId)
            parcel.writeString(crowdName)
            parcel.writeString(faceImg)
            parcel.writeString(forwardUrl)
            parcel.writeString(id)
            parcel.writeString(title)
            parcel.writeString(desc)
            parcel.writeString(contentId)
            parcel.writeInt(contentType)
            parcel.writeString(contentTypeName)
            // Writes 1, the size and then each child in full, so an empty list comes back empty
            // rather than null; a null list writes only 0.
            list?.apply {
                parcel.writeInt(1)
                parcel.writeInt(size)
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            } ?: parcel.writeInt(0)

            // Writes flag 1 and then OtherData's four strings inline, matched by the constructor's
            // last argument; a null value writes only 0.
            otherData?.apply {
                parcel.writeInt(1)
                writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * 固定返回0
         */
        override fun getItemType(): Int {
            return 0
        }


        /**
         * Android looks up this CREATOR object to rebuild instances, and it delegates to the
         * Parcel constructor above.
         */
        companion object CREATOR : Parcelable.Creator<HomeModuleVo> {
            override fun createFromParcel(parcel: Parcel): HomeModuleVo {
                return HomeModuleVo(parcel)
            }

            /**
             * The returned array holds only nulls, ready to be filled by the caller.
             */
            override fun newArray(size: Int): Array<HomeModuleVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class OtherData(
        val bgColor: String?,
        val subTitle: String?,
        val linkRight: String?,
        val linkLeft: String?
    ) : Parcelable {
        /**
         * Reads the four strings in the same order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(bgColor)
            parcel.writeString(subTitle)
            parcel.writeString(linkRight)
            parcel.writeString(linkLeft)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Rebuilds OtherData through the Parcel constructor, which is also called directly from
         * HomeModuleVo's Parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<OtherData> {
            override fun createFromParcel(parcel: Parcel): OtherData {
                return OtherData(parcel)
            }

            override fun newArray(size: Int): Array<OtherData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
