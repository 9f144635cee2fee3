/*
 * Shows the sub-tabs of an injected CommunityTab as a MagicIndicator over a ViewPager set with
 * setNoScroll(true), with one routed child page for each sub-tab. ARouter fills mCommunityTab and
 * mSelectTabId in getArgumentsData. initViews then builds the indicator and the pager and selects
 * the sub-tab whose tabId matches. Each page gets its tab and a tracking map of the first-level
 * and second-level tab names. Tapping a tab reports the same names together with its position.
 */
package com.solletia.marriage.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.base.IUiHandler
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.font.FontTypeFace
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryFragmentCommunityCollectionBinding
import com.solletia.marriage.utils.MagicIndicatorBind
import com.solletia.tracker.lifecycle.ITrackerPage
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 搭配
 */
class CommunityCollectionFragment : JHBaseFragment<MarryFragmentCommunityCollectionBinding>(),
  IUiHandler {
  /**
   * This is the parent tab whose subTabList drives the pager. If it is null or the list is empty,
   * neither the indicator nor the pager is set up.
   */
  @Autowired(name = "tab")
  @JvmField
  var mCommunityTab: CommunityTab? = null

  /**
   * The default of -1 requests no preselection. If no sub-tab carries this tabId, the pager stays
   * on its default page.
   */
  @Autowired(name = "KEY_TAB_ID")
  @JvmField
  var mSelectTabId: Int = -1

  override fun getArgumentsData(bundle: Bundle?) {
    super.getArgumentsData(bundle)
    // Injection has to happen before initViews reads the two fields above.
    ARouter.getInstance().inject(this)
  }


  override fun initData() {
  }

  override fun initViews(savedInstanceState: Bundle?) {
    mViewBinder.run {
      vpFragment.setNoScroll(true)
      mCommunityTab?.subTabList?.takeIf { it.isNotEmpty() }?.let { tabList ->
        initTabIndicator(tab, vpFragment, tabList)
        initVp(vpFragment, tabList)
        // Sub-tabs with tabIds 3, 7 and 9 and mSelectTabId 7 give index 1. A miss gives -1, and
        // then the page is left unchanged.
        var tabIndex = tabList.indexOfFirst { it.tabId == mSelectTabId }
        if (tabIndex >= 0) vpFragment.setCurrentItem(tabIndex)
      }
    }
  }

  private fun initTabIndicator(magic: MagicIndicator, vp: ViewPager, tabList: List<CommunityTab>) {
    MagicIndicatorBind(magic, vp, tabList).apply {
      // These values are color resource ids, not color ints.
      normalTextColor = R.color.service_cl_999999
      selectedTextColor = R.color.service_cl_222222
      normalTextSizeDp = 14f
      selectedTextSizeDp = 14f
      normalTextFont = FontTypeFace.FONT_REGULAR
      selectedTextFont = FontTypeFace.FONT_MEDIUM

      customLayoutHPaddingDp = 8f
      setCurrentItemSmoothScroll = false
      showIndicator = true
      setLine(16f, 3f,1.5f,5f, R.color.service_cl_FF3A5B)
      adjust = false
      // The position is the 0-based index of the tapped sub-tab and is sent as a string in
      // item_index.
      customLayoutClick = { _, position, t ->
        // block_name 一级tab名字
        // cateName 二级tab名字
        val paramMap = hashMapOf(
          "block_name" to (mCommunityTab?.name ?: ""),
          "cate_name" to (t.name ?: ""),
          // 角标 第几个位置
          "item_index" to position.toString()
        )
        paramMap.trackTap(getTopFragment() as ITrackerPage, "conent_tab_element_click")
      }
    }.bind()
  }

  private fun initVp(vp: ViewPager, tabList: List<CommunityTab>) {
    vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

      }
    })
    // Up to two pages on each side of the current one are kept alive. With
    // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the selected page is resumed, and the others stay
    // started.
    vp.offscreenPageLimit = 2
    vp.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
      override fun getCount(): Int {
        return tabList.size
      }

      override fun getItemId(position: Int): Long {
        // The ids come from the identity of each tab object. A different CommunityTab instance at
        // the same position therefore gets a new fragment tag, even if its content is equal.
        return System.identityHashCode(tabList[position]).toLong()
      }

      override fun getItem(position: Int): Fragment {
        val tab = tabList[position]
        // getItem runs only when no fragment is cached under this position's item id, so each call
        // routes and builds a new page. The page type depends on id here, not on tabId.
        return if (tab.id == 0) {
          ARouter.getInstance().build("/hbh_wedding_fashion/CommunityCollectionReFragment")
            // cate_name 二级tab名字
            .withSerializable("KEY_TRACKER_MAP", hashMapOf("block_name" to
              (mCommunityTab?.name ?: ""), "cate_name" to (tab.name ?: "")))
            .withParcelable("tab", tab).navigation() as Fragment
        } else {
          ARouter.getInstance().build("/hbh_wedding_fashion/CommunityCollectionIndustryFragment")
            // cate_name 二级tab名字
            .withSerializable("KEY_TRACKER_MAP", hashMapOf("block_name" to
              (mCommunityTab?.name ?: ""), "cate_name" to (tab.name ?: "")))
            .withParcelable("tab", tab).navigation() as Fragment
        }
      }
    }
  }


}
