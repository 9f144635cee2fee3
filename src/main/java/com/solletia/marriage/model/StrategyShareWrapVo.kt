/*
 * Bundles a strategy page with its share info, title and logo, and every property may be null.
 */
package com.solletia.marriage.model

data class StrategyShareWrapVo(
        var list: StrategyWrapVo?,
        var shareInfoDTO: ShareInfoVo?,
        var title: String?,
        var logo: String?
)
