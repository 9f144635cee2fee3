/*
 * Shows a titled page that hosts a notes list fragment for one store. The router injects the store
 * id, title and industry id. The store and industry ids are serialised into businessJson before
 * the base activity is created. initViews applies skin colours and the title font, then adds the
 * fragment with the activity's own extras forwarded unchanged.
 */
package com.solletia.marriage.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.vo.ReportDataVo
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityNotesDynamicListBinding
import com.solletia.skin.isBlackStatusBar
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setColorFilterSkin
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.PageName
import androidx.fragment.app.Fragment

/**
 * Tracking page name for this screen.
 */
@PageName("store_note_list")
class NotesDynamicListActivity :
  JHBaseActivity<MarryActivityNotesDynamicListBinding>() {

  @JvmField
  var mStoreId: String? = null

  @JvmField
  var mTitle: String? = null
  @JvmField
  var mIndustryId: String? = null
  override fun isIgnored(): Boolean {
    return true
  }

  /**
   * Injection and the businessJson assignment both come before super.onCreate, so the fields are
   * already filled when the base class runs its creation steps.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    ARouter.getInstance().inject(this)
    val reportDataVo = ReportDataVo()
    reportDataVo.storeId = mStoreId
    reportDataVo.industryId = mIndustryId
    businessJson = AbJsonParseUtils.getJsonString(reportDataVo)
    super.onCreate(savedInstanceState)
  }

  override fun initViews(savedInstanceState: Bundle?) {
    setTranslucentAll(window, isBlackStatusBar())
    // An absent or empty title extra falls back to the default heading.
    mViewBinder.tvTitle.text = if (mTitle != null && mTitle!!.isNotEmpty()) mTitle else "订购指南"
    mViewBinder.clTitleBar.setBackgroundRadioSkin("shop_nav_bg")
    mViewBinder.ivBack.setColorFilterSkin("shop_navIcon_up")
    mViewBinder.tvTitle.setTextColorSkin("shop_nav_title")
    setFontTypeFace(mViewBinder.tvTitle, FontTypeFace.FONT_MEDIUM)
    mViewBinder.ivBack.setOnClickListener {
      finish()
    }
    // All incoming extras are forwarded, so the fragment sees storeId and the other launch values,
    // with is_need_refresh forced to true.
    val fragment = ARouter.getInstance()
      .build("/hbh_mall/store/NotesDynamicListFragment")
      .with(intent.extras)
      .withBoolean("is_need_refresh", true).navigation() as Fragment
    supportFragmentManager.beginTransaction().add(R.id.fl_notes, fragment).commit()
    // Repeated after the fragment is added, again with isBlackStatusBar().
    setTranslucentAll(window, isBlackStatusBar())
  }

  override fun initData() {
  }
}
