/*
 * Holds three Int settings statuses; only userMineRecommendStatus may be null.
 */
package com.solletia.galvitix.model

data class CommonSettingVo(
    var userCollectStatus: Int,
    var userHomeRecommendStatus: Int,
    var userMineRecommendStatus: Int?
)
