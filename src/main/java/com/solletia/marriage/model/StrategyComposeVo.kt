/*
 * Groups a strategy's content, a page of its comments and a summary; each part may be null.
 */
package com.solletia.marriage.model

import com.solletia.componentservice.base.page.PageVo

data class StrategyComposeVo(
    val content: StrategyContentVo?,
    val commentPage: PageVo<StrCommentVo>?,
    val strategySummary: StrategySummaryVo?
)
