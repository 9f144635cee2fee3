/*
 * Edits one scrapbook entry built from an industry template: it loads the details, shows the
 * chosen orders or store, hosts two pages of line items, and submits or deletes the entry through
 * ContentViewModel. preLoadData starts the load, and the scrapBookData2 observer fills mOrderList,
 * mStoreList, the list adapter and the pager. onNewIntent replaces those lists with a new order or
 * store selection. On save, buildScrapBookData reads the state of both fragments, checkTheData
 * validates it, an optional dialog asks for confirmation, and submitScrapbook is called. The
 * contract and extra amounts arrive separately and are summed into one displayed total.
 */
package com.solletia.marriage.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Outline
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.base.IUiHandler
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.dialog.ContentCommonDialog
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityScrapBookAddBinding
import com.solletia.marriage.databinding.MarryAdapterScrapBookAddOrderBinding
import com.solletia.marriage.databinding.MarryAdapterScrapBookAddStoreBinding
import com.solletia.marriage.model.ScrapBookDetailsVo
import com.solletia.marriage.model.ScrapbookOrderItemVo
import com.solletia.marriage.model.SubmitScrapbookVo
import com.solletia.marriage.ui.dialog.DiarySubmitDialog
import com.solletia.marriage.ui.fragment.ScrapbookContractFragment
import com.solletia.marriage.ui.fragment.ScrapbookExtraItemFragment
import com.solletia.marriage.utils.MagicIndicatorBind
import com.solletia.marriage.vm.ContentViewModel
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap
import kotlinx.parcelize.Parcelize

/**
 * The view binding type parameter gives mViewBinder its generated fields. These include the
 * scrollable layout, the order list, the pager and the tabs.
 */
class ScrapbookAddActivity : JHBaseActivity<MarryActivityScrapBookAddBinding>() {

    /**
     * Activity-scoped ViewModel. Its LiveData streams drive every network result this screen
     * reacts to.
     */
    internal val mContentViewModel: ContentViewModel by viewModels()

    /**
     * Currently selected orders. This list is sent to the order picker as key_selected_orders and
     * submitted as orderDetailList. Whether it is empty decides the save confirmation dialog and
     * the success toasts.
     */
    private val mOrderList = mutableListOf<ScrapbookOrderItemVo>()
    /**
     * Selected stores. An order selection rebuilds it with one entry per order. A direct store
     * selection leaves only that store here.
     */
    private val mStoreList = mutableListOf<ScrapBookDetailsVo.StoreItemVo>()
    /**
     * Amount in units that the total divides by 100. For example, 150000 with an extra 2000
     * displays "¥1520.0".
     */
    private var mScrapbookContractAmount = 0L
    private var mScrapbookExtraAmount = 0L
    /**
     * A value of 1 selects the "thanks, awaiting review" and "submitted" toasts. Any other value
     * gets the private-save toast.
     */
    private var mUserType = 0
    private var mUploadOrderUrl: String? = null
    /**
     * Built in initOrderList. Every replaceAll goes through ?., so updates are skipped while this
     * is null.
     */
    private var mMultiTypeListAdapter: MultiTypeListAdapter? = null
    /**
     * Title fade threshold in pixels. It stays 200 until the first layout pass replaces it with
     * the bottom of tvBigTitle.
     */
    private var mSdvImageBottom = 200f

    @JvmField
    var mFormWorkId: String? = null

    @JvmField
    var mIndustryId: String? = null

    /**
     * Sent as bookId when loading and saving. It also gates the delete request, which is skipped
     * when this is null.
     */
    @JvmField
    var mScrapBookId: String? = null

    @JvmField
    var mOrderId: String? = null

    @JvmField
    var mIndustryName: String? = null

    @JvmField
    var mFormWorkName: String? = null

    /**
     * Only read in this class. Every use is null-safe, so a null fragment contributes a null
     * openStatus, no pay details and no items.
     */
    @JvmField
    var mScrapbookContractFragment: ScrapbookContractFragment? = null

    @JvmField
    var mScrapbookExtraItemFragment: ScrapbookExtraItemFragment? = null

    /**
     * Holds the loaded project list after saved change amounts and reasons have been merged into
     * it by name.
     */
    @JvmField
    var mProjectList: List<ScrapBookDetailsVo.Project>? = null

    @JvmField
    var mScrapBookDetailsVo: ScrapBookDetailsVo? = null

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // Lets ARouter fill this activity's routed fields from the launching intent.
        ARouter.getInstance().inject(this)
    }

    override fun preLoadData(): Boolean {
        // The loading flag toggles the blocking request dialog. The submit observer resets it to
        // false.
        mContentViewModel.mDataLoading.observe(this) {
            if (it) {
                showRequestDialog()
            } else {
                dismissRequestDialog()
            }
        }
        // Only ids that are present go into the request, and the literal text "null" counts as
        // absent. For example, formwork "7", order "null" and book "12" produce formworkId and
        // bookId only.
        mContentViewModel.requestScrapBookData2(hashMapOf<String, Any>().apply {
            mFormWorkId?.also { id -> put("formworkId", id) }
            mOrderId?.takeIf { it != "null" }?.let { put("orderId", it) }
            mScrapBookId?.takeIf { it != "null" }?.let { put("bookId", it) }
        }, 0)
        return true
    }

    override fun initData() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, true)
        window.navigationBarColor = Color.WHITE
        applyNavigationInsets(mViewBinder.root, true)
        mViewBinder.tvSelectStore.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        // Tab strip background with the first four radius values at 12 and the rest at 0, so only
        // some corners are rounded.
        mViewBinder.llTab.background = SkinManagerHelper.getInstance().getCornerBg(mContext, floatArrayOf(12f, 12f, 12f, 12f, 0f, 0f, 0f, 0f), R.color.white)
        mViewBinder.tvRightTab.setBackgroundResource(R.drawable.marry_bg_scrapbook_right_tab_select)
        // Swiping is disabled, so pages change only through the tab click handlers.
        mViewBinder.vpFragment.setNoScroll(true)
        mViewBinder.scrollableLayout.clipToOutline = true
        // Clips the scrollable layout to a 12dp rounded rectangle. The rectangle is recomputed
        // from the view's current width and height each time the outline is requested.
        mViewBinder.scrollableLayout.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val curveRadius = dip2px(mContext, 12f)
                val leftMargin = 0
                val topMargin = 0
                val selectableViewWidth = view.width
                val selectableViewHeight = view.height
                outline.setRoundRect(leftMargin, topMargin, selectableViewWidth, selectableViewHeight, curveRadius.toFloat())
            }
        }
        // Runs before addObserver, so the adapter exists by the time loaded data is pushed into
        // it.
        initOrderList()
        addListener()
        addObserver()
    }

    private fun initOrderList() {
        // Transparent 10dp dividers only add spacing between cards.
        val decoration = mContext.dividerBuilder()
                .color(getCompatColor(mContext, R.color.transparent))
                .size(dip2px(mContext, 10f), 0)
                .build()
        decoration.addTo(mViewBinder.rvOrder)
        // A single RecyclerView shows either order cards or store cards. Each sub-adapter claims
        // items through canFindItemViewType: type 0 for orders, type 1 for stores.
        val multiTypeListAdapter = MultiTypeListAdapter().apply {
            addAdapter(OrderAdapter(mContext))
            addAdapter(StoreAdapter(mContext))
        }
        mMultiTypeListAdapter = UniversalBind.Builder(mViewBinder.rvOrder, multiTypeListAdapter)
                .setLinearLayoutManager(RecyclerView.VERTICAL)
                .build().adapter as MultiTypeListAdapter
        // Only full-refresh notifications reach this callback, because item-range notifications
        // are not overridden. Each refresh hands the current order list to the contract fragment.
        mViewBinder.rvOrder.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                mScrapbookContractFragment?.orderDetailList = mOrderList
            }
        })
    }

    private fun addListener() {
        mViewBinder.tvBigTitle.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself on the first callback, so the title bottom is measured only once.
                mViewBinder.tvBigTitle.viewTreeObserver.removeOnGlobalLayoutListener(this)
                mSdvImageBottom = mViewBinder.tvBigTitle.bottom.toFloat()
            }
        })
        mViewBinder.scrollableLayout.setOnScrollListener { currentY, _ ->
            if (currentY > mSdvImageBottom) {
                // Alpha rises from 0 to 1 over the 100 px after the threshold. With a threshold of
                // 200, a scroll of 250 gives 0.5 and a scroll of 350 or more gives 1.
                val min = Math.min((currentY - mSdvImageBottom) / 100, 1f)
                mViewBinder.tvTitle.alpha = min
            } else {
                mViewBinder.tvTitle.alpha = 0f
            }
        }
        // One debounced listener serves all six buttons and dispatches by view id.
        val listener: View.OnClickListener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                when {
                    v.id == mViewBinder.tvBack.id -> onBackPressed()
                    v.id == mViewBinder.clAddStore.id -> {
                        // Opens the order picker with the current selection. This class reads any
                        // returned selection in onNewIntent.
                        ARouter.getInstance().build("/hbh_wedding_fashion//content/AddHandAccountOrderActivity")
                                .withString("key_industry_id", mIndustryId)
                                .withString("key_scrapbook_id", mScrapBookId)
                                .withString("key_formwork_id", mFormWorkId)
                                .withString("key_upload_order_url", mUploadOrderUrl)
                                .withParcelableArrayList("key_selected_orders", ArrayList(mOrderList))
                                .navigation()
                    }
                    // Left tab: shows page 0 and makes the contract fragment the container that
                    // the scrollable layout tracks. It also swaps the text colours and backgrounds
                    // of both tabs.
                    v.id == mViewBinder.tvLeftTab.id -> {
                        mViewBinder.tvLeftTab.setTextColor(getCompatColor(mContext, R.color.service_cl_FF3A5B))
                        mViewBinder.tvLeftTab.background = null
                        mViewBinder.tvRightTab.setTextColor(getCompatColor(mContext, R.color.service_cl_808080))
                        mViewBinder.tvRightTab.setBackgroundResource(R.drawable.marry_bg_scrapbook_right_tab_select)
                        mViewBinder.vpFragment.setCurrentItem(0)
                        // The cast throws if a non-null fragment does not implement
                        // ScrollableContainer. A null fragment passes through as null.
                        mViewBinder.scrollableLayout.helper.setCurrentScrollableContainer(mScrapbookContractFragment as ScrollableHelper.ScrollableContainer?)
                    }
                    // Right tab: shows page 1 with the extra-items fragment. checkTheData also
                    // triggers this through performClick.
                    v.id == mViewBinder.tvRightTab.id -> {
                        mViewBinder.tvLeftTab.setTextColor(getCompatColor(mContext, R.color.service_cl_808080))
                        mViewBinder.tvLeftTab.setBackgroundResource(R.drawable.marry_bg_scrapbook_left_tab_select)
                        mViewBinder.tvRightTab.setTextColor(getCompatColor(mContext, R.color.service_cl_FF3A5B))
                        mViewBinder.tvRightTab.background = null
                        mViewBinder.vpFragment.setCurrentItem(1)
                        mViewBinder.scrollableLayout.helper.setCurrentScrollableContainer(mScrapbookExtraItemFragment as ScrollableHelper.ScrollableContainer?)
                    }
                    // Asks for confirmation first. The delete result is handled by the
                    // deleteScrapbookData observer.
                    v.id == mViewBinder.tvDelete.id -> {
                        ContentCommonDialog.Builder(mContext)
                                .setTitle("提示")
                                .setContent("是否删除当前手帐记录")
                                .setNegativeButton("取消") { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .setPositiveButton("确定") { dialog, _ ->
                                    dialog.dismiss()
                                    mScrapBookId?.let {
                                        mContentViewModel.requestDeleteScrapbook(hashMapOf("bookId" to it))
                                    }
                                }
                                .create()
                                .show()
                    }
                    // Saving runs validation first. With no orders, a second dialog warns that the
                    // entry stays private before submitting. The labelled return ends the lambda
                    // so submitScrapbook is not also called directly.
                    v.id == mViewBinder.tvSave.id -> checkTheData(buildScrapBookData()) { saveData ->
                        mOrderList.takeIf { it.size == 0 }?.let {
                            showOrderDialog(saveData) {
                                mContentViewModel.submitScrapbook(it, 0)
                            }
                            return@checkTheData
                        }
                        mContentViewModel.submitScrapbook(saveData, 0)
                    }
                }
            }
        }
        mViewBinder.tvBack.setOnClickListener(listener)
        mViewBinder.clAddStore.setOnClickListener(listener)
        mViewBinder.tvLeftTab.setOnClickListener(listener)
        mViewBinder.tvRightTab.setOnClickListener(listener)
        mViewBinder.tvDelete.setOnClickListener(listener)
        mViewBinder.tvSave.setOnClickListener(listener)
    }

    // 点击返回，提示
    override fun onBackPressed() {
        // Back never leaves directly. It always asks, and only "confirm leave" finishes the
        // activity.
        confirmFinish()
    }

    private fun confirmFinish() {
        // The negative button only dismisses, so editing continues. The positive button dismisses
        // and then finishes.
        val contentCommonDialog = ContentCommonDialog(this)
        contentCommonDialog.setContent("您尚未保存手帐，是否确认离开？")
        contentCommonDialog.setTitle("提示")
        contentCommonDialog.setNegativeButtonText("继续编辑")
        contentCommonDialog.setNegativeButtonListener { dialog, _ -> dialog.dismiss() }
        contentCommonDialog.setPositiveButtonText("确认离开")
        contentCommonDialog.setPositiveButtonListener { dialog, _ ->
            dialog.dismiss()
            finish()
        }
        contentCommonDialog.create()
        contentCommonDialog.show()
    }

    // 收支金额遍历，提示额外增减项
    private fun checkTheData(data: SubmitScrapbookVo, pass: (SubmitScrapbookVo) -> Unit) {
        // Checks run in order and stop at the first failure. Orders alone satisfy the first rule.
        // With no orders, both a non-zero contract amount and at least one store are needed. For
        // example, no orders, one store and amount 0 gives the "please complete" toast.
        if (data.orderDetailList.isNullOrEmpty() && (data.contractAmount == 0L || data.storeList.isNullOrEmpty())) {
            showToast("请确认订购商家、合同金额是否填写完整")
            return
        }
        data.itemList?.forEach { item ->
            item?.let {
                // Only items with required == 1 are checked. Items without that flag are never
                // validated.
                if (it.required == 1) {
                    if (it.itemValue.isNullOrEmpty()) {
                        showToast("请填写${it.itemName}")
                        // Brings the layout to its stuck position and posts the item id on the bus
                        // for listeners to scroll to it.
                        if (!mViewBinder.scrollableLayout.isStick) {
                            mViewBinder.scrollableLayout.smoothScrollToStick()
                        }
                        LiveEventBus.get<String?>("SCRAPBOOK_CONTRACT_SCROLL_TO_TOP").post(it.itemId)
                        return@checkTheData
                    }
                    // Type 2 items need at least limitMin characters. For example, limitMin 10 and
                    // a 6-character value fails.
                    if (it.type == 2 && (it.itemValue?.length ?: 0) < it.limitMin) {
                        showToast("${it.itemName}最少输入${it.limitMin}个字")
                        return@checkTheData
                    }
                }
            }
        }
        //收支项未改动提示额外增减项确认填写
        if (data.payDetailList?.count { it.changeAmount != 0L } == 0) {
            // Shown when no pay detail has a non-zero change, including when the list is empty.
            // buildScrapBookData always supplies a list, so a null extra fragment also leads here.
            // A false result switches to the extra-items tab. A true result passes the data on.
            val dialog = DiarySubmitDialog() { isEdit ->
                if (!isEdit) {//继续编辑
                    mViewBinder.tvRightTab.performClick()
                } else {//已编辑
                    pass(data)
                }
            }
            dialog.setUseTranslucent(true)
            dialog.smartShow(supportFragmentManager)
        } else {
            pass(data)
        }
    }

    /**
     * Warns that without orders the entry is saved privately and cannot be reviewed. Only the
     * positive button continues with the submit callback.
     */
    private fun showOrderDialog(data: SubmitScrapbookVo, pass: (SubmitScrapbookVo) -> Unit) {
        val contentCommonDialog = ContentCommonDialog(this)
        contentCommonDialog.setContent("您尚未添加订单，结婚手帐仅可保存自己可见，无法提交审核哦")
        contentCommonDialog.setTitle("提示")
        contentCommonDialog.setNegativeButtonText("继续编辑")
        contentCommonDialog.setNegativeButtonListener { dialog, _ -> dialog.dismiss() }
        contentCommonDialog.setPositiveButtonText("确认保存")
        contentCommonDialog.setPositiveButtonListener { dialog, _ ->
            dialog.dismiss()
            pass(data)
        }
        contentCommonDialog.create()
        contentCommonDialog.show()
    }

    /**
     * Makes a new item from six fields of the source. Any other constructor parameters keep
     * whatever defaults the class defines.
     */
    private fun buildItem(source: ScrapBookDetailsVo.AppScrapbookFormworkItemVo) = ScrapBookDetailsVo.AppScrapbookFormworkItemVo(
            type = source.type,
            limitMin = source.limitMin,
            itemName = source.itemName,
            itemId = source.itemId,
            itemValue = source.itemValue,
            required = source.required
    )

    private fun buildScrapBookData(): SubmitScrapbookVo {
        // orderDetailList and storeList are the activity's own list objects, not copies, so the
        // submitted object shares them.
        val bookId = mScrapBookId
        val openStatus = mScrapbookContractFragment?.getOpenStatus()
        val contractAmount = mScrapbookContractAmount
        val formworkId = mFormWorkId
        val industryId = mIndustryId
        val storeList = mStoreList
        val orderDetailList = mOrderList
        val payDetailList = mutableListOf<ScrapBookDetailsVo.PayDetailItemVo>()
        // Every project becomes a pay detail entry, whether or not its amount changed.
        mScrapbookExtraItemFragment?.projectList?.forEach {
            payDetailList.add(ScrapBookDetailsVo.PayDetailItemVo(
                    itemName = it.projectName,
                    changeAmount = it.changeAmount,
                    changeReason = it.changeReason
            ))
        }
        //自定义项目
        val managementItemList = mScrapbookExtraItemFragment?.projectList?.filter { it.projectType == 2 }
                ?: listOf()
        //数据项
        val itemList = mutableListOf<ScrapBookDetailsVo.AppScrapbookFormworkItemVo>()
        // Group items are flattened into their sub-items. A standalone item is added itself, and
        // for type 6 the sub-items of each option with optionStatus set follow it. For example, a
        // type 6 item with one enabled option holding 3 sub-items adds 4 entries. Type 6 items
        // inside groups are not expanded.
        mScrapbookContractFragment?.mScrapBookDetailsVo?.requiredItemList?.forEach { item ->
            if (item.isGroup) {
                item.groupItemList?.forEach {
                    it?.let { i -> itemList.add(buildItem(i)) }
                }
            } else {
                item.item?.apply {
                    itemList.add(buildItem(this))
                    //type=6的自定义项写入
                    if (this.type == 6) {
                        multiItemOption?.asSequence()?.filter { it.optionStatus }?.forEach {
                            it.multiSetSubList?.forEach {
                                itemList.add(buildItem(it))
                            }
                        }
                    }

                }
            }
        }
        // Optional items that already have a value are added the same way, including the type 6
        // expansion.
        mScrapbookContractFragment?.mScrapBookDetailsVo?.notRequiredItemWithValueList?.forEach {
            itemList.add(buildItem(it))
            //type=6的自定义项写入
            if (it.type == 6) {
                it.multiItemOption?.asSequence()?.filter { it.optionStatus }?.forEach {
                    it.multiSetSubList?.forEach {
                        itemList.add(buildItem(it))
                    }
                }
            }
        }

        return SubmitScrapbookVo(
                bookId = bookId,
                openStatus = openStatus,
                contractAmount = contractAmount,
                formworkId = formworkId,
                industryId = industryId,
                orderDetailList = orderDetailList,
                payDetailList = payDetailList,
                tagList = managementItemList.toMutableList(),
                storeList = storeList,
                itemList = itemList
        )
    }

    private fun addObserver() {
        // On success, the toast depends on whether orders exist and on mUserType. The activity
        // then finishes and posts the refresh event. Errors fall through with only the loading
        // flag cleared.
        mContentViewModel.submitScrapbookResultData.observe(this) {
            mContentViewModel.mDataLoading.value = false
            if (!it.hasError()) {
                if (mOrderList.isEmpty()) {
                    if (mUserType == 1) {
                        showToast("提交成功")
                    } else {
                        showToast("保存成功，结婚手帐仅自己可见")
                    }
                } else {
                    if (mUserType == 1) {
                        showToast("感谢提交，请耐心等待审核")
                    } else {
                        showToast("保存成功，结婚手帐仅自己可见")
                    }
                    // With orders, a second finish is also scheduled 2 seconds later on the root
                    // view.
                    mViewBinder.root.postDelayed({
                        finish()
                    }, 2000)
                }
                finish()
                LiveEventBus.get<Boolean>("wedding_scrapbook_refresh").post(true)
            }
        }

        // A successful delete closes the screen and tells listeners to refresh.
        mContentViewModel.deleteScrapbookData.observe(this) {
            if (!it.hasError()) {
                finish()
                LiveEventBus.get<Boolean>("wedding_scrapbook_refresh").post(true)
            }
        }
        // Each delivery reveals the content and bottom bar and caches the details. It then
        // rebuilds the lists and the pager from the delivered data.
        mContentViewModel.scrapBookData2.observe(this) {
            mViewBinder.scrollableLayout.visibility = View.VISIBLE
            mViewBinder.clBottom.visibility = View.VISIBLE
            mScrapBookDetailsVo = it.data
            mScrapBookDetailsVo?.apply {
                mUploadOrderUrl = orderUrl
                mUserType = userType
                mProjectList = projectList
                // Copies saved amounts and reasons onto projects whose projectName equals the pay
                // item's itemName. If names repeat, the last match wins.
                if (payDetailList.isNullOrEmpty().not()) {
                    projectList?.forEach { project ->
                        payDetailList?.forEach { payDetailItemVo ->
                            if (payDetailItemVo.itemName == project.projectName) {
                                project.changeAmount = payDetailItemVo.changeAmount
                                project.changeReason = payDetailItemVo.changeReason
                            }
                        }
                    }
                }
                // 删除功能
                mViewBinder.tvDelete.visibility = if (showDeleteBtnStatus == 1) View.VISIBLE else View.GONE
                // Both title views get the same text. The small one stays invisible until the
                // scroll fade above.
                mViewBinder.tvTitle.text = "${industryName}手账"
                mViewBinder.tvBigTitle.text = "${industryName}手账"
                mViewBinder.tvDesc.text = SpannableStringBuilder("盘盘${industryName}花费～")
                //订购商家
                if (orderDetailList.isNullOrEmpty() && storeList.isNullOrEmpty()) {
                    // The list is hidden and the add-store button is shown only when both orders
                    // and stores are empty.
                    mViewBinder.rvOrder.visibility = View.GONE
                    mViewBinder.clAddStore.visibility = View.VISIBLE
                } else {
                    mViewBinder.rvOrder.visibility = View.VISIBLE
                    mViewBinder.clAddStore.visibility = View.GONE
                }
                if (orderDetailList.isNullOrEmpty().not()) {
                    // Orders take priority over stores in the list. If both are empty, the adapter
                    // keeps its previous contents while the list is hidden.
                    mMultiTypeListAdapter?.replaceAll(orderDetailList!!)
                } else {
                    if (storeList.isNullOrEmpty().not()) {
                        mMultiTypeListAdapter?.replaceAll(storeList!!)
                    }
                }
                //保存订单数据、商家数据
                mOrderList.clear()
                // Local copies mirror the delivered lists, so later saves submit what was loaded
                // until the user changes the selection.
                mStoreList.clear()
                if (orderDetailList.isNullOrEmpty().not()) {
                    mOrderList.addAll(orderDetailList!!)
                }
                if (storeList.isNullOrEmpty().not()) {
                    mStoreList.addAll(storeList!!)
                }
                // tab页
                initNoteViewPager(mViewBinder.vpFragment, arrayListOf<CommunityTabVo>().apply {
                    this.add(CommunityTabVo("合同内项目", 0))
                    this.add(CommunityTabVo("额外增减项", 1))
                })
            }

        }

        mContentViewModel.mScrapbookContractAmountData.observe(this) {
            // The cast throws if data is not a Long. The total is recomputed from both stored
            // amounts, so either stream updates the display.
            mScrapbookContractAmount = it.data as Long
            mViewBinder.tvTotalAmount.text = "¥" + ((mScrapbookContractAmount + mScrapbookExtraAmount).toFloat() / 100)
        }

        mContentViewModel.mScrapbookExtraAmountData.observe(this) {
            mScrapbookExtraAmount = it.data as Long
            mViewBinder.tvTotalAmount.text = "¥" + ((mScrapbookContractAmount + mScrapbookExtraAmount).toFloat() / 100)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An order selection replaces the orders and derives one store per order. The new total is
        // then pushed to the contract fragment.
        intent?.getParcelableArrayListExtra<ScrapbookOrderItemVo>("key_selected_order_result")?.let {
            mViewBinder.rvOrder.visibility = View.VISIBLE
            mViewBinder.clAddStore.visibility = View.GONE
            mOrderList.clear()
            mOrderList.addAll(it)
            mMultiTypeListAdapter?.replaceAll(mOrderList)
            mStoreList.clear()
            it.forEach { info ->
                mStoreList.add(ScrapBookDetailsVo.StoreItemVo(storeId = info.storeId, storeName = info.storeName))
            }
            calculateOrderAmount()
        }
        // A store selection clears the orders. If an intent carries both extras, this branch runs
        // second and wins.
        intent?.getParcelableExtra<ScrapBookDetailsVo.StoreItemVo>("key_store_result")?.let {
            mViewBinder.rvOrder.visibility = View.VISIBLE
            mViewBinder.clAddStore.visibility = View.GONE
            mOrderList.clear()
            mStoreList.clear()
            mStoreList.add(it)
            mMultiTypeListAdapter?.replaceAll(mStoreList)
            calculateStoreAmount()
        }
    }

    /**
     * 根基合同订单信息，算出金额
     */
    private fun calculateOrderAmount() {
        // Each order adds scrapbookContractAmount, then contractAmount if that is null, then 0.
        // For example, orders (null, 50000) and (30000, 40000) sum to 80000.
        var result = 0L
        mOrderList.forEach {
            result += (it.scrapbookContractAmount ?: it.contractAmount ?: 0L)
        }
        mScrapbookContractFragment?.setOrderAmount(toMoneyByYuan(result), 0)
    }

    private fun calculateStoreAmount() {
        // A store alone has no amount, so 0 is sent with mode 1.
        mScrapbookContractFragment?.setOrderAmount(toMoneyByYuan(0), 1)
    }

    /**
     * Pages are the "contract items" and "extra adjustments" tabs built in the details observer.
     */
    private fun initNoteViewPager(viewPager: ViewPager, tabList: List<CommunityTabVo>) {
        // 切换页面时同步滚动容器
        viewPager.addOnPageChangeListener(ScrapbookNotePageChangeListener(viewPager, this))
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate their
        // fragments.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = ScrapbookNotePagerAdapter(tabList, this, viewPager, supportFragmentManager)
    }

    // tab页数据
    @Parcelize
    data class CommunityTabVo(val tabName: String?, var tabId: Int) : Parcelable, MagicIndicatorBind.IndicatorTab {

        /**
         * Exposes tabName and tabId through the indicator tab interface.
         */
        override val name: String?
            get() = tabName

        override val id: Int
            get() = tabId
    }

    /**
     * Binds type 0 items as order cards showing the logo, store name and order date.
     */
    inner class OrderAdapter(private val context: Context) : ListBasedAdapter<ScrapbookOrderItemVo, ViewHolderHelperWrap<MarryAdapterScrapBookAddOrderBinding>>() {

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryAdapterScrapBookAddOrderBinding> {
            return ViewHolderHelperWrap(MarryAdapterScrapBookAddOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item?.itemType == 0
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterScrapBookAddOrderBinding>, item: ScrapbookOrderItemVo?, position: Int) {
            if (item == null) return
            holder.mViewBinder.apply {
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                        .setUrl(item.logo, ImgCropRuleEnum.RULE_150)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setPlaceHolder(R.drawable.marry_icon_store_default_logo)
                        .builder()
                tvCardTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                tvCardTitle.text = item.storeName.orEmpty()
                tvOrderInfo.visibility = View.VISIBLE
                tvOrderTime.text = item.orderDate.orEmpty()
                // Tapping any order card opens the picker with the full current order list, not
                // just this order.
                root.setOnClickListener {
                    ARouter.getInstance().build("/hbh_wedding_fashion//content/AddHandAccountOrderActivity")
                            .withString("key_industry_id", mIndustryId)
                            .withString("key_scrapbook_id", mScrapBookId)
                            .withString("key_formwork_id", mFormWorkId)
                            .withString("key_upload_order_url", mUploadOrderUrl)
                            .withParcelableArrayList("key_selected_orders", ArrayList(mOrderList))
                            .navigation()
                }
            }
        }
    }

    /**
     * Binds type 1 items as store cards showing the logo and name. A tap opens the same picker as
     * the add-store button.
     */
    inner class StoreAdapter(private val context: Context) : ListBasedAdapter<ScrapBookDetailsVo.StoreItemVo, ViewHolderHelperWrap<MarryAdapterScrapBookAddStoreBinding>>(), IUiHandler {

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryAdapterScrapBookAddStoreBinding> {
            return ViewHolderHelperWrap(MarryAdapterScrapBookAddStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return 1 == item?.itemType
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterScrapBookAddStoreBinding>, item: ScrapBookDetailsVo.StoreItemVo?, position: Int) {
            if (item == null) return
            holder.mViewBinder.apply {
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                        .setUrl(item.storeLogo, ImgCropRuleEnum.RULE_150)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setPlaceHolder(R.drawable.marry_icon_store_default_logo)
                        .builder()
                tvCardTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                tvCardTitle.text = item.storeName.orEmpty()
                root.setOnClickListener {
                    ARouter.getInstance().build("/hbh_wedding_fashion//content/AddHandAccountOrderActivity")
                            .withString("key_industry_id", mIndustryId)
                            .withString("key_scrapbook_id", mScrapBookId)
                            .withString("key_formwork_id", mFormWorkId)
                            .withString("key_upload_order_url", mUploadOrderUrl)
                            .withParcelableArrayList("key_selected_orders", ArrayList(mOrderList))
                            .navigation()
                }
            }
        }
    }

}
