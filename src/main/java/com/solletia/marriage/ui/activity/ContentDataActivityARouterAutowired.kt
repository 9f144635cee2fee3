/*
 * Copies routed intent extras into a ContentDataActivity. inject first looks up the serialization
 * service, then writes the note id and the parcelable production straight into the public fields.
 */
package com.solletia.marriage.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.marriage.model.CreatorCenterVo

class `ContentDataActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ContentDataActivity = target as ContentDataActivity
        // A missing note id keeps the field's current value, while a missing production sets the
        // field to null.
        substitute.mNoteId = substitute.getIntent().getLongExtra("KEY_NOTE_ID",
            substitute.mNoteId)
        substitute.mProductionVo = substitute.getIntent().getParcelableExtra<CreatorCenterVo.ProductionVo>("KEY_PRODUCTION")
    }
}
