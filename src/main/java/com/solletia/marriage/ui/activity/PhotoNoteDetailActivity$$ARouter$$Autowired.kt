/*
 * Copies the launching intent's extras into fields of PhotoNoteDetailActivity when ARouter injects
 * it. For each field, inject reads the extra under a fixed key and passes the field's current
 * value as the default, so a missing key leaves the field unchanged. String extras are read
 * through the extras Bundle, and only when that Bundle exists. Long and Int extras use the
 * intent's typed getters.
 */
package com.solletia.marriage.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.marriage.model.MarryHomeVo

class `PhotoNoteDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any other object.
        val substitute = target as PhotoNoteDetailActivity
        // getLongExtra returns the default when the key is absent, so mNoteId keeps its initial
        // value.
        substitute.mNoteId = substitute.intent.getLongExtra("KEY_NOTE_ID", substitute.mNoteId)
        // Unlike the other fields, mTab gets no default: an absent "tab" extra sets it to null.
        substitute.mTab = substitute.intent.getParcelableExtra<MarryHomeVo.TabItem>("tab")
        // Bundle.getString(key, default) returns the default when the key is missing or maps to
        // null.
        substitute.mRecommendTraceId = if (substitute.intent.extras == null) substitute.mRecommendTraceId else substitute.intent.extras!!.getString("recommendTraceId", substitute.mRecommendTraceId)
        substitute.mRecommendTraceInfo = if (substitute.intent.extras == null) substitute.mRecommendTraceInfo else substitute.intent.extras!!.getString("recommendTraceInfo", substitute.mRecommendTraceInfo)
        // mIsScrollToComment is read as an Int, not a Boolean.
        substitute.mIsScrollToComment = substitute.intent.getIntExtra("KEY_SCROLL_TO_COMMENT", substitute.mIsScrollToComment)
        substitute.mCommentId = if (substitute.intent.extras == null) substitute.mCommentId else substitute.intent.extras!!.getString("KEY_COMMENT_ID", substitute.mCommentId)
        substitute.mUserName = if (substitute.intent.extras == null) substitute.mUserName else substitute.intent.extras!!.getString("user_name", substitute.mUserName)
        substitute.mUserIcon = if (substitute.intent.extras == null) substitute.mUserIcon else substitute.intent.extras!!.getString("user_icon", substitute.mUserIcon)
        substitute.mIdentityIcon = if (substitute.intent.extras == null) substitute.mIdentityIcon else substitute.intent.extras!!.getString("identity_icon", substitute.mIdentityIcon)
        substitute.mCoverImage = if (substitute.intent.extras == null) substitute.mCoverImage else substitute.intent.extras!!.getString("KEY_IMAGE_URL", substitute.mCoverImage)
        // KEY_WIDTH and KEY_HEIGHT are read independently, so either one can stay at its initial
        // value.
        substitute.mCoverImageWidth = substitute.intent.getIntExtra("KEY_WIDTH", substitute.mCoverImageWidth)
        substitute.mCoverImageHeight = substitute.intent.getIntExtra("KEY_HEIGHT", substitute.mCoverImageHeight)
        substitute.mTransitionName = if (substitute.intent.extras == null) substitute.mTransitionName else substitute.intent.extras!!.getString("transitionName", substitute.mTransitionName)
    }
}
