/*
 * Implements the draft service by forwarding each call to NoteDraftManager, which holds the draft
 * state; this class only adds null handling on save and on listing.
 */
package com.solletia.publisher.service

import android.content.Context
import com.solletia.component.utils.AbPreconditions
import com.solletia.publisher.manager.NoteDraftManager
import com.solletia.publisher.model.NoteDetailsVo

class PublisherServiceImpl : PublisherService {
    override fun clearNoteDraft() {
        NoteDraftManager.clearNoteDraft()
    }

    override fun hasNodeDraft(): Boolean {
        // True only when the manager's list passes checkNotEmptyList, so it tracks what
        // getAllDraft returns.
        return AbPreconditions.checkNotEmptyList(NoteDraftManager.getAllDraft())
    }

    override fun savaDraft(draft: NoteDetailsVo?) {
        // A null draft is dropped here instead of reaching the manager.
        if (draft == null) {
            return
        }
        NoteDraftManager.savaNoteDraft(draft!!)
    }

    override fun removeDraft(id: String): Boolean {
        NoteDraftManager.removeNoteDraft(id)
        // Reports true whether or not a draft with that id existed.
        return true
    }

    override fun getDraft(id: String): NoteDetailsVo? {
        return NoteDraftManager.getNoteDraft(id)
    }

    override fun getAllDraft(): List<NoteDetailsVo> {
        // A null list from the manager becomes an empty list.
        return NoteDraftManager.getAllDraft() ?: emptyList()
    }

    override fun init(context: Context?) {

    }

}
