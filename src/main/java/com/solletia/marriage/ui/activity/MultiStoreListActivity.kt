/*
 * Hosts a store-list panel that either sends the user straight to one store or shows a list of
 * branches, depending on the server's answer. Launch arguments arrive through jumpMultiStore as
 * router extras and are injected into the activity's fields. initViews sizes the holder, fills
 * mTrackData and starts observing. initData sends the request, and the observer branches on the
 * response type, closing the activity unless a fragment is shown. The fragment receives the same
 * context fields the activity was given.
 */
package com.solletia.marriage.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityMulitStoreListBinding
import com.solletia.marriage.model.HomePageDetailVo
import com.solletia.marriage.model.MultiStoreListVo
import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.model.StrategyContentVo
import com.solletia.marriage.vm.MarriageViewModel
import com.solletia.tracker.vo.TrackerPageVo

/**
 * 分店列表
 *
 */
@Route(path = "/hbh_wedding_fashion/store/content/MultiStoreListActivity")
class MultiStoreListActivity :
  JHBaseActivity<MarryActivityMulitStoreListBinding>() {
  //view高度
  @JvmField
  var mFragmentHeight = (AbDisplayUtil.getScreenHeight() * 0.75).toInt()
  //uid
  @JvmField
  var mUserId: String? = null

  //open类型
  @JvmField
  var mOpenType = 0

  //跳转路径
  @JvmField
  var mJumpPath: String? = null

  //策略Id
  @JvmField
  var mStrategyId: String? = null

  //笔记id
  @JvmField
  var mNoteId: String? = null

  //加载页面名称
  @JvmField
  var mPageName: String? = null

  //笔记item信息
  @JvmField
  var mNoteItem: NoteItemVo? = null

  //策略item信息
  @JvmField
  var mStrategyContentVo: StrategyContentVo? = null

  //首页详情
  @JvmField
  var mHomePageDetail: HomePageDetailVo? = null

  //首页点击跳转
  @JvmField
  var mHomePageStoreClick = false

  //上一个页面信息
  @JvmField
  var mTrackerPageVo: TrackerPageVo? = null

  /**
   * Sent to the server as "accessSource" and passed on to the list fragment.
   */
  @JvmField
  var mAnchorSourceType = 0
  /**
   * Tracking attributes shared by two steps: initViews fills them from the context item, and the
   * single-store branch adds store_id before sending the tap event.
   */
  private val mTrackData = HashMap<String, String>()
  private val mViewModel: MarriageViewModel by viewModels()

  //是否为多分店列表,默认为列表
  private var isMultiStore: Boolean = true

  /**
   * Injection must come first, since every later step reads the injected fields.
   */
  override fun initViews(savedInstanceState: Bundle?) {
    ARouter.getInstance().inject(this)
    setTranslucentAll(window)
    mViewBinder.flMultiStoreHolder.layoutParams.height = mFragmentHeight
    // The elvis chain moves to the next source only when the receiver before it is null or its run
    // block yields null, so one present item normally supplies the tracking data.
    mNoteItem?.run {
      initTrackData(mTrackData)
    } ?: mStrategyContentVo?.run {
      initTrackData(mTrackData)
    } ?: mHomePageDetail?.run {
      initTrackData(mTrackData)
    }
    initObserver()
  }

  /**
   * userId is added only when known; openType and accessSource are always sent.
   */
  override fun initData() {
    val params = hashMapOf<String, Any>(
      "openType" to mOpenType,
      "accessSource" to mAnchorSourceType,
    )
    mUserId?.let {
      params["userId"] = it
    }
    mViewModel.requestMultiStore(params, 0)
  }

  private fun initObserver() {
    mViewModel.multiStoreListData.observe(this) {
      // Only type 2 keeps the list page name, so getPageName reports mPageName after a direct jump
      // or an unknown type.
      isMultiStore = it?.data?.type == 2
      when (it.data?.type) {
        1 -> {
          //只有一个分店跳转界面
          mTrackerPageVo?.run {
            var actionId = "customer_service_click"
            // The home page action id is used only when a home page detail is present and the
            // launch came from its store click.
            if (null != mHomePageDetail && mHomePageStoreClick) {
              actionId = "dynamics_collect_page_shop_in"
            }
            mTrackData["store_id"] = it.data?.jumpStoreId.toString()
            mTrackData.trackTap(this, actionId)
          }
          val anchorStr = it.data?.anchorPoint
          // A non-empty anchor is appended as a query part, so a path "p?id=", store 12 and anchor
          // "a=1" give "p?id=12&a=1".
          val jumpStoreAnchorStr = if (anchorStr.isNullOrEmpty()) "" else "&$anchorStr"
          CiwHelper.startActivity(
            mJumpPath + it.data?.jumpStoreId +
                jumpStoreAnchorStr
          )
          finish()
        }
        2 -> {
          showMultiStoreFragment(it?.data)
        }
        else -> {
          finish()
        }
      }
      // Checked after the type branch, so an error response closes the screen even when a fragment
      // was just added.
      if (it.hasError()) {
        finish()
      }
    }
  }

  override fun getPageName(): String {
    // Before any response arrives, isMultiStore is still true, so the list page name is reported.
    return if (isMultiStore) "content_choose_store_list" else mPageName ?: "content_choose_store_list"
  }

  /**
   * 多个分店跳转fragment
   * */
  private fun showMultiStoreFragment(data: MultiStoreListVo?) {
    // A fragment that already has this tag is removed in the same transaction, so a repeated
    // response replaces the list rather than stacking a second copy.
    supportFragmentManager.let {
      val ft = it.beginTransaction()
      ft.setCustomAnimations(R.anim.marry_board_enter, R.anim.marry_board_exit)
      val preFragment: Fragment? = "/hbh_wedding_fashion/store/content/MultiStoreListFragment".let { path ->
        it.findFragmentByTag(path)
      }
      if (preFragment != null) {
        ft.remove(preFragment)
      }
      (ARouter.getInstance().build("/hbh_wedding_fashion/store/content/MultiStoreListFragment")
        .withParcelable("key_multi_store_data", data)
        .withString("jump_path", mJumpPath)
        .withString("user_id", mUserId)
        .withParcelable("KEY_NOTE_ITEM", mNoteItem)
        .withParcelable("KEY_STRATEGY_ITEM", mStrategyContentVo)
        .withParcelable("KEY_HOME_PAGE_DETAIL", mHomePageDetail)
        .withBoolean("KEY_HOME_PAGE_STORE_CLICK", mHomePageStoreClick)
        .withParcelable("KEY_TRACKER_PAGE", mTrackerPageVo)
        .withInt("KEY_ANCHOR_SOURCE_TYPE", mAnchorSourceType).apply {
          // The strategy and note ids are added only when non-null, which keeps them out of the
          // fragment's arguments otherwise.
          mStrategyId?.let { s: String -> withString("KEY_STRATEGY_ID", s) }
          mNoteId?.let { s: String -> withString("KEY_NOTE_ID", s) }
        }.navigation() as Fragment?)?.let { fragment ->
        ft.add(
          mViewBinder.flMultiStoreHolder.id,
          fragment, "/hbh_wedding_fashion/store/content/MultiStoreListFragment",
        ).show(fragment).commitNow()
      }
    }
  }
}

/**
 * Launches MultiStoreListActivity with extras whose keys are the ones its injector reads; the
 * default height matches the field's default.
 */
fun jumpMultiStore(
  userId: String,
  jumpPath: String,
  openType: Int,
  strategyId: String? = null,
  noteId: String? = null,
  pageName: String? = null,
  noteItem: NoteItemVo? = null,
  strategyContent: StrategyContentVo? = null,
  homePageDetailVo: HomePageDetailVo? = null,
  homePageStoreClick: Boolean = false,
  trackerPage: TrackerPageVo? = null,
  anchorSourceType: Int = 0,
  height: Int = (AbDisplayUtil.getScreenHeight() * 0.75).toInt(),
) {
  ARouter.getInstance().build("/hbh_wedding_fashion/store/content/MultiStoreListActivity")
    .withInt("KEY_TYPE", openType)
    .withString("user_id", userId)
    .withString("jump_path", jumpPath)
    .withString("KEY_STRATEGY_ID", strategyId)
    .withString("KEY_NOTE_ID", noteId)
    .withString("KEY_PAGE_NAME", pageName)
    .withInt("key_multi_store_view_height", height)
    .withParcelable("KEY_NOTE_ITEM", noteItem)
    .withParcelable("KEY_STRATEGY_ITEM", strategyContent)
    .withParcelable("KEY_HOME_PAGE_DETAIL", homePageDetailVo)
    .withBoolean("KEY_HOME_PAGE_STORE_CLICK", homePageStoreClick)
    .withParcelable("KEY_TRACKER_PAGE", trackerPage)
    .withInt("KEY_ANCHOR_SOURCE_TYPE", anchorSourceType)
    .navigation()
}
