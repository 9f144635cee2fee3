/*
 * Lays out case photos in rows of at most two, and joins character sequences with a delimiter.
 * photoListReform splits its input by even and odd position and pairs the n-th even item with the
 * n-th odd item. It writes showWidth and showHeight into each photo in place and wraps each row in
 * a PhotoVo.
 */
package com.solletia.weddingingtools.utils

import com.solletia.component.utils.AbDisplayUtil
import com.solletia.componentservice.utils.JHStringJoiner
import com.solletia.componentservice.vo.UserCasePhotoVo
import com.solletia.weddingingtools.model.PhotoVo

object Utils {

    /**
     * Pairs photos by alternating index and scales each pair to share one row;
     * a photo without a partner is shown alone at its own aspect ratio.
     */
    fun photoListReform(list: List<UserCasePhotoVo>): List<PhotoVo> {
        val newGroupList: MutableList<PhotoVo> = mutableListOf()

        // Even positions go left and odd positions go right, so rightList is either as long as
        // leftList or exactly one shorter.
        var leftList = mutableListOf<UserCasePhotoVo>()
        var rightList = mutableListOf<UserCasePhotoVo>()
        list.forEachIndexed { index, it ->
            if (index % 2 == 0) {
                leftList.add(it)
            } else {
                rightList.add(it)
            }
        }

        leftList.forEachIndexed { index, t ->
            val photoList = arrayListOf<UserCasePhotoVo>()
            // Only the final left photo of an odd-length input fails this check, so it becomes a
            // single-photo row.
            if (rightList.isNotEmpty() && rightList.size - 1 >= index) {
                // Scales the right photo to the left photo's height. For example, left 300x400 and
                // right 600x200 give leftScale 2 and rightShowWidth 1200, so the row is 1500 units
                // wide before fitting.
                var leftScale = leftList[index].height / rightList[index].height.toDouble()
                var rightShowWidth = rightList[index].width * leftScale
                // Fits the combined row into the width from getDisplayWidth(33). If that returns
                // 750, finalScale is 0.5, which makes the left photo 150x200 and the right one
                // 600x200.
                val finalScale =
                    AbDisplayUtil.getDisplayWidth(33) / (leftList[index].width + rightShowWidth)
                leftList[index].showWidth = (leftList[index].width) * finalScale
                leftList[index].showHeight = leftList[index].height * finalScale
                rightList[index].showWidth = rightShowWidth * finalScale
                // Reuses the left height because, after scaling, both photos in the row are
                // equally tall.
                rightList[index].showHeight = leftList[index].height * finalScale
                photoList.add(leftList[index])
                photoList.add(rightList[index])
            } else {
                leftList[index].showWidth = AbDisplayUtil.getDisplayWidth(24).toDouble()
                leftList[index].showHeight =
                    (leftList[index].showWidth * leftList[index].height) / leftList[index].width
                photoList.add(leftList[index])
            }
            newGroupList.add(PhotoVo(photoList))
        }
        return newGroupList
    }
    /**
     * Adds each element to a JHStringJoiner in order. Any exception while building returns an
     * empty string instead of propagating.
     */
    fun join(delimiter: CharSequence?, vararg elements: CharSequence): String {
        try {
            val joiner = JHStringJoiner(delimiter)
            for (element in elements) joiner.add(element)
            return joiner.toString()
        }catch (e: Exception){
            return ""
        }
    }
}
