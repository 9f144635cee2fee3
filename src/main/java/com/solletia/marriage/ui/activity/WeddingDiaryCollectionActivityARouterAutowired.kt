/*
 * Reads the "KEY_TAB_ID" int extra into WeddingDiaryCollectionActivity.mSelectTabId when the
 * activity calls ARouter.inject(this) from getIntentData.
 */
package com.solletia.marriage.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the activity's route fields from the intent extras.
 */
public class `WeddingDiaryCollectionActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WeddingDiaryCollectionActivity
    // The field's current value is the default, so a missing extra leaves it at -1.
    substitute.mSelectTabId = substitute.getIntent().getIntExtra("KEY_TAB_ID", substitute.mSelectTabId)
  }
}
