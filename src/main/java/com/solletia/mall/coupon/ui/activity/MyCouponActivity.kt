/*
 * Shows the user's coupons in three tabs (unused, used, expired), built from a ViewPager and a
 * magic indicator. initViews fills in placeholder titles and registers listeners and observers,
 * then initData sends two view-model requests. The coupon-list response rewrites the tab titles
 * with counts, sets up the "receive more" button and builds the pager. The exchange response shows
 * or hides the exchange button. The mTitles list is shared by the list observer, the tab builder
 * and refreshUsableCount.
 */
package com.solletia.mall.coupon.ui.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import butterknife.internal.DebouncingOnClickListener
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.im.IMServiceUtil
import com.solletia.componentservice.base.page.PageVo
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.MagicIndicatorUtils
import com.solletia.mall.R
import com.solletia.mall.coupon.vm.CouponViewModel
import com.solletia.mall.coupon.vo.CouponExchangeResult
import com.solletia.mall.coupon.vo.UserCouponVo
import com.solletia.mall.databinding.MallActivityMyCouponBinding

class MyCouponActivity : JHBaseActivity<MallActivityMyCouponBinding>() {

    /**
     * Title order must match the pager positions 0 to 2, because each position is passed to the
     * fragment as its type.
     */
    private val mTitles = ArrayList<String>()

    private val mViewModel: CouponViewModel by viewModels()

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, true)
        window.navigationBarColor = Color.WHITE
        applyNavigationInsets(mViewBinder.root)
        // These placeholders stay only if the list response has no data. A successful response
        // replaces them with the counted titles.
        mTitles.add("未使用")
        mTitles.add("已使用")
        mTitles.add("已过期")

        addListener()
        addObserver()
    }

    private fun initCustomService() {
        // 我的顾问入口
        IMServiceUtil.getService()?.let { service ->
            val customerServiceView = service.getCustomerServiceView(this, 0L, 10, 0, AbDisplayUtil.dip2px(9f))
            mViewBinder.flCounselorEntrance.addView(customerServiceView, 0)
        }
    }

    override fun initData() {
        // Both requests use empty parameter maps. Their results come back through the observers
        // registered in initViews.
        mViewModel.requestCouponExchange(HashMap())
        mViewModel.requestUserCouponList(HashMap())
    }

    private fun addListener() {
        mViewBinder.tvTbLeftFirst.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                finish()
            }
        })

        // 兑换优惠券
        mViewBinder.tvExchangeCoupon.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                val bundle = Bundle()
                // The route receives needLogin set to 1, so the exchange page is opened with login
                // required.
                bundle.putInt("needLogin", 1)
                JHRoute.start("/hbh_mall/exchange_coupon", bundle)
            }
        })
    }

    private fun addObserver() {
        mViewModel.userCouponListData.observe(this) { event ->
            if (!event.hasError()) {
                // If the page data is null, the titles are left as they were, but the tabs are
                // still built below.
                val pageVo: PageVo<UserCouponVo>? = event.data
                pageVo?.let { vo ->
                    mTitles.clear()
                    // For example, a usableCount of 3 gives the title "未使用 3".
                    mTitles.add("未使用 " + vo.usableCount)
                    mTitles.add("已使用 " + vo.usedCount)
                    mTitles.add("已过期 " + vo.timeoutCount)
                    receiveCoupon(vo)
                }
                // Each successful emission creates a new adapter and rebuilds the indicator from
                // the current titles.
                initMagicTabLayout()
            }
        }

        mViewModel.couponExchangeData.observe(this) { event ->
            if (event.hasError()) {
                return@observe
            }
            val result: CouponExchangeResult? = event.data
            // 1：显示，其他：不显示，控制兑换优惠券按钮
            val isShow = result != null && result.couponExchangeShow == 1
            mViewBinder.tvExchangeCoupon.visibility = if (isShow) View.VISIBLE else View.GONE
        }

    }


    private fun receiveCoupon(pageVo: PageVo<UserCouponVo>) {
        // The button is hidden whenever the button map is missing or has no link, because there
        // would be nowhere to go.
        if (pageVo.couponButtonMap == null || AbStringUtils.isNullOrEmpty(pageVo.couponButtonMap.buttonLink)) {
            mViewBinder.tvReceiveMoreCoupon.visibility = View.GONE
            return
        }
        mViewBinder.tvReceiveMoreCoupon.visibility = View.VISIBLE
        // Sets a left-to-right gradient between the two service colours, with corner value 20.
        mViewBinder.tvReceiveMoreCoupon.background = SkinManagerHelper.getInstance().getGradientCornerBg(
            this,
            20,
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                R.color.service_cl_ff5542,
                R.color.service_cl_FF3B50
            )
        )
        // When the server gives no button name, a fixed default label is shown instead.
        if (AbStringUtils.isNullOrEmpty(pageVo.couponButtonMap.buttonName)) {
            mViewBinder.tvReceiveMoreCoupon.text = "领取更多备婚好券"
        } else mViewBinder.tvReceiveMoreCoupon.text = pageVo.couponButtonMap.buttonName
        AbViewUtils.setOnclickLis(mViewBinder.tvReceiveMoreCoupon, View.OnClickListener {
            CiwHelper.startActivity(pageVo.couponButtonMap.buttonLink)
        })

    }

    private fun initMagicTabLayout() {

        // A limit of 2 keeps all three pages alive on either side of the current page.
        mViewBinder.viewPager.offscreenPageLimit = 2
        val fragmentPagerAdapter: FragmentPagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                // The page index 0, 1 or 2 is passed as KEY_TYPE, so it selects the coupon state
                // each fragment shows.
                return JHRoute.start("/hbh_mall/coupon/MyCouponFragment", "KEY_TYPE", position) as Fragment
            }

            override fun getCount(): Int {
                return 3
            }

        }
        mViewBinder.viewPager.adapter = fragmentPagerAdapter
        MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, mViewBinder.viewPager, mViewBinder.magicIndicator)
            .setTabTitle(mTitles).isAdjust(true)
            .setTextSize(13).isLvPai(false).builder()

    }

    /**
     * Replaces only the unused title, for example a size of 5 gives "未使用 5", then rebuilds the
     * indicator. It relies on mTitles already holding three entries.
     */
    fun refreshUsableCount(size: Int) {
        mTitles.set(0, "未使用 $size")

        MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, mViewBinder.viewPager, mViewBinder.magicIndicator)
            .setTabTitle(mTitles).isAdjust(true)
            .setTextSize(13).isLvPai(false).builder()
    }
}
