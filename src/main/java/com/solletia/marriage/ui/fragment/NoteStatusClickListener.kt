/*
 * Handles debounced taps on a note's status view. Only statuses 1, 6 and 8 open the audit dialog
 * route. The route receives the audit remark, the status, the note id and the fragment's edit and
 * self flags, and the dialog is shown over the host activity. Any other status does nothing.
 */
package com.solletia.marriage.ui.fragment

import android.view.View

import androidx.fragment.app.FragmentActivity

import butterknife.internal.DebouncingOnClickListener

import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.marriage.model.NoteItemVo

class NoteStatusClickListener(private val item: NoteItemVo,
                              private val fragment: VideoNoteDetailFragment) : DebouncingOnClickListener() {


    override fun doClick(v: View?) {
        // The navigation result is cast to JHBaseDialogFragment, so this route must resolve to
        // that type, or the cast throws.
        if (item.noteStatus == 1
                || item.noteStatus == 6
                || item.noteStatus == 8) {
            // 审核意见
            val jhBaseDialogFragment: JHBaseDialogFragment<*> = ARouter.getInstance().build("/hbh_wedding_fashion/store/content/NoteAuditShowFragment")
                    .withString("KEY_AUDIT", item.auditRemark)
                    .withInt("KEY_NOTE_STATUS", item.noteStatus)
                    .withBoolean("KEY_NOTE_CAN_MODIFY", fragment.mCanEdit)
                    .withBoolean("KEY_IS_SELF", fragment.isSelf())
                    .withLong("KEY_NOTE_ID", item.noteId)
                    .navigation() as JHBaseDialogFragment<*>
            jhBaseDialogFragment.setUseTranslucent(true)
            // fragment.mContext is cast to FragmentActivity, so the fragment's context must be one
            // for the dialog to be shown.
            jhBaseDialogFragment.smartShowNow((fragment.mContext as FragmentActivity).supportFragmentManager)
        }
    }

}
