package com.solletia.marriage.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the guide-article screen's fields from the extras its route names (KEY_STRATEGY_ID,
 * recommendTraceId, recommendTraceInfo); a missing extra leaves the field as it is.
 */
class `StrategyDetailActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(`object`: Any) {
        val substitute = `object` as StrategyDetailActivity
        val extras = substitute.intent.extras ?: return
        substitute.mStrategyId = extras.getString("KEY_STRATEGY_ID", substitute.mStrategyId)
        substitute.mRecommendTraceId = extras.getString("recommendTraceId", substitute.mRecommendTraceId)
        substitute.mRecommendTraceInfo = extras.getString("recommendTraceInfo", substitute.mRecommendTraceInfo)
    }
}
