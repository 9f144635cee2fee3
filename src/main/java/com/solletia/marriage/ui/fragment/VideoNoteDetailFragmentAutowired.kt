/*
 * Fills the detail fragment's fields from its arguments Bundle: the note item, the tab, the
 * recommendation trace id and info, the scroll-to-comment value and the comment id. Absent string
 * or parcelable keys leave the field null, and an absent int key gives 0.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.marriage.model.MarryHomeVo
import com.solletia.marriage.model.NoteItemVo

class `VideoNoteDetailFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * The target must be a VideoNoteDetailFragment with non-null arguments. Otherwise the cast or
   * the !! throws before any field is set.
   */
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as VideoNoteDetailFragment
    substitute.mNoteItem = substitute.arguments!!.getParcelable<NoteItemVo>("KEY_NOTE_ITEM")
    substitute.mTab = substitute.arguments!!.getParcelable<MarryHomeVo.TabItem>("tab")
    substitute.mRecommendTraceId = substitute.arguments!!.getString("recommendTraceId")
    substitute.mRecommendTraceInfo = substitute.arguments!!.getString("recommendTraceInfo")
    substitute.mIsScrollToComment = substitute.arguments!!.getInt("KEY_SCROLL_TO_COMMENT")
    substitute.mCommentId = substitute.arguments!!.getString("KEY_COMMENT_ID")
  }
}
