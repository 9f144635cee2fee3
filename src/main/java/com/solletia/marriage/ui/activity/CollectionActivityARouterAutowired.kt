/*
 * Copies two routed extras onto a CollectionActivity: mNoteCollectionId from
 * KET_NOTE_COLLECTION_ID and mIndustryId from key_industry_id. If the intent has no extras, or a
 * key is absent, the field keeps its current value.
 */
package com.solletia.marriage.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CollectionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for any other target, so this injector serves only CollectionActivity.
        val substitute = target as CollectionActivity
        if (null == substitute.intent.extras) {
            substitute.mNoteCollectionId = substitute.mNoteCollectionId
        } else {
            substitute.mNoteCollectionId = substitute.intent.extras!!.getString("KET_NOTE_COLLECTION_ID", substitute.mNoteCollectionId)
        }
        if (null == substitute.intent.extras) {
            substitute.mIndustryId = substitute.mIndustryId
        } else {
            substitute.mIndustryId = substitute.intent.extras!!.getString("key_industry_id", substitute.mIndustryId)
        }
    }

}
