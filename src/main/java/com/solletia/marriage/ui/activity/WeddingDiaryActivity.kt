/*
 * Shows a user's wedding scrapbook page as one vertical list of rows built from a single overview
 * response and drawn by six row adapters. getIntentData decides whose page this is and falls back
 * to the logged-in user. isSelf compares the two ids to decide which editing parts appear. refresh
 * asks the view model for the overview, the diaryDetailData observer rebuilds every row, and the
 * budget observer changes the budget row in place. mDataLoading drives the request dialog: it is
 * set before overview and template requests and cleared when their results arrive.
 */
package com.solletia.marriage.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.vo.CommonShareVo
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.databinding.MarryActivityWeddingDiaryLayoutBinding
import com.solletia.marriage.model.ScrapbookDetailDataVo
import com.solletia.marriage.ui.adapter.CostDetailsAdapter
import com.solletia.marriage.ui.adapter.HandBookBottomViewAdapter
import com.solletia.marriage.ui.adapter.HandBookEmptyAdapter
import com.solletia.marriage.ui.adapter.WeddingBudgetAdapter
import com.solletia.marriage.ui.adapter.WeddingHandBookAdapter
import com.solletia.marriage.ui.adapter.WeddingOrderAdapter
import com.solletia.marriage.ui.dialog.CreateOrReviseFragmentDialog
import com.solletia.marriage.ui.fragment.ScrapbookTemplateFragment
import com.solletia.marriage.ui.vo.DiaryViewEnum
import com.solletia.marriage.ui.vo.HandBookVo
import com.solletia.marriage.vm.PrepareWeddingViewModel
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.multitype.MultiTypeListAdapter

@PageName("bullet_journal")
class WeddingDiaryActivity : JHBaseActivity<MarryActivityWeddingDiaryLayoutBinding>() {

    // Filled from the "user_id" extra by WeddingDiaryActivity$$ARouter$$Autowired
    @JvmField
    var mUserId: String? = null
    /**
     * Share data from the latest overview. While it is null, the share button is hidden and its
     * click does nothing.
     */
    private var mShareInfo: CommonShareVo? = null

    private val mViewModel: PrepareWeddingViewModel by viewModels()
    /**
     * Assigned in initViews, so the observers that call replaceAll or read its list depend on
     * initViews having run.
     */
    private lateinit var mAdapter: MultiTypeListAdapter
    /**
     * Stays 0 when BaseApplication holds no user info. Then an empty extra turns mUserId into "0",
     * and isSelf is true.
     */
    private var mLoginUserId = 0L

    /**
     * Kept as a field so the budget observer can close this adapter's input dialog after a save.
     */
    private lateinit var budgetAdapter: WeddingBudgetAdapter

    override fun getIntentData(intent: Intent) {
        // inject must come first so the extra is in mUserId before the fallback. When mUserId is
        // judged empty it becomes the login uid, e.g. uid 1024 gives "1024".
        ARouter.getInstance().inject(this)
        if (BaseApplication.mUserInfoVo != null) {
            mLoginUserId = BaseApplication.mUserInfoVo!!.uid
        }
        if (isEmpty(mUserId)) {
            mUserId = mLoginUserId.toString()
        }
    }

    override fun layoutViewBinding() = MarryActivityWeddingDiaryLayoutBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window)
        mViewBinder.apply {
            // The window is made translucent, so the title bar is pushed down by the status bar
            // height to sit below it.
            val lp = clTitle.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(0, AbDisplayUtil.getStatusBarHeight(mContext), 0, 0)
            clTitle.layoutParams = lp
            tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            tvTitle.text = "结婚手帐"
            val width = AbDisplayUtil.getScreenWidth()
            // Keeps a 375:225 width-to-height ratio. A 1080 px wide screen gives 1080 * 225 / 375
            // = 648 px, and integer division drops any fraction.
            val height = width * 225 / 375
            ivHeadBg.updateLayoutParams {
                this.width = width
                this.height = height
            }
            // Only the first decoration is removed before adding one, so repeated calls don't pile
            // up decorations.
            if (rvDiary.itemDecorationCount > 0) {
                rvDiary.removeItemDecorationAt(0)
            }
            rvDiary.addItemDecoration(object : RecyclerView.ItemDecoration() {})
            // One adapter is registered per row kind. The rows built in the overview observer
            // carry the DiaryViewEnum types these adapters draw.
            mAdapter = UniversalBind.Builder<MultiTypeListAdapter>(rvDiary,
                MultiTypeListAdapter().apply {
                    addAdapter(CostDetailsAdapter())
                    // A saved budget goes to the view model, and the scrapbookBudget observer then
                    // updates the row.
                    budgetAdapter = WeddingBudgetAdapter { inputBudget ->
                        mViewModel.setScrapbookBudget(inputBudget)
                    }
                    addAdapter(budgetAdapter)
                    // The first callback reloads the whole page. The second opens a template for
                    // an order and shows the loading dialog until appFormworkScrapbookPopupDTO
                    // answers.
                    addAdapter(WeddingOrderAdapter({
                        refresh()
                    }, { formworkId, orderId ->
                        mViewModel.mDataLoading.value = true
                        mViewModel.openScrapbookFormwork(
                            hashMapOf("formworkId" to formworkId, "orderId" to orderId)
                        )
                    }))
                    // isSelf is evaluated once, when the adapter is created, and passed as a plain
                    // value.
                    addAdapter(WeddingHandBookAdapter(isSelf()))
                    addAdapter(HandBookBottomViewAdapter())
                    addAdapter(HandBookEmptyAdapter(isSelf()))
                })
                .setLinearLayoutManager(RecyclerView.VERTICAL)
                .build().adapter as MultiTypeListAdapter
        }
    }

    override fun initData() {
        // The first load shows the dialog before the request starts, and the diaryDetailData
        // observer hides it.
        mViewModel.mDataLoading.value = true
        refresh()
        addListener()
        addObserver()
    }

    private fun addListener() {
        mViewBinder.ivBack.setOnClickListener { finish() }
        mViewBinder.ivShare.setOnClickListener {
            mShareInfo?.apply {
                JHRoute.startShare("/socialization/ShareActivity", title, content, targetUrl, imgUrl)
            }
        }
        setOnclickLis(mViewBinder.ivRecordScrapbook) {
            // The template picker is given refresh as its callback, so the overview can be
            // reloaded from it.
            ScrapbookTemplateFragment { refresh() }.apply {
                setUseTranslucent(true)
                smartShowNow(supportFragmentManager)
            }
        }
    }

    private fun addObserver() {
        mViewModel.mDataLoading.observe(this) {
            if (it) showRequestDialog() else dismissRequestDialog()
        }
        mViewModel.apply {
            // Loading is cleared even on error. An error or null data leaves the current rows
            // untouched.
            diaryDetailData.observe(this@WeddingDiaryActivity) {
                mDataLoading.value = false
                if (it.hasError()) return@observe
                it.data?.apply data@{
                    mViewBinder.apply {
                        tvTitle.text = scrapBookTitle.orEmpty()
                        mShareInfo = shareInfoDTO
                        ivShare.visibility = if (mShareInfo != null) View.VISIBLE else View.GONE
                        ivRecordScrapbook.visibility = if (isSelf()) View.VISIBLE else View.GONE
                        val datas = mutableListOf<HandBookVo>()
                        //开销概览
                        var emptyView = true
                        datas.add(getDetailData(this@data))
                        // Visitors see only the cost card, the hand books and the bottom row.
                        if (isSelf()) {
                            //预算模块
                            datas.add(getBudget(this@data))
                            // The stored flag defaults to true, so the order row is skipped only
                            // when the flag was saved as false.
                            if (AbSharedPreferencesUtil.getBoolean(
                                    "hand_book_order_status",
                                    true
                                )
                            ) {
                                //线上定制订单,定制手账
                                getOrderInfo(this@data)?.apply {
                                    datas.add(this)
                                    emptyView = false
                                }
                            }
                        }
                        //手账列表
                        val handBookList = getHandBookList(this@data)
                        if (handBookList.isNotEmpty()) {
                            datas += handBookList
                            emptyView = false
                        }
                        if (emptyView) {
                            datas.add(HandBookVo(DiaryViewEnum.EMPTY_VIEW.type))
                        }
                        datas.add(HandBookVo(DiaryViewEnum.BOTTOM_VIEW.type))
                        // Replaces every row at once. Row order is cost card, then budget, then
                        // order, then hand books, then the empty view, then the bottom row.
                        mAdapter.replaceAll(datas)
                    }
                }
            }
            appFormworkScrapbookPopupDTO.observe(this@WeddingDiaryActivity) {
                mDataLoading.value = false
                if (it.hasError()) return@observe
                it.data?.apply {
                    // A null popup does nothing. With no scrapbooks for the template, the code
                    // routes to the template editor, passing the template fields and orderId as
                    // query parameters. Otherwise it opens the create-or-revise dialog.
                    if (popup != null) {
                        val scrapList = popup!!.scrapbookList
                        if (scrapList.isNullOrEmpty()) {
                            //去制作模板
                            CiwHelper.startActivity(
                                "ciw://handtemplate/edit?industryId=${popup!!.industryId}&industryName=${popup!!.industryName}&formworkName=${popup!!.formworkName}&formworkId=${popup!!.formworkId}&orderId=${orderId}")
                        } else {
                            CreateOrReviseFragmentDialog(this).smartShow(supportFragmentManager)
                        }
                    }
                }
            }
            //预算
            scrapbookBudget.observe(this@WeddingDiaryActivity) { event ->
                if (event.hasError()) return@observe
                // On success, the dialog closes and only the budget row is patched, with no
                // reload. event.data must be a non-null Long or the casts throw. The label divides
                // by 100 with integer division, e.g. 123456 shows "1234元".
                budgetAdapter.dismissInputBudgetDialog()
                mAdapter.list.forEach {
                    if (it != null && it.itemType == DiaryViewEnum.BUDGET_VIEW.type && it is HandBookVo) {
                        it.budget = event.data as Long
                        it.budgetStr = "${(event.data as Long).div(100)}元"
                    }
                }
                // Rows were changed in place without a new list, so the whole adapter is redrawn.
                mAdapter.notifyDataSetChanged()
            }
        }
        // A posted true reloads the page only for its owner. A false value, or a visitor's page,
        // ignores it, and a non-Boolean value makes the cast throw.
        LiveEventBus.get<Any>("wedding_scrapbook_refresh").observe(this@WeddingDiaryActivity) {
            if (it as Boolean && isSelf()) refresh()
        }
    }

    /**
     * Builds one hand book row per overview entry. A null overviewList gives an empty list, which
     * the observer treats as having no hand books.
     */
    private fun getHandBookList(vo: ScrapbookDetailDataVo) =
        mutableListOf<HandBookVo>().apply {
            vo.overviewList?.apply {
                forEach {
                    add(
                        HandBookVo(
                            DiaryViewEnum.HAND_BOOK_VIEW.type,
                            industryName = it.industryName,
                            industryIcon = it.industryIcon,
                            budgetProportionName = it.budgetProportionName,
                            budgetProportionNum = it.budgetProportionNum,
                            industryBgColor = it.industryBgColor,
                            industryNameColor = it.industryNameColor,
                            scrapbookList = it.scrapbookList
                        )
                    )
                }
            }
        }

    /**
     * Returns null for a null or empty recordableList, so no order row is added and emptyView is
     * left unchanged.
     */
    private fun getOrderInfo(vo: ScrapbookDetailDataVo): HandBookVo? {
        return vo.recordableList.run {
            if (this == null || isEmpty()) {
                return@run null
            }
            return@run HandBookVo(
                DiaryViewEnum.ORDER_VIEW.type,
                recordableList = vo.recordableList,
                recordableListTitle = vo.recordableListTitle
            )
        }
    }

    /**
     * The budget and budgetStr fields of this row are later overwritten in place by the
     * scrapbookBudget observer.
     */
    private fun getBudget(vo: ScrapbookDetailDataVo) =
        HandBookVo(
            DiaryViewEnum.BUDGET_VIEW.type,
            totalAmount = vo.totalAmount,
            budget = vo.budget,
            budgetStr = vo.budgetStr,
            budgetTitle = vo.budgetTitle
        )


    /**
     * Always becomes the first row, for owners and visitors alike.
     */
    private fun getDetailData(vo: ScrapbookDetailDataVo) =
        HandBookVo(
            type = DiaryViewEnum.COST_CARD_VIEW.type,
            changeAmount = vo.changeAmount,
            changeAmountStr = vo.changeAmountStr,
            totalAmount = vo.totalAmount,
            totalAmountStr = vo.totalAmountStr,
            orderNum = vo.orderNum,
            scrapbookExpensesDTO = vo.scrapbookExpensesDTO,
            totalAmountTitle = vo.totalAmountTitle
        )


    private fun refresh() {
        mViewModel.mDataLoading.value = true
        // userId is sent only when mUserId is non-null.
        mViewModel.getUserScrapbookOverview(hashMapOf<String, Any?>().apply {
            mUserId?.apply {
                put("userId", this)
            }
        })
    }

    /**
     * Compares as strings, so an extra such as "007" does not match uid 7.
     */
    private fun isSelf() = "$mLoginUserId" == mUserId
}
