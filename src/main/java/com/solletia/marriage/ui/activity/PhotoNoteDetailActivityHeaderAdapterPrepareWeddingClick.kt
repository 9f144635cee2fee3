/*
 * Debounced click that opens the note collection screen through ARouter, passing the collection id
 * and industry id as strings.
 */
package com.solletia.marriage.ui.activity

import android.view.View

import butterknife.internal.DebouncingOnClickListener

import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.marriage.model.NoteDetailExpandVo

class PhotoNoteDetailActivityHeaderAdapterPrepareWeddingClick(
    private val data: NoteDetailExpandVo,
    private val industryId: Long?
) : DebouncingOnClickListener() {
    /**
     * A null industryId is passed as a null string extra.
     */
    override fun doClick(v: View) {
        //婚礼筹备
        ARouter.getInstance().build("/hbh_wedding_fashion//content/CollectionActivity")
            .withString("KET_NOTE_COLLECTION_ID", data.collId.toString())
            .withString("key_industry_id", industryId?.toString())
            .navigation()
    }
}
