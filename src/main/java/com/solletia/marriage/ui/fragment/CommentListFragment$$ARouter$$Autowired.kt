/*
 * Copies values from the fragment's argument Bundle into the matching @JvmField fields of
 * CommentListFragment, one key per field, when ARouter injection runs on that fragment. Every read
 * goes through arguments!!, so injecting into a fragment created without arguments throws. Absent
 * keys get the Bundle getters' defaults, such as 0 for KEY_NOTE_ID, false for
 * KEY_HIDE_COMMENT_LIST and null for the strings and parcelables.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the fragment's class name plus "$$ARouter$$Autowired"
class `CommentListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any object other than a
        // CommentListFragment.
        val substitute = target as CommentListFragment
        substitute.mTab = substitute.arguments!!.getParcelable("tab")
        substitute.mNoteId = substitute.arguments!!.getLong("KEY_NOTE_ID")
        substitute.mNoteItem = substitute.arguments!!.getParcelable("KEY_NOTE_ITEM")
        substitute.mNoteCommentHistory = substitute.arguments!!.getString("KEY_NOTE_COMMENT_HISTORY")
        substitute.mHideCommentList = substitute.arguments!!.getBoolean("KEY_HIDE_COMMENT_LIST")
        substitute.mParentId = substitute.arguments!!.getString("KEY_PARENT_ID")
        substitute.mParentComment = substitute.arguments!!.getString("KEY_PARENT_COMMENT_CONTENT")
        substitute.mReplyId = substitute.arguments!!.getString("KEY_REPLY_ID")
        substitute.mPageName = substitute.arguments!!.getString("KEY_PAGE_NAME")
        substitute.mUserName = substitute.arguments!!.getString("user_name")
        substitute.mCommentId = substitute.arguments!!.getString("KEY_COMMENT_ID")
    }
}
