/*
 * Fills NoteCollectionItemFragment's fields from its arguments bundle through ARouter's ISyringe
 * injection: pageData comes from a parcelable, and the collection, user and note ids come from
 * strings. inject must run after the fragment's arguments are set, because each read uses !! and
 * throws when arguments is null, while a missing key only yields null.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.marriage.model.NoteCollectionStageTabDataVo

class NoteCollectionItemFragmentAutowired : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NoteCollectionItemFragment
        substitute.pageData = substitute.arguments!!.getParcelable<NoteCollectionStageTabDataVo>("key_note_details_item_tab_data")
        substitute.mNoteCollectionId = substitute.arguments!!.getString("KET_NOTE_COLLECTION_ID")
        substitute.mUserId = substitute.arguments!!.getString("user_id")
        substitute.mNoteId = substitute.arguments!!.getString("KEY_NOTE_ID")
    }
}
