/*
 * Copies intent extras into GoldPriceResultActivity's injectable fields when ARouter's inject is
 * called on it. The target is cast, so it must be that activity. key_industry_id keeps the field's
 * current value when absent, while key_gold_price_search and storeIds overwrite their fields, with
 * null when missing.
 */
package com.solletia.mall.gold.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.mall.gold.vo.GoldPriceSearchData

// ARouter 按类名查找此注入类
class `GoldPriceResultActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as GoldPriceResultActivity
    substitute.mIndustryId = substitute.getIntent().extras?.getString("key_industry_id", substitute.mIndustryId) ?: substitute.mIndustryId
    substitute.mGoldPriceSearchData = substitute.getIntent().getParcelableExtra<GoldPriceSearchData>("key_gold_price_search")
    substitute.mStoreIds = substitute.getIntent().getSerializableExtra("storeIds") as java.util.ArrayList<String>?
  }
}
