/*
 * Copies the parcelable search result stored under "key_gold_price_search_result" in the
 * fragment's arguments into its mGoldPriceResultData field.
 */
package com.solletia.mall.gold.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.mall.gold.vo.GoldPriceResultData

/**
 * Injects the search result argument into GoldPriceRecommendFragment.
 */
class `GoldPriceRecommendFragment$$ARouter$$Autowired` :ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a GoldPriceRecommendFragment with arguments set; otherwise the cast
        // or the !! throws.
        with(target as GoldPriceRecommendFragment) {
            mGoldPriceResultData = arguments!!.getParcelable<GoldPriceResultData>("key_gold_price_search_result")
        }
    }
}
