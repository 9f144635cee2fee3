/*
 * Copies the extras of MultiStoreListActivity's intent into its fields when the router injects it.
 * Int and boolean values fall back to the field's current value when missing. String values keep
 * the current value when there are no extras or the key holds nothing. Parcelable fields are
 * always overwritten and become null when their key is absent.
 */
package com.solletia.marriage.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.marriage.model.HomePageDetailVo
import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.model.StrategyContentVo
import com.solletia.tracker.vo.TrackerPageVo

class `MultiStoreListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  /**
   * Runs from ARouter.inject in initViews, before the activity reads any of these fields.
   */
  override fun inject(target: Any) {
    serializationService =
      ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MultiStoreListActivity
    val bundle = substitute.intent.extras
    substitute.mFragmentHeight =
      substitute.intent.getIntExtra(
        "key_multi_store_view_height",
        substitute.mFragmentHeight
      )
    // Bundle.getString with a default also returns that default when the key maps to null, so a
    // null userId extra leaves the field unchanged.
    substitute.mUserId =
      if (null == bundle) substitute.mUserId else bundle.getString(
        "user_id", substitute.mUserId
      )
    substitute.mOpenType =
      substitute.intent.getIntExtra("KEY_TYPE", substitute.mOpenType)
    substitute.mJumpPath =
      if (null == bundle) substitute.mJumpPath else bundle.getString(
        "jump_path", substitute.mJumpPath
      )
    substitute.mStrategyId =
      if (null == bundle) substitute.mStrategyId else bundle.getString(
        "KEY_STRATEGY_ID", substitute.mStrategyId
      )
    substitute.mNoteId =
      if (null == bundle) substitute.mNoteId else bundle.getString(
        "KEY_NOTE_ID", substitute.mNoteId
      )
    substitute.mPageName =
      if (null == bundle) substitute.mPageName else bundle.getString(
        "KEY_PAGE_NAME", substitute.mPageName
      )
    // No fallback here: a missing note item resets the field to null.
    substitute.mNoteItem =
      substitute.intent.getParcelableExtra<NoteItemVo>("KEY_NOTE_ITEM")
    substitute.mStrategyContentVo =
      substitute.intent.getParcelableExtra<StrategyContentVo>("KEY_STRATEGY_ITEM")
    substitute.mHomePageDetail =
      substitute.intent.getParcelableExtra<HomePageDetailVo>("KEY_HOME_PAGE_DETAIL")
    substitute.mHomePageStoreClick =
      substitute.intent.getBooleanExtra(
        "KEY_HOME_PAGE_STORE_CLICK",
        substitute.mHomePageStoreClick
      )
    substitute.mTrackerPageVo =
      substitute.intent.getParcelableExtra<TrackerPageVo>("KEY_TRACKER_PAGE")
    substitute.mAnchorSourceType =
      substitute.intent.getIntExtra(
        "KEY_ANCHOR_SOURCE_TYPE", substitute.mAnchorSourceType
      )
  }
}
