/*
 * Shows a store's menus in two lists: menu names on the left and the dishes of the selected menu
 * on the right. initViews reads the route arguments, fills in a default category, builds the
 * report payload and sets up the title bar. initData then asks the view model for the menu list,
 * the menu detail and the bottom view data, and reacts to each result through LiveData observers.
 * The menu list picks and highlights the starting menu, then requests its detail. A click on a
 * left item does the same for that item. Each detail updates productId, the report payload and the
 * right list.
 */
package com.solletia.mall.goods.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.vo.ReportDataVo
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.mall.databinding.MallActivityMenuDetailsLayoutBinding
import com.solletia.mall.goods.model.ProductViewModel
import com.solletia.mall.goods.ui.adapter.MenuDetailsLeftAdapter
import com.solletia.mall.goods.ui.adapter.MenuDetailsRightAdapter
import com.solletia.mall.goods.vo.MenuData
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.UniversalBind
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen

@PageName("product_menu")
@SensorsDataIgnoreTrackAppViewScreen
class MenuDetailsActivity : JHBaseActivity<MallActivityMenuDetailsLayoutBinding>() {

    @JvmField
    @Autowired(name = "storeId")
    var storeId: String? = null

    @JvmField
    @Autowired(name = "productId")
    var productId: String? = null

    @JvmField
    @Autowired(name = "cate_id")
    var mIndustryCateId: String? = null

    private var menuName: String? = null
    private var _contactMobile: String? = null
    private var mReportDataVo: ReportDataVo? = null
    private val mViewModel by viewModels<ProductViewModel>()

    override fun initViews(savedInstanceState: Bundle?) {
        // Injection must run before the autowired fields are read. Without it storeId, productId
        // and mIndustryCateId stay null, and the category default below would always apply.
        ARouter.getInstance().inject(this)
        // A missing or empty category falls back to "1000", so the report payload and the
        // bottom-view request always carry a category.
        if (mIndustryCateId.isNullOrEmpty()) {
            mIndustryCateId = "1000"
        }

        // The payload starts with the route values only. goods_name is added once a menu detail
        // arrives.
        mReportDataVo = ReportDataVo().apply {
            storeId = this@MenuDetailsActivity.storeId
            goodsId = productId
            industryId = mIndustryCateId
        }
        businessJson = AbJsonParseUtils.getJsonString(mReportDataVo)
        mViewBinder.apply {
            llBack.setOnClickListener {
                finish()
            }
            tvTitle.apply {
                text = "婚宴菜单"
                setTextColorSkin("text/Color-text-1")
                setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // The page view is reported again whenever the activity comes back from the stopped state.
        trackViewScreen(this)
    }

    override fun initData() {
        mViewModel.loadingDialog.observe(this) {
            if (it) showRequestDialog()
            else dismissRequestDialog()
        }
        // The right list is built once. Every later menu detail only swaps its items.
        val rightAdapter =
            UniversalBind.Builder(mViewBinder.rvMenuRight, MenuDetailsRightAdapter())
                .setLinearLayoutManager(RecyclerView.VERTICAL)
                .build().adapter as MenuDetailsRightAdapter
        mViewBinder.rvMenuLeft.apply {
            // The left column takes 114/375 of the screen width in integer math. For example, a
            // 1080 px screen gives 123120 / 375 = 328 px.
            layoutParams =
                layoutParams.apply { width = AbDisplayUtil.getScreenWidth() * 114 / 375 }
        }
        // The response arrives in the menuListData observer below.
        mViewModel.getMenuListNewStyle(hashMapOf("storeId" to storeId))

        mViewModel.menuListData.observe(this) { menuListData ->
            menuListData ?: return@observe
            _contactMobile = menuListData.contactMobile
            // The server's industryId replaces the current category only when it is non-empty.
            if (!menuListData.industryId.isNullOrEmpty()) {
                mIndustryCateId = menuListData.industryId
            }
            menuListData.data?.takeIf { it.isNotEmpty() }?.let {
                // Picks the starting menu through findIdIndex. Its title is kept as menuName for
                // the bottom view.
                val idIndex = findIdIndex(it)
                it[idIndex]?.selectStatus = true
                menuName = it[idIndex]?.productTitle
                // The click handler marks only the clicked entry as selected and clears the rest.
                // It then resubmits the same list so the highlight redraws, and requests that
                // menu's detail.
                val leftAdapter =
                    UniversalBind.Builder(mViewBinder.rvMenuLeft, MenuDetailsLeftAdapter { leftAdapter, index ->
                        it.forEachIndexed { i, menuData ->
                            if (menuData != null) {
                                menuData.selectStatus = i == index
                            }
                        }
                        leftAdapter.replaceAll(it)
                        val menuData = it[index]
                        mViewModel.getMenuNewStyle(hashMapOf("productId" to menuData?.productId))
                    }).setLinearLayoutManager(RecyclerView.VERTICAL).build().adapter as MenuDetailsLeftAdapter

                leftAdapter.replaceAll(it)
                mViewBinder.rvMenuLeft.smoothScrollToPosition(idIndex)
                // The first menu's id is used only when no productId was passed. This matches
                // findIdIndex returning 0 for a null productId.
                mViewModel.getMenuNewStyle(hashMapOf("productId" to (productId ?: it[0]?.productId)))
            }

        }
        mViewModel.menuDetailData.observe(this) { menuDetail ->
            menuDetail ?: return@observe
            // productId follows the menu shown last, so later bottom-view emissions and
            // findIdIndex use it.
            productId = menuDetail.productId
            mReportDataVo?.goods_name = menuDetail.productTitle
            // The payload is serialized again after goods_name changes, so the page view tracked
            // next carries the menu title.
            businessJson = AbJsonParseUtils.getJsonString(mReportDataVo)
            trackViewScreen(this)
            rightAdapter.replaceAll(menuDetail.menuList)
        }

        // The request is sent with whatever category is set at this point.
        mViewModel.getBottomViewData(
            hashMapOf(
                "store_id" to storeId,
                "cate_id" to mIndustryCateId
            )
        )
        mViewModel.bottomViewData.observe(this) {
            // Each emission passes the field values current at that moment, including the contact
            // number and menu name from the menu list.
            mViewBinder.pbv.loadData(
                it, storeId, _contactMobile, productId, mIndustryCateId, menuName, this
            )
        }

    }

    // Index of the last item whose id equals productId, or 0 when there is none
    private fun findIdIndex(resultList: List<MenuData?>): Int {
        // A null productId means no preferred menu, so the first entry is selected.
        if (productId == null) {
            return 0
        }
        // -1 marks "not found". The loop does not stop early, so the last match wins. For example,
        // with ids [a, b, a] and productId a the result is 2.
        var position = -1
        resultList.forEachIndexed { index, bean ->
            if (productId == bean?.productId) {
                position = index
            }
        }
        return if (position != -1) {
            position
        } else {
            0
        }
    }
}
