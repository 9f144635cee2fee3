/*
 * Groups a store's certification labels under a colored title; each label has a type, name, text
 * color and gradient endpoints.
 */
package com.solletia.componentservice.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/*
 * 门店认证标签信息
 */
data class StoreCertificationLabelVo(
    var title: String? = null,
    var identsList: List<IdentsList>? = null,
    var titleColor: String? = null
) {
    @Parcelize
    data class IdentsList(
        var type: String? = null,
        var name: String? = null,
        var textColor: String? = null, // 字体颜色
        var startColor: String? = null, // 渐变色开始
        var endColor: String? = null // 渐变色结束
    ) : Parcelable
}
