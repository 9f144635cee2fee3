/*
 * Models a survey list of category items, two optional text blocks and a completion flag that
 * defaults to 0. Only the text blocks can be parcelled. CompletionText writes its five strings to
 * a Parcel in a fixed order, and its Creator reads them back in that same order, so the two
 * sequences must change together. CREATOR exposes that Creator as the static field Android looks
 * up when unparcelling.
 */
package com.solletia.login.vo

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class WeddingPrepareWrapVo(
    var survey: ArrayList<WeddingPrepareVo>?,
    var completion_text: CompletionText?,
    var survey_text: CompletionText?,
    var is_completion: Int = 0
) {
    data class WeddingPrepareVo(
        var cate_id: Long = 0, // 品类ID
        var name: String?,// 文字
        var msg: String?, // 提示
        var cash: String?,
        var show: Int,
        var select: Boolean // 是否选中
    )

    data class CompletionText(
        var text_1: String?,
        var text_2: String?,
        var text_3: String?,
        var text_4: String?,
        var text_5: String?
    ) : Parcelable {
        /**
         * Zero means no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(text_1)
                writeString(text_2)
                writeString(text_3)
                writeString(text_4)
                writeString(text_5)
            }
        }

        class Creator : Parcelable.Creator<CompletionText> {
            /**
             * readString may return null, which every nullable field accepts.
             */
            override fun createFromParcel(parcel: Parcel): CompletionText {
                return with(parcel) {
                    CompletionText(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<CompletionText?> {
                return arrayOfNulls<CompletionText>(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CompletionText> = Creator()
        }


    }
}
