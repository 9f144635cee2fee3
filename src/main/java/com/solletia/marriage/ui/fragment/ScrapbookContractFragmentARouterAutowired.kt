/*
 * Fills the fragment's scrapbook details field from its arguments when ARouter runs injection. It
 * reads the parcelable stored under KEY_SCRAPBOOK_DETAIL. Null arguments make the assertion throw,
 * while a missing key leaves the field null.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.marriage.model.ScrapBookDetailsVo

/**
 * ARouter looks this injector up by its class name.
 */
class `ScrapbookContractFragment$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if the target is not a ScrapbookContractFragment.
    val substitute = target as ScrapbookContractFragment
    substitute.mScrapBookDetailsVo = substitute.getArguments()!!.getParcelable<ScrapBookDetailsVo>("KEY_SCRAPBOOK_DETAIL")

  }
}
