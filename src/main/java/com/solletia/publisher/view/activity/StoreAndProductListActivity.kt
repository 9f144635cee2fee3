/*
 * Screen with three ViewPager2 tabs: a store picker and two product pickers of different select
 * types, starting from cards already chosen. initViews injects launch extras, builds the pager and
 * indicator, then watches the ViewModel's first-tab name. initData passes the incoming cards to
 * the ViewModel. Tab fragments are built on demand through ARouter routes.
 */
package com.solletia.publisher.view.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.publisher.databinding.ActivityStoreAndProductListBinding
import com.solletia.publisher.model.PublishCardItemVo
import com.solletia.publisher.utils.bindIndicator
import com.solletia.publisher.view.fragment.SelectProductFragment
import com.solletia.publisher.view.fragment.SelectStoreFragment
import com.solletia.publisher.vm.SelectStoreOrProductViewModel
import com.solletia.tracker.lifecycle.PageName
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

@PageName("publishing_store_product")
class StoreAndProductListActivity : JHBaseActivity<ActivityStoreAndProductListBinding>() {


  /**
   * Created lazily on first access and scoped to this activity.
   */
  private val mViewModel by viewModels<SelectStoreOrProductViewModel>()
  /**
   * Set by ARouter injection from the selected_cards_key extra, and null when that extra is
   * absent.
   */
  @kotlin.jvm.JvmField
  var mCardsData: ArrayList<PublishCardItemVo?>? = null

  /**
   * Passed unchanged to the store tab's fragment, and null if the launch extra is missing.
   */
  @kotlin.jvm.JvmField
  var isFromActivity: String? = null

  /**
   * Tab titles. The pager's item count follows its size, and only index 0 is ever replaced.
   */
  lateinit var mTitles: MutableList<String>

  override fun initViews(savedInstanceState: Bundle?) {
    setTranslucentAll(window, true)
    // Runs before the pager is built, so isFromActivity holds its launch value by the time tab
    // fragments are created.
    ARouter.getInstance().inject(this)
    initViewPager()
    // mTitles is assigned in initViewPager just above, so this observer can replace the first
    // title without hitting an uninitialized lateinit. The indicator is rebound so the new title
    // appears.
    mViewModel.mFirstTabName.observe(this) { title: String ->
      mTitles[0] = title
      val mViewPager = mViewBinder.vpPager
      val indicator = mViewBinder.miIndicator
      mViewPager.bindIndicator(indicator, mTitles)
    }
  }

  override fun initData() {
    // filterNotNull drops null entries, and a null list is passed on as null.
    mViewModel.setSelectedCards(mCardsData?.filterNotNull())
  }

  private fun initViewPager() {
    mViewBinder.ivBack.setOnClickListener { view ->
      this@StoreAndProductListActivity.finish()
      SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    // Three titles give three pages, at positions 0 to 2.
    mTitles = mutableListOf("店铺", "商品", "案例")
    val mViewPager = mViewBinder.vpPager
    mViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    // FragmentStateAdapter creates each page's fragment only when first needed, using this
    // activity's fragment manager and lifecycle.
    mViewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
      override fun getItemCount(): Int {
        return mTitles.size
      }

      override fun createFragment(position: Int): JHBaseFragment<*> {
        return when (position) {
          0 -> {
            ARouter.getInstance().build("/hbh_publisher/SelectStoreFragment")
              .withString("key_is_from_activity_key", isFromActivity)
              .navigation() as JHBaseFragment<*>
          }
          1 -> {
            // Tabs 1 and 2 use the same route and differ only in the select type they pass.
            ARouter.getInstance().build("/hbh_publisher/SelectProductFragment")
              .withSerializable("key_select_type", SelectProductFragment.SelectType.PRODUCT)
              .navigation() as JHBaseFragment<*>
          }
          2 -> {
            ARouter.getInstance().build("/hbh_publisher/SelectProductFragment")
              .withSerializable("key_select_type", SelectProductFragment.SelectType.ALBUM)
              .navigation() as JHBaseFragment<*>
          }
          else -> {
            // Reached only if mTitles holds more than three entries, which the shown code never
            // does.
            SelectStoreFragment()
          }
        }
      }
    }
    val mIndicator = mViewBinder.miIndicator
    mViewPager.bindIndicator(mIndicator, mTitles)
  }

}
