/*
 * Fills CollectionPageActivity's route fields from its intent when ARouter.inject is called on the
 * activity.
 */
package com.solletia.marriage.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CollectionPageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as CollectionPageActivity
        // With no extras bundle, each field keeps its current value; when a bundle exists but
        // lacks the key, getString also returns that value.
        target.mNoteCollectionId = if (target.intent.extras == null) target.mNoteCollectionId else target.intent.extras!!
            .getString("KET_NOTE_COLLECTION_ID", target.mNoteCollectionId)
        target.mSecondIndustryId = if (target.intent.extras == null) target.mSecondIndustryId else target.intent.extras!!
            .getString("KET_SECOND_INDUSTRY_ID", target.mSecondIndustryId)
        target.mNoteId = if (target.intent.extras == null) target.mNoteId else target.intent.extras!!
            .getString("KET_NOTE_ID", target.mNoteId)
        // getBooleanExtra falls back to the current value itself, so no extras check is needed
        // here.
        target.mIsOpenScrapbook = target.intent
            .getBooleanExtra(
                "ket_collection_openscrapbook_is_open", target.mIsOpenScrapbook
            )
    }
}
