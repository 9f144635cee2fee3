/*
 * Holds a store certification label: a colored title plus badges, each with a type, name, text
 * color and start and end colors.
 */
package com.solletia.mall.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class StoreCertificationLabelVo(
        var title: String? = null,
        var identsList: List<IdentsList>? = null,
        var titleColor: String? = null
) {

    /**
     * Only this nested badge class is Parcelable, so it alone can go into a Bundle.
     */
    @Parcelize
    data class IdentsList(
            var type: String? = null,
            var name: String? = null,
            var textColor: String? = null,
            var startColor: String? = null,
            var endColor: String? = null
    ) : Parcelable
}
