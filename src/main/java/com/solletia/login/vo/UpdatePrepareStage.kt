/*
 * Bundles wedding-progress stage choices, optional interest category IDs and a wedding date.
 */
package com.solletia.login.vo

data class UpdatePrepareStage(
    var interestStageList: MutableList<StageVo>,// 婚礼进度
    var userInterestTagList: MutableList<Long>? = null,  // 我感兴趣的品类
    var weddingDate: String?, // 婚期
) {
    /**
     * The category ID here is a nullable String.
     */
    data class StageVo(
        var chooseType: Long,
        var guideTagId: String?
    )
}
