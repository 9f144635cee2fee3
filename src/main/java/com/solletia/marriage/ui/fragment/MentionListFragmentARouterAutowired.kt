/*
 * Fills a MentionListFragment's mNoteItem with the Parcelable stored under "KEY_NOTE_ITEM" in its
 * arguments. The target must be that fragment, and its arguments bundle must be non-null, or the
 * cast or !! throws.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.marriage.model.NoteItemVo

class `MentionListFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MentionListFragment
        substitute.mNoteItem = substitute.arguments!!.getParcelable<NoteItemVo>("KEY_NOTE_ITEM")
    }

}
