/*
 * Sets the fragment's two data fields from its arguments bundle when ARouter injection runs,
 * reading parcelables under "key_gold_price_search" and "key_gold_price_search_result".
 */
package com.solletia.mall.gold.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.mall.gold.vo.GoldPriceResultData
import com.solletia.mall.gold.vo.GoldPriceSearchData

class `GoldPriceStoreFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as GoldPriceStoreFragment
        // The non-null assertion throws if the fragment has no arguments bundle, while a missing
        // key just leaves the field null.
        substitute.mGoldPriceSearchData =
            substitute.arguments!!.getParcelable<GoldPriceSearchData>("key_gold_price_search")
        substitute.mGoldPriceResultData =
            substitute.arguments!!.getParcelable<GoldPriceResultData>("key_gold_price_search_result")
    }
}
