/*
 * Fills a VideoNoteDetailActivity's routing fields from its launch intent in one inject pass. Long
 * and int fields are read straight from the intent, with each field's current value as the
 * default. String fields are read through the extras Bundle and guarded by a null check, so an
 * intent with no extras leaves every string field as it was. Because the defaults are the fields'
 * own values, the activity's field initialisers supply the fallbacks. inject has to run before the
 * activity reads any of these fields.
 */
package com.solletia.marriage.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.solletia.marriage.model.MarryHomeVo

/**
 * Copies the route's extras into a VideoNoteDetailActivity's fields; a field keeps its value when
 * its extra is absent, except mTab.
 */
class `VideoNoteDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        // Throws ClassCastException if the target is anything other than a
        // VideoNoteDetailActivity.
        val substitute = target as VideoNoteDetailActivity
        // For example, an intent without KEY_NOTE_ID leaves mNoteId at whatever value it held
        // before inject ran.
        substitute.mNoteId = substitute.intent.getLongExtra("KEY_NOTE_ID", substitute.mNoteId)
        substitute.mPublishUserId = substitute.intent.getLongExtra("userId", substitute.mPublishUserId)
        substitute.mIsScrollToComment = substitute.intent.getIntExtra("KEY_SCROLL_TO_COMMENT", substitute.mIsScrollToComment)
        // This read passes no default, so a missing "tab" extra sets mTab to null even if mTab
        // already held a value.
        substitute.mTab = substitute.intent.getParcelableExtra<MarryHomeVo.TabItem>("tab")
        // Bundle.getString(key, default) returns the default both when the key is absent and when
        // the stored value is null. So an explicit null userName also keeps the old value. The
        // same holds for every string line below.
        substitute.mUserName = if (substitute.intent.extras == null) substitute.mUserName else substitute.intent.extras!!.getString("userName", substitute.mUserName)
        substitute.mTabId = if (substitute.intent.extras == null) substitute.mTabId else substitute.intent.extras!!.getString("tabId", substitute.mTabId)
        substitute.mCommentId = if (substitute.intent.extras == null) substitute.mCommentId else substitute.intent.extras!!.getString("KEY_COMMENT_ID", substitute.mCommentId)
        substitute.mIndustryId = if (substitute.intent.extras == null) substitute.mIndustryId else substitute.intent.extras!!.getString("industryId", substitute.mIndustryId)
        substitute.mKeyword = if (substitute.intent.extras == null) substitute.mKeyword else substitute.intent.extras!!.getString("keyword", substitute.mKeyword)
        substitute.mPreviousPage = if (substitute.intent.extras == null) substitute.mPreviousPage else substitute.intent.extras!!.getString("previousPage", substitute.mPreviousPage)
        substitute.mUserNoteType = if (substitute.intent.extras == null) substitute.mUserNoteType else substitute.intent.extras!!.getString("userNoteType", substitute.mUserNoteType)
        substitute.mStoreId = if (substitute.intent.extras == null) substitute.mStoreId else substitute.intent.extras!!.getString("storeId", substitute.mStoreId)
        substitute.mContent = if (substitute.intent.extras == null) substitute.mContent else substitute.intent.extras!!.getString("content", substitute.mContent)
        substitute.mVideoUrl = if (substitute.intent.extras == null) substitute.mVideoUrl else substitute.intent.extras!!.getString("videoUrl", substitute.mVideoUrl)
        substitute.mSortType = if (substitute.intent.extras == null) substitute.mSortType else substitute.intent.extras!!.getString("sortType", substitute.mSortType)
        substitute.mRecommendTraceId = if (substitute.intent.extras == null) substitute.mRecommendTraceId else substitute.intent.extras!!.getString("recommendTraceId", substitute.mRecommendTraceId)
        substitute.mRecommendTraceInfo = if (substitute.intent.extras == null) substitute.mRecommendTraceInfo else substitute.intent.extras!!.getString("recommendTraceInfo", substitute.mRecommendTraceInfo)
    }
}
