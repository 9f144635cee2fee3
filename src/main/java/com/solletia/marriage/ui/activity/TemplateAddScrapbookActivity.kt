/*
 * Edits a wedding scrapbook entry built from a template: orders and their stores, contract amount,
 * wedding and travel cities, menu item values, package text, and extra-cost tags. initViews builds
 * the lists before addListener and addObserver, and initData requests the details, whose observer
 * fills the fields through bindDataToView. Other screens report back through LiveEventBus (city
 * choice, order edits, new tags) and through onNewIntent (order and store lists), and each path
 * updates mOrderList and mStoreList and recalculates the amount. Submit builds a
 * SubmitScrapbookVo, validates it, may ask for confirmation, then sends it. Money is held as Long
 * hundredths of a yuan.
 */
package com.solletia.marriage.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.solletia.marriage.filter.MoneyValueFilter
import java.math.RoundingMode
import java.text.DecimalFormat
import timber.log.Timber
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.application.vo.PrepareWeddingInfoVo
import com.solletia.component.base.IUiHandler
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.dialog.ContentCommonDialog
import com.solletia.componentservice.userinfo.UserInfoPreference
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityTemplateAddScrapBookBinding
import com.solletia.marriage.databinding.MarryItemAdditionFeesListBinding
import com.solletia.marriage.databinding.MarryItemExtraCostAddBinding
import com.solletia.marriage.databinding.MarryItemMenuContentTemplateBinding
import com.solletia.marriage.databinding.MarryItemOrderEditBinding
import com.solletia.marriage.model.ScrapBookCityVo
import com.solletia.marriage.model.ScrapBookDetailsVo
import com.solletia.marriage.model.ScrapbookOrderItemVo
import com.solletia.marriage.model.SubmitScrapbookVo
import com.solletia.marriage.vm.ContentViewModel
import com.solletia.marriage.vm.PrepareWeddingViewModel
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 换算为元
 */
fun Long.toMoneyByYuan(): String {
    // FLOOR truncates rather than rounds, and "0.##" drops trailing zeros: 12345 gives "123.45",
    // and 100 gives "1".
    val format: DecimalFormat = DecimalFormat("0.##").apply {
        roundingMode = RoundingMode.FLOOR
    }
    // Each result is also written to the Timber error log before it is returned.
    format.format(this / 100.0).apply {
        Timber.e("换算结果：-----$this")
        return this
    }
}

/**
 * The extension above and this function would both become a static method taking a long, so a
 * distinct JVM name is needed for them to coexist.
 */
@JvmName("toMoneyByYuanOf")
fun toMoneyByYuan(amount: Long): String = amount.toMoneyByYuan()

/**
 * 金额控制
 */
fun EditText.setMoneyFilter(digits: Int = 2, range: ClosedFloatingPointRange<Double> = 0.toDouble()..9999999.99) {
    // Replaces every earlier filter on the field with one MoneyValueFilter, set to the given
    // digits and range.
    filters = arrayOf(MoneyValueFilter().setDigits(digits).setRange(range))
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            var editable = s?.toString() ?: return
            // Strips leading zeros from whole numbers and keeps the cursor at the end: "007"
            // becomes "07", then "7". A lone "0" and anything containing "." are left as they are.
            while (editable.startsWith("0") && editable.length > 1 && !editable.contains(".")) {
                editable = editable.substring(1)
                setText(editable)
                setSelection(text.length)
            }
        }
    })
}

@Deprecated("7.66.0废弃")
class TemplateAddScrapbookActivity : JHBaseActivity<MarryActivityTemplateAddScrapBookBinding>() {

    //  选择的城市类型 1:婚宴场地 2 单程-出发地 3 单程-目的地
    private var mSelectCityType: Int = 0

    /**
     * Launch extras read by ARouter under the given key names; the details response later
     * overwrites mIndustryId and mScrapBookId.
     */
    @JvmField
    @Autowired(name = "key_industry_id")
    var mIndustryId: String? = null

    @JvmField
    @Autowired(name = "key_industry_name")
    var mIndustryName: String? = null

    @JvmField
    @Autowired(name = "key_formwork_name")
    var mFormWorkName: String? = null

    @JvmField
    @Autowired(name = "key_formwork_id")
    var mFormWorkId: String? = null

    @JvmField
    @Autowired(name = "key_scrapbook_id")
    var mScrapBookId: String? = null

    /**
     * Comes from the details response and is forwarded to the order screen as
     * "key_upload_order_url".
     */
    private var mUploadOrderUrl: String? = null

    private val mPrepareViewModel by viewModels<PrepareWeddingViewModel>()
    private val mContentViewModel by viewModels<ContentViewModel>()

    /**
     * Latest details response, kept as received.
     */
    private var mScrapBookDetailsData: ScrapBookDetailsVo? = null

    // 已添加的费用数据
    internal var mAddedAdditionalCosts: MutableList<ScrapBookDetailsVo.PayDetailItemVo> = ArrayList()

    // 订购商家数据
    private var mOrderList: MutableList<ScrapbookOrderItemVo> = ArrayList()

    /**
     * Created in initOrderList; bindDataToView, the order event and onNewIntent all refill it from
     * mOrderList.
     */
    private lateinit var mOrderParentAdapter: MultiTypeListAdapter

    // 婚宴场地
    private var mWeddingCityInfo: ScrapBookCityVo = ScrapBookCityVo()

    // 旅拍单程出发地
    private lateinit var mLvPaiFromDestCityInfo: ScrapBookCityVo

    // 旅拍单程目的地
    private var mLvPaiToDestCityInfo: ScrapBookCityVo = ScrapBookCityVo()

    // 店铺信息
    private var mStoreList: MutableList<ScrapBookDetailsVo.StoreItemVo> = ArrayList()

    // 当前用户类型
    private var mUserType = 0

    /** 初始化内容模板列表数据适配器 */
    private lateinit var mMenuContentTemplateAdapter: MenuContentTemplateAdapter

    /**
     * Created over mAddedAdditionalCosts itself, so changes to that list show up after a notify.
     */
    lateinit var mAddedAdapter: CommonRecyclerViewAdapter<ScrapBookDetailsVo.PayDetailItemVo>

    /**
     * Holds the upgrade tags (ScrapBookDetailsVo.Project) followed by one ExtraCostAddVo row;
     * buildScrapBookData and the tag observer read it.
     */
    internal lateinit var mUpgradeOptionAdapter: MultiTypeListAdapter

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, true)
        window.navigationBarColor = Color.WHITE
        applyNavigationInsets(mViewBinder.getRoot())
        // Injection happens here, so the title and the list setup below already see the extras.
        ARouter.getInstance().inject(this)
        mViewBinder.tvTitle.text = "$mIndustryName-$mFormWorkName"

        // Departure defaults to the user's current city until the details or the city picker
        // replace it; it must be set before buildScrapBookData reads it.
        mLvPaiFromDestCityInfo = ScrapBookCityVo(
            UserInfoPreference.getInstance().currentCityId,
            UserInfoPreference.getInstance().cityName
        )
        //  手帐本订购手账列表
        initOrderList()
        initMenuContentTemplateList()
        //  添加的费用数据列表
        initAdditionalCostsList()
        initAddedAdditionalCostsList()
        addListener()
        addObserver()
    }

    private fun addListener() {
        mViewBinder.tvBack.setOnClickListener {
            confirmFinish()
        }

        // 处理金额输入
        mViewBinder.etOrderAmount.setMoneyFilter()

        // The package description is capped at 150 characters.
        mViewBinder.etPackageContent.filters = arrayOf<InputFilter>(LengthFilter(150))

        // Each picker sets mSelectCityType first; the "prepare_wedding_select_city" observer uses
        // that value to decide which field the chosen city fills.
        mViewBinder.clTvWeddingVenueLayout.setOnClickListener {
            mSelectCityType = 1
            val spotFragment = ARouter.getInstance().build("/hbh_wedding_fashion//content/PrepareWeddingCityFragment")
                .navigation() as JHBaseDialogFragment<*>
            spotFragment.setUseTranslucent(true)
            spotFragment.smartShow(supportFragmentManager)
        }
        mViewBinder.tvDeparture.setOnClickListener {
            mSelectCityType = 2
            val spotFragment = ARouter.getInstance().build("/hbh_wedding_fashion//content/PrepareWeddingCityFragment")
                    .navigation() as JHBaseDialogFragment<*>
            spotFragment.setUseTranslucent(true)
            spotFragment.smartShow(supportFragmentManager)
        }
        // Only the destination picker passes "is_select_lv_pai_dest" = true.
        mViewBinder.tvDestination.setOnClickListener {
            mSelectCityType = 3
            val spotFragment = ARouter.getInstance().build("/hbh_wedding_fashion//content/PrepareWeddingCityFragment")
                    .withBoolean("is_select_lv_pai_dest",true)
                    .navigation() as JHBaseDialogFragment<*>
            spotFragment.setUseTranslucent(true)
            spotFragment.smartShow(supportFragmentManager)
        }
        // Opens the order screen with the current orders; results come back through onNewIntent or
        // the "hand_account_order_info" event.
        mViewBinder.tvStoresName.setOnClickListener {
            ARouter.getInstance()
                    .build("/hbh_wedding_fashion//content/AddHandAccountOrderActivity")
                    .withString("key_industry_id", mIndustryId)
                    .withString("key_scrapbook_id", mScrapBookId)
                    .withString("key_formwork_id", mFormWorkId)
                    .withString("key_upload_order_url", mUploadOrderUrl)
                    .withParcelableArrayList("key_selected_orders", ArrayList(mOrderList))
                    .navigation()
        }

        // 提交订单,得先传入提交网络数据进行校验
        mViewBinder.tvSubmitBtn.setOnClickListener {
            // The data is built first and validated next; the request is sent only through the
            // callback.
            val submitVo = buildScrapBookData()
            checkTheData(submitVo) {
                mContentViewModel.submitScrapbook(it, 0)
            }
        }
        mViewBinder.tvDelete.setOnClickListener {
            ContentCommonDialog.Builder(this)
                .setTitle("提示")
                .setContent("是否删除当前手帐记录")
                .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                .setPositiveButton("确定") { dialog, which ->
                    dialog.dismiss()
                    // Deletion needs mFormWorkId; the !! throws if it was never set. The result is
                    // handled by the deleteScrapbookData observer.
                    mContentViewModel.requestDeleteScrapbook(hashMapOf("formworkId" to mFormWorkId!!))
                }.create()
                .show()
        }
    }

    /**
     * With at least one order, validation always passes. Without orders, the check requires a
     * non-zero contract amount, at least one store, and a non-zero changeAmount on every extra
     * cost, and it shows a toast for the first rule that fails.
     */
    private fun checkTheData(data: SubmitScrapbookVo, submit: (SubmitScrapbookVo) -> Unit) {
        val check =  if (data.orderDetailList.isNullOrEmpty()) {
            if (data.contractAmount == 0L) {
                showToast("请确认订购商家、合同金额是否填写完整")
                false
            } else if (data.storeList.isNullOrEmpty()) {
                showToast("请确认订购商家、合同金额是否填写完整")
                false
            } else if (data.payDetailList?.any { it.changeAmount==0L } == true) {
                showToast("额外费用金额还未输入")
                false
            } else {
                true
            }
        } else {
            true
        }
        // A user of type 1 with no orders must confirm that the scrapbook will stay private before
        // submit runs; every other valid case submits at once.
        if (check) {
            // 没有添加订单时，弹窗提醒结婚手账仅自己可见，无法提交审核
            if (mUserType == 1 && data.orderDetailList.isNullOrEmpty()) {
                ContentCommonDialog(this).apply {
                    setContent("您尚未添加订单，结婚手账仅可保存自己可见，无法提交审核哦")
                    setTitle("提示")
                    setNegativeButtonText("继续编辑")
                    setNegativeButtonListener { dialog, which -> dialog.dismiss() }
                    setPositiveButtonText("确认保存")
                    setPositiveButtonListener { dialog, which ->
                        dialog.dismiss()
                        submit(data)
                    }
                    create()
                    show()
                }
            } else {
                submit(data)
            }
        }
    }

    private fun buildScrapBookData(): SubmitScrapbookVo {
        val amountStr = mViewBinder.etOrderAmount.text.toString()
        // Yuan text is turned into hundredths: "12.34" gives 1234, and an empty field or a lone
        // "." gives 0.
        val amount = if(amountStr.isNotEmpty() && amountStr != ".") Math.round(amountStr.toDouble() * 100) else 0L

        // Every user-added tag (projectType 2) is sent, whether or not it is selected.
        val selectedProjects = mUpgradeOptionAdapter.list
            .filterIsInstance<ScrapBookDetailsVo.Project>()
            .filter { it.projectType == 2 }

        // Menu items the user left blank are not submitted.
        val menuItems = mMenuContentTemplateAdapter.list.filter {
            !it?.itemValue.isNullOrEmpty()
        }

        // The live lists go in by reference, not as copies.
        return SubmitScrapbookVo(
            formworkId = mFormWorkId,
            fromDestId = mLvPaiFromDestCityInfo.id,
            fromDestName = mLvPaiFromDestCityInfo.name,
            toDestId = mLvPaiToDestCityInfo.id,
            toDestName = mLvPaiToDestCityInfo.name,
            marryDestId = mWeddingCityInfo.id,
            marryDestName = mWeddingCityInfo.name,
            marryProvinceId = mWeddingCityInfo.provinceCode,
            industryId = mIndustryId,
            serviceContent = mViewBinder.etPackageContent.text.toString(),
            orderDetailList = mOrderList,
            payDetailList = mAddedAdditionalCosts,
            storeList = mStoreList,
            tagList = selectedProjects.toMutableList(),
            itemList = menuItems.filterNotNull().toMutableList(),
            contractAmount = amount
        )
    }

    private fun addObserver() {
        mContentViewModel.mDataLoading.observe(this) {
            if (it) {
                showRequestDialog()
            } else {
                dismissRequestDialog()
            }
        }
        // The details response fills the fields; the industry id, book id, user type and upload
        // URL from the server replace the current values.
        mContentViewModel.scrapBookData2.observe(this) { stringEvent ->
            if (stringEvent.hasError()) return@observe
            val data = stringEvent.data
            this.mScrapBookDetailsData = data

            this.mIndustryId = data?.industryId

            this.mScrapBookId = data?.bookId

            this.mUserType = data?.userType ?: 0

            this.mUploadOrderUrl = data?.orderUrl
            bindDataToView(data)
        }
        // 获取城市信息，婚宴场地、旅拍城市
        LiveEventBus.get("prepare_wedding_select_city", PrepareWeddingInfoVo::class.java)
                .observe(this) { selectCity ->
                    val cityVo = ScrapBookCityVo(selectCity.cityCode.toString(), selectCity.areaName, selectCity.provinceCode)
                    // A value other than 1, 2 or 3 (for example 0, before any picker was opened)
                    // ignores the selection.
                    when (mSelectCityType) {
                        1 -> {
                            this.mWeddingCityInfo = cityVo
                            mViewBinder.tvWeddingVenue.text = mWeddingCityInfo.name
                        }
                        2 -> {
                            this.mLvPaiFromDestCityInfo = cityVo
                            mViewBinder.tvDeparture.text = mLvPaiFromDestCityInfo.name
                        }
                        3 -> {
                            this.mLvPaiToDestCityInfo = cityVo
                            mViewBinder.tvDestination.text = mLvPaiToDestCityInfo.name
                        }
                    }
                }

        // The toast depends on orders and user type, then the screen finishes and
        // "wedding_scrapbook_refresh" tells the previous screen to reload.
        mContentViewModel.submitScrapbookResultData.observe(this) {
            mContentViewModel.mDataLoading.value = false
            if (it.hasError()) return@observe
            if (mOrderList.isNotEmpty()) {
                if (mUserType == 1) {
                    showToast("感谢提交，请耐心等待审核")
                } else {

                    showToast("保存成功，结婚手账仅自己可见")
                }
                mViewBinder.root.postDelayed({ finish() }, 2000L)
            } else {
                if (mUserType == 1) {
                    showToast("提交成功")
                } else {
                    showToast("保存成功，结婚手账仅自己可见")
                }
            }
            finish()
            //  发送消息到上一个页面， 刷新上一个页面的数据
            LiveEventBus.get<Boolean>("wedding_scrapbook_refresh").post(true)
        }

        // After a successful delete, the screen finishes and the previous screen is asked to
        // reload.
        mContentViewModel.deleteScrapbookData.observe(this) {
            if (it.hasError()) return@observe
            finish()
            //  发送消息到上一个页面， 刷新上一个页面的数据
            LiveEventBus.get<Boolean>("wedding_scrapbook_refresh").post(true)
        }

        // A new tag typed in the add dialog is inserted just before the ExtraCostAddVo row, as
        // projectType 2 so it can be deleted. If no add row exists (index -1), the tag is dropped.
        LiveEventBus.get<String>("scrapbook_add_extra_cost_tag").observe(this) {
            val index = mUpgradeOptionAdapter.list.indexOfFirst { it is ExtraCostAddVo }
            if (index >= 0) {
                mUpgradeOptionAdapter.add(index, ScrapBookDetailsVo.Project(
                    projectName = it,
                    projectRemark = "是否有额外费用增多/减少",
                    projectType = 2
                ))
                mUpgradeOptionAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Maps a details response onto every field. Order matters: the adapters must already exist,
     * and the order and store lists are set before the amount and store names are computed.
     */
    private fun bindDataToView(data: ScrapBookDetailsVo?) {
        if(data == null) return

        val defaultCity = ScrapBookCityVo(
            UserInfoPreference.getInstance().currentCityId,
            UserInfoPreference.getInstance().cityShowName
        )

        mViewBinder.tvTitle.text = "${data.industryName}-${data.formworkName}"

        //  显示婚宴场地
        mViewBinder.llWeddingVenue.visibility = if (data.marryDestConfiguration == 1) View.VISIBLE else View.GONE

        //   显示旅拍城市信息
        if (data.fromDestConfiguration == 1 && data.toDestConfiguration == 1) {
            mViewBinder.clLvpaiDestination.visibility = View.VISIBLE
            // Departure falls back to the user's current city when the saved id is 0 or the name
            // is an empty string; destination falls back to an empty city.
            this.mLvPaiFromDestCityInfo = if (data.fromDestId == 0L || data.fromDestName?.isEmpty() == true) {
                ScrapBookCityVo(
                        defaultCity.id,
                        defaultCity.name
                )
            } else {
                ScrapBookCityVo(
                        data.fromDestId.toString(),
                        data.fromDestName
                )
            }

            this.mLvPaiToDestCityInfo = if (data.toDestId == 0L || data.toDestName?.isEmpty() == true) {
                ScrapBookCityVo()
            } else {
                ScrapBookCityVo(
                        data.toDestId.toString(),
                        data.toDestName
                )
            }
            mViewBinder.tvDeparture.text = mLvPaiFromDestCityInfo.name
            mViewBinder.tvDestination.text = mLvPaiToDestCityInfo.name
        } else {
            mViewBinder.clLvpaiDestination.visibility = View.GONE
        }
        //目的地
        mViewBinder.clDestination.visibility = if(mViewBinder.llWeddingVenue.visibility == View.VISIBLE || mViewBinder.clLvpaiDestination.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        //  商家
        mStoreList = data.storeList?.toMutableList() ?: ArrayList()
        // Both lists are copied from the response, so later edits do not change
        // mScrapBookDetailsData.
        mOrderList = data.orderDetailList?.toMutableList() ?: ArrayList()

        // The amount passed below is used only when there are no orders; with orders,
        // calculateOrderAmount sums them instead.
        mOrderParentAdapter.replaceAll(mOrderList)
        showStoreNames()

        //  合同金额
        calculateOrderAmount(data.contractAmount)
        //  菜单
        val numberItemList = data.numberItemList
        val wordItemList = data.wordItemList

        // Number items come first, then word items, and both are appended to the menu adapter.
        if(numberItemList.isNullOrEmpty() && wordItemList.isNullOrEmpty()) {
            mViewBinder.rvMenuContent.visibility = View.GONE
        } else {
            mViewBinder.rvMenuContent.visibility = View.VISIBLE
            val entities = ArrayList<ScrapBookDetailsVo.AppScrapbookFormworkItemVo>()
            val decimalEntities = numberItemList ?: emptyList()
            val textEntities = wordItemList ?: emptyList()
            entities.addAll(decimalEntities)
            entities.addAll(textEntities)
            mMenuContentTemplateAdapter.addAll(entities)
        }

        //  套餐内容
        mViewBinder.etPackageContent.hint = data.defaultServiceContent
        mViewBinder.etPackageContent.setText(data.serviceContent)

        //  显示已添加额外费用
        mAddedAdapter.replaceAll(data.payDetailList)

        //  显示升级项目选项
        val entities = data.projectList
        // A tag starts selected when an extra cost with the same name is already saved.
        entities?.forEach { item ->
            item.isSelected = data.payDetailList?.any { it.itemName == item.projectName } ?: false
        }

        mUpgradeOptionAdapter.replaceAll(entities)
        // The add button is always the last row, which the tag observer relies on when inserting
        // before it.
        mUpgradeOptionAdapter.add(ExtraCostAddVo())

        // The save tip is hidden for user type 1, but keeps its space because it is INVISIBLE.
        mViewBinder.tvSaveTips.visibility = if (mUserType == 1)  View.INVISIBLE else View.VISIBLE

        mViewBinder.tvDelete.visibility =  if (data.showDeleteBtnStatus == 1)  View.VISIBLE else View.GONE

    }

    /**
     * Without a formwork id, the request is sent with an empty map.
     */
    override fun initData() {
        val formMap = HashMap<String, Any>()
        mFormWorkId?.let {
            formMap["formworkId"] = it
        }
        mContentViewModel.requestScrapBookData2(formMap, 0)
    }

    /**
     * 订购商家订单列表
     */
    private fun initOrderList() {
        // The order list has a single row type, OrderAdapter.
        mOrderParentAdapter = UniversalBind.Builder(
            mViewBinder.rvOrderList,
            MultiTypeListAdapter().apply {
                addAdapter(OrderAdapter(), true)
            }
        )
            .setLinearLayoutManager(RecyclerView.VERTICAL)
            .build()
            .adapter as MultiTypeListAdapter

        // 新增或更新订单信息
        LiveEventBus.get<ScrapbookOrderItemVo>("hand_account_order_info").observe(this) { orderInfo ->
            val index = mOrderList.indexOfFirst { it.orderId == orderInfo.orderId }
            // An order with a known orderId replaces the old entry, and a new one is appended. The
            // store list is then rebuilt with one entry per order, and the amount is recalculated.
            if (index != -1) {
                mOrderList[index] = orderInfo
            } else {
                mOrderList.add(orderInfo)
            }
            mOrderParentAdapter.replaceAll(mOrderList)
            mStoreList.clear()
            mOrderList.forEach { order ->
                mStoreList.add(ScrapBookDetailsVo.StoreItemVo(storeId = order.storeId, storeName = order.storeName))
            }
            calculateOrderAmount()
        }

        // 有订单时合同金额不可手动输入
        mViewBinder.rvOrderList.adapter?.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            // Runs on full data-set changes only: the amount field can be edited only while the
            // order list is empty.
            override fun onChanged() {
                super.onChanged()
                mViewBinder.etOrderAmount.isEnabled = mOrderParentAdapter.getCount() == 0
            }
        })

        // The cursor is moved to the end after focus handling has finished, hence the post.
        mViewBinder.etOrderAmount.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus && mViewBinder.etOrderAmount.length() != 0) {
                mViewBinder.etOrderAmount.post {
                    mViewBinder.etOrderAmount.setSelection(mViewBinder.etOrderAmount.length())
                }
            }
        }
    }

    /**
     * Row for one order; tapping it opens the same order screen as the store name field.
     */
    inner class OrderAdapter : ListBasedAdapter<ScrapbookOrderItemVo, ViewHolderHelperWrap<MarryItemOrderEditBinding>>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolderHelperWrap<MarryItemOrderEditBinding> {
            return ViewHolderHelperWrap(
                MarryItemOrderEditBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && -1 == item.itemType
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryItemOrderEditBinding>,
            item: ScrapbookOrderItemVo?,
            position: Int
        ) {
            holder.mViewBinder.tvStoreName.text = item?.storeName
            holder.mViewBinder.tvOrderType.visibility = if (item?.orderType == 1)  View.VISIBLE else View.GONE
            // The scrapbook amount is preferred, then the order's own amount; when both are null
            // the row shows "0元".
            val totalCost = (item?.scrapbookContractAmount ?: item?.contractAmount)?.toMoneyByYuan() ?: 0
            holder.mViewBinder.tvOrderPrice.text = "${totalCost}元"

            holder.mViewBinder.root.setOnClickListener {
                ARouter.getInstance()
                        .build("/hbh_wedding_fashion//content/AddHandAccountOrderActivity")
                        .withString("key_industry_id", mIndustryId)
                        .withString("key_scrapbook_id", mScrapBookId)
                        .withString("key_formwork_id", mFormWorkId)
                        .withString("key_upload_order_url", mUploadOrderUrl)
                        .withParcelableArrayList("key_selected_orders", ArrayList(mOrderList))
                        .navigation()
            }
        }
    }

    /**
     * 计算订单合同金额
     */
    private fun calculateOrderAmount(contractAmount: Long? = 0L) {
        // With orders, the total is their sum, using each order's scrapbook amount or else its
        // contract amount; null amounts are skipped. Example: 50000 and 30000 give 80000, shown as
        // "800". Without orders, the given amount is used, and null or 0 empties the field.
        var totalCost: Long? = contractAmount
        if(!mOrderList.isNullOrEmpty()) {
            totalCost = 0
            mOrderList.forEach {
                (it.scrapbookContractAmount ?: it.contractAmount)?.let { price ->
                    totalCost = totalCost!!.plus(price)
                }
            }
        }
        // Filters are cleared so setText is not run through the money filter, then setMoneyFilter
        // installs them again.
        mViewBinder.etOrderAmount.filters = arrayOf()
        mViewBinder.etOrderAmount.setText(if(totalCost == null || totalCost == 0L) null else totalCost?.toMoneyByYuan())
        mViewBinder.etOrderAmount.setMoneyFilter()
        showStoreNames()
    }

    /**
     * 模板列表
     */
    private fun initMenuContentTemplateList() {
        // A 0.5 dp divider in service_cl_E5E5E5, drawn after the last row too.
        val decoration = this.dividerBuilder()
            .color(getCompatColor(this, R.color.service_cl_E5E5E5))
            .size(dip2px(this, 0.5f), 0).showLastDivider().build()
        decoration.addTo(mViewBinder.rvMenuContent)

        mMenuContentTemplateAdapter = UniversalBind.Builder(
            mViewBinder.rvMenuContent,
            MenuContentTemplateAdapter()
        )
            .setLinearLayoutManager(RecyclerView.VERTICAL)
            .build()
            .adapter
    }

    private fun initAdditionalCostsList() {
        // Captured by the adapter below and the expand button; the adapter reads it on each
        // getItemCount call.
        var isExpand: Boolean = false
        mUpgradeOptionAdapter = UniversalBind.Builder(
            mViewBinder.rvAdditionalCostsList,
            // 收起时最多显示两行
            object : MultiTypeListAdapter() {
                override fun getItemCount(): Int {
                    val count = super.getItemCount()
                    // Eight items fill two rows of the four-column grid. Example: 11 tags plus the
                    // add button make 12 items, so only 8 show while collapsed and the add row,
                    // being last, is hidden until the list is expanded.
                    return if (isExpand || count <= 8) count else 8
                }
            }.apply {
                addAdapter(ExtraCostTagAdapter())
                addAdapter(ExtraCostAddAdapter())
            }
        )
            .setGridLayoutManager(4)
            .build().adapter as MultiTypeListAdapter

        // The expand button is shown, with a smaller bottom padding, only when more than 8 items
        // exist; this check runs on full data-set changes.
        mViewBinder.rvAdditionalCostsList.adapter?.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                val expandPadding = AbDisplayUtil.dip2px(12F)
                val padding = AbDisplayUtil.dip2px(14F)
                val binding = mViewBinder
                if (mUpgradeOptionAdapter.size > 8) {
                    binding.clExpandBtn.visibility = View.VISIBLE
                    binding.clAdditionalCosts.setPadding(0, 0, 0, expandPadding)
                } else {
                    binding.clExpandBtn.visibility = View.GONE
                    binding.clAdditionalCosts.setPadding(0, 0, 0, padding)
                }
            }
        })

        // Toggles expansion, redraws the grid, and when it opens, scrolls the page to the bottom
        // so the new rows come into view.
        mViewBinder.clExpandBtn.setOnClickListener {
            mViewBinder.ivExpandIcon.isSelected = !mViewBinder.ivExpandIcon.isSelected
            if (mViewBinder.ivExpandIcon.isSelected) {
                mViewBinder.tvExpandText.text = "收起"
                isExpand = true
            } else {
                mViewBinder.tvExpandText.text = "展开"
                isExpand = false
            }

            mUpgradeOptionAdapter.notifyDataSetChanged()
            if (mViewBinder.ivExpandIcon.isSelected) {
                mViewBinder.nsvScrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    fun NestedScrollView.scrollToBottom() {
        smoothScrollBy(
            0,
            getChildAt(childCount - 1).bottom + paddingBottom - (scrollY + height)
        )
    }

    private fun initAddedAdditionalCostsList() {

        // Backed by mAddedAdditionalCosts, so the tag adapter only has to change that list and
        // call notifyDataSetChanged.
        mAddedAdapter = object : CommonRecyclerViewAdapter<ScrapBookDetailsVo.PayDetailItemVo>(
            this,
            R.layout.marry_item_added_addition_fees_list,
            mAddedAdditionalCosts
        ) {
            override fun convert(holder: ViewRecycleHolder, item: ScrapBookDetailsVo.PayDetailItemVo, position: Int) {
                holder.itemView.findViewById<TextView>(R.id.tv_item_name).text = item.itemName
            }
        }

        // Simple linear list with no item spacing.
        RecyclerBuild(mViewBinder.rvFineEditing)
            .setLinerLayout(true)
            .setItemSpaceWithMargin(false, false, 0, 0, 0, 0, false)
            .bindAdapter(mAddedAdapter, false)
    }

    /**
     * 标签数据列表
     */
    inner class ExtraCostTagAdapter :
        ListBasedAdapter<ScrapBookDetailsVo.Project, ViewHolderHelperWrap<MarryItemAdditionFeesListBinding>>(),
        IUiHandler {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHelperWrap<MarryItemAdditionFeesListBinding> {
            return ViewHolderHelperWrap<MarryItemAdditionFeesListBinding>(
                    MarryItemAdditionFeesListBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && item.itemType == 0
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryItemAdditionFeesListBinding>,
            item: ScrapBookDetailsVo.Project?,
            position: Int
        ) {
            if (item == null) return
            val binding = holder.mViewBinder
            val context = holder.itemView.context
            binding.tvContent.text = item.projectName
            binding.tvContent.isSelected = item.isSelected
            // Only user-added tags (projectType 2) can be deleted.
            binding.ivDelete.visibility = if (item.projectType == 2) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Selecting a tag adds an extra cost with the same name; deselecting removes the first
            // cost with that name. The page then scrolls to the bottom after layout.
            binding.tvContent.setOnClickListener { view ->
                view.isSelected = !view.isSelected
                item.isSelected = view.isSelected
                if (!view.isSelected) {
                    val selectedItem = mAddedAdditionalCosts.find { it.itemName == item.projectName }
                    if (selectedItem != null) {
                        mAddedAdditionalCosts.remove(selectedItem)
                    }
                } else {
                    mAddedAdditionalCosts.add(ScrapBookDetailsVo.PayDetailItemVo(itemName = item.projectName))
                }
                mAddedAdapter.notifyDataSetChanged()
                mViewBinder.nsvScrollView.post {
                    mViewBinder.nsvScrollView.fullScroll(View.FOCUS_DOWN)
                }
            }
            // Deleting asks for confirmation; a selected tag also takes its extra cost with it
            // before the tag itself is removed.
            binding.ivDelete.setOnClickListener { view ->
                val builder = ContentCommonDialog.Builder(context)
                    .setContent("确认删除改额度吗?")
                    .setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton("确定") { dialog, _ ->
                        if (item.isSelected) {
                            mAddedAdditionalCosts.find { it.itemName == item.projectName }?.let { mAddedAdditionalCosts.remove(it) }
                            mAddedAdapter.notifyDataSetChanged()
                        }
                        mUpgradeOptionAdapter.remove(item)
                        mUpgradeOptionAdapter.notifyDataSetChanged()
                        dialog.dismiss()
                    }.create()
                builder.show()
            }

        }
    }

    /**
     * Marker item for the add button; its type -1 matches ExtraCostAddAdapter.
     */
    class ExtraCostAddVo : TypeItem {
        override fun getItemType(): Int = -1
    }

    /**
     * 添加按钮
     */
    inner class ExtraCostAddAdapter :
        ListBasedAdapter<ExtraCostAddVo, ViewHolderHelperWrap<MarryItemExtraCostAddBinding>>(),
        IUiHandler {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHelperWrap<MarryItemExtraCostAddBinding> {
            return ViewHolderHelperWrap<MarryItemExtraCostAddBinding>(
                    MarryItemExtraCostAddBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && item.itemType == -1
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryItemExtraCostAddBinding>,
            item: ExtraCostAddVo?,
            position: Int
        ) {
            if (item == null) return
            val binding = holder.mViewBinder
            val context = holder.itemView.context
            // 输入自定义额外费用标签
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // A plain input dialog: empty text is ignored, and any other text is posted as
                    // "scrapbook_add_extra_cost_tag", which addObserver inserts as a tag.
                    val input = EditText(this@TemplateAddScrapbookActivity)
                    AlertDialog.Builder(this@TemplateAddScrapbookActivity)
                        .setView(input)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定") { dialog, _ ->
                            val tagName = input.text.toString()
                            if (tagName.isNotEmpty()) {
                                LiveEventBus.get<String>("scrapbook_add_extra_cost_tag").post(tagName)
                            }
                            dialog.dismiss()
                        }
                        .show()
                }
            })
        }
    }

    /**
     * 内容模板数据
     */
    class MenuContentTemplateAdapter :
        ListBasedAdapter<ScrapBookDetailsVo.AppScrapbookFormworkItemVo, ViewHolderHelperWrap<MarryItemMenuContentTemplateBinding>>(),
        IUiHandler {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHelperWrap<MarryItemMenuContentTemplateBinding> {
            return ViewHolderHelperWrap<MarryItemMenuContentTemplateBinding>(
                MarryItemMenuContentTemplateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryItemMenuContentTemplateBinding>,
            item: ScrapBookDetailsVo.AppScrapbookFormworkItemVo?,
            position: Int
        ) {
            if (item == null) return
            val binding = holder.mViewBinder
            val context = holder.itemView.context
            binding.tvMenuTitle.text = item.itemName.orEmpty()
            (binding.etMenuValue.tag as? TextWatcher)?.let { binding.etMenuValue.removeTextChangedListener(it) }
            // The watcher of the previously bound item was removed just above, so this setText
            // cannot write into that item; the new watcher is stored in the tag for the next bind.
            setText(binding.etMenuValue, item.itemValue)
            binding.etMenuValue.hint = item.itemRemark.orEmpty()
            // 输入内容同步到数据
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    item.itemValue = s?.toString()
                }
            }
            // Every edit goes straight into item.itemValue, which buildScrapBookData later reads.
            binding.etMenuValue.addTextChangedListener(watcher)
            binding.etMenuValue.tag = watcher
            binding.etMenuValue.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    if (binding.etMenuValue.length() == 0) return@setOnFocusChangeListener
                    binding.etMenuValue.post { binding.etMenuValue.setSelection(binding.etMenuValue.length()) }
                }
            }
            binding.tvMenuUnit.text = item.itemUnit.orEmpty()
            // Type 1 takes signed whole numbers of up to 8 characters, shown in red with the unit
            // visible; any other type takes text of up to 20 characters without the unit.
            if (item.type == 1) {
                binding.etMenuValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                binding.etMenuValue.filters = arrayOf(LengthFilter(8), IntegerInputFilter())
                binding.etMenuValue.setTextColor(getCompatColor(context, R.color.service_cl_FF3A5B))
                binding.tvMenuUnit.visibility = View.VISIBLE
            } else {
                binding.etMenuValue.inputType = InputType.TYPE_CLASS_TEXT
                binding.etMenuValue.filters = arrayOf(LengthFilter(20), CustomInputFilter())
                binding.etMenuValue.setTextColor(getCompatColor(context, R.color.service_cl_222222))
                binding.tvMenuUnit.visibility = View.GONE
            }
        }
    }

    /**
     * Once the field starts with "0", every insertion is dropped: "0" stays "0" when 5 is typed.
     * Deletions still work because their source is already empty.
     */
    class IntegerInputFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence {
            return if (dest.startsWith("0")) "" else source
        }
    }

    /**
     * The order screen can return a full order list, which replaces the orders, rebuilds one store
     * per order and recalculates the amount, or a single store, which replaces the store list.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        (intent?.getParcelableArrayListExtra<ScrapbookOrderItemVo>("key_selected_order_result"))?.let {
            this.mOrderList = it
            mOrderParentAdapter.replaceAll(mOrderList)
            mStoreList.clear()
            it.forEach { order ->
                mStoreList.add(ScrapBookDetailsVo.StoreItemVo(storeId = order.storeId, storeName = order.storeName))
            }
            calculateOrderAmount()
        }
        intent?.getParcelableExtra<ScrapBookDetailsVo.StoreItemVo>("key_store_result")?.let {
            mStoreList.clear()
            mStoreList.add(it)
            showStoreNames()
        }
    }

    /**
     * Store names are joined with "、", and a null name becomes an empty string.
     */
    private fun showStoreNames() {
        mViewBinder.tvStoresName.text =  mStoreList.map { it.storeName }.joinToString("、") { it?:"" }
    }

    /**
     * Back always goes through the leave confirmation.
     */
    override fun onBackPressed() {
        confirmFinish()
    }

    /**
     * Leaving asks first, and only "确认离开" finishes without saving.
     */
    private fun confirmFinish() {
        ContentCommonDialog(this).apply {
            setContent("您尚未保存手帐，是否确认离开？")
            setTitle("提示")
            setNegativeButtonText("继续编辑")
            setNegativeButtonListener { dialog, which -> dialog.dismiss() }
            setPositiveButtonText("确认离开")
            setPositiveButtonListener { dialog, which ->
                dialog.dismiss()
                finish()
            }
            create()
            show()
        }
    }

}
