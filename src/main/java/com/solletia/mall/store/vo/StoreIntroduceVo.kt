/*
 * Plain nested holders describe a store's introduction: name, honors, a picture list and a collect
 * flag. Every property is mutable and defaulted, so each class can be built with no arguments and
 * filled later.
 */
package com.solletia.mall.store.vo

class StoreIntroduceVo(var intro: Intro? = null) {

    data class Intro(
            var store_name: String? = null,
            var top: String? = null,
            var pic_title: String? = null,
            var intro: StoreDetailExtendVo.Introduce? = null,
            var is_collect: Boolean = false,
            var list: MutableList<PicListBean>? = null,
            var storeHonorsVO: StoreHonorVo? = null
    )

    data class StoreHonorVo(
        var storeHonors: String? = null,//title
        var honorsList: List<HonorItemVo>? = null//数组
    )

    data class HonorItemVo(
        var showText: String? = null,//描述
        var topSrc: String? = null//top url
    )

    data class IntroBean(
            var title: String? = null,
            var desc: String? = null
    )

    /**
     * Not a data class, so equality compares identity rather than img and desc.
     */
    class PicListBean(
            var img: ImgBean? = null,
            var desc: String? = null
    )

    /**
     * Width and height are strings, so callers must parse them before using them as sizes.
     */
    data class ImgBean(
            var url: String? = null,
            var width: String? = null,
            var height: String? = null
    )
}
