/*
 * Handles taps on a note's status view, ignoring rapid repeat taps through ButterKnife's
 * debouncing listener. For status 1, 6 or 8 it routes to an audit dialog fragment and shows it at
 * once; any other status makes the tap do nothing.
 */
package com.solletia.marriage.ui.activity

import android.view.View
import androidx.fragment.app.FragmentActivity
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.marriage.model.NoteItemVo

internal class NoteStatusClickListener(private val item: NoteItemVo, private val activity: PhotoNoteDetailActivity) :
        DebouncingOnClickListener() {

    override fun doClick(v: View) {
        if (item.noteStatus == 1 || item.noteStatus == 6
                || item.noteStatus == 8) {
            val instance = ARouter.getInstance()
            // The dialog gets the audit remark, status and note id from the item, plus the
            // activity's mCanEdit and isSelf flags, and the cast fails unless the route yields a
            // JHBaseDialogFragment.
            val navigation = instance.build("/hbh_wedding_fashion/store/content/NoteAuditShowFragment")
                    .withString("KEY_AUDIT", item.auditRemark)
                    .withInt("KEY_NOTE_STATUS", item.noteStatus)
                    .withBoolean("KEY_NOTE_CAN_MODIFY", activity.mCanEdit)
                    .withBoolean("KEY_IS_SELF", activity.isSelf)
                    .withLong("KEY_NOTE_ID", item.noteId)
                    .navigation() as JHBaseDialogFragment<*>
            navigation.setUseTranslucent(true)
            // activity.mContext must be a FragmentActivity or this cast throws.
            navigation.smartShowNow((activity.mContext as FragmentActivity).supportFragmentManager)
        }
    }
}
