package com.solletia.marriage.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.base.IUiHandler
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityAddHandAccountOrderBinding
import com.solletia.marriage.databinding.MarryItemUserOrderListBinding
import com.solletia.marriage.model.ScrapbookOrderItemVo
import com.solletia.marriage.vm.ContentViewModel
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 手帐关联订单：列出用户在该行业下的订单供勾选，确定后把选中的订单交回添加手帐页
 * （onNewIntent 的 key_selected_order_result）；搜索框进入商家搜索，找不到订单时去上传订单。
 *
 * Extras: key_industry_id, key_scrapbook_id, key_formwork_id, key_upload_order_url and
 * key_selected_orders (the orders already linked, which start checked).
 */
class AddHandAccountOrderActivity : JHBaseActivity<MarryActivityAddHandAccountOrderBinding>(), IUiHandler {

    private var mIndustryId: String? = null
    private var mScrapbookId: String? = null
    private var mFormworkId: String? = null
    private var mUploadOrderUrl: String? = null
    private val mSelectedOrderIds = HashSet<String>()

    private val mViewModel: ContentViewModel by viewModels()
    private var mAdapter: OrderAdapter? = null

    override fun getIntentData(intent: Intent?) {
        intent ?: return
        mIndustryId = intent.getStringExtra(KEY_INDUSTRY_ID)
        mScrapbookId = intent.getStringExtra(KEY_SCRAPBOOK_ID)
        mFormworkId = intent.getStringExtra(KEY_FORMWORK_ID)
        mUploadOrderUrl = intent.getStringExtra(KEY_UPLOAD_ORDER_URL)
        intent.getParcelableArrayListExtra<ScrapbookOrderItemVo>(KEY_SELECTED_ORDERS)?.forEach { order ->
            order.orderId?.let { mSelectedOrderIds.add(it) }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window)
        applyNavigationInsets(mViewBinder.root)
        mViewBinder.tvTips.text = "勾选本次手帐要关联的订单，可多选"
        mAdapter = UniversalBind.Builder(mViewBinder.rvOrderList, OrderAdapter())
            .setLinearLayoutManager(RecyclerView.VERTICAL).build().adapter

        val listener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                when (v.id) {
                    R.id.ll_search, R.id.et_search_input -> {
                        ARouter.getInstance().build("/hbh_wedding_fashion//content/ScrapbookSearchStoreActivity")
                            .withString(KEY_INDUSTRY_ID, mIndustryId)
                            .navigation(this@AddHandAccountOrderActivity)
                    }
                    R.id.tv_add_order_btn, R.id.tv_no_data_add_order_btn -> {
                        CiwHelper.startActivity(mUploadOrderUrl)
                    }
                    R.id.tv_confirm_btn -> confirm()
                }
            }
        }
        mViewBinder.llSearch.setOnClickListener(listener)
        mViewBinder.etSearchInput.setOnClickListener(listener)
        mViewBinder.tvAddOrderBtn.setOnClickListener(listener)
        mViewBinder.tvNoDataAddOrderBtn.setOnClickListener(listener)
        mViewBinder.tvConfirmBtn.setOnClickListener(listener)
        addObserver()
    }

    override fun initData() {
        requestOrders()
    }

    override fun onRestart() {
        super.onRestart()
        // Back from uploading an order: the list may have grown.
        requestOrders()
    }

    private fun requestOrders() {
        val params = hashMapOf<String, Any>()
        mIndustryId?.let { params["industryId"] = it }
        mScrapbookId?.let { params["scrapbookId"] = it }
        mFormworkId?.let { params["formworkId"] = it }
        mViewModel.requestScrapbookOrderList(params, true, 0)
    }

    private fun addObserver() {
        mViewModel.mDataLoading.observe(this, Observer {
            if (it == true) showRequestDialog() else dismissRequestDialog()
        })
        mViewModel.scrapbookOrderList.observe(this, Observer { event ->
            mViewModel.mDataLoading.value = false
            if (event.hasError()) return@Observer
            val list = event.data ?: emptyList()
            list.forEach { it.isSelected = it.orderId != null && mSelectedOrderIds.contains(it.orderId) }
            mAdapter?.replaceAll(list)
            val empty = list.isEmpty()
            mViewBinder.clOrderNoData.visibility = if (empty) View.VISIBLE else View.GONE
            mViewBinder.clListParent.visibility = if (empty) View.GONE else View.VISIBLE
        })
    }

    /**
     * Hands the checked orders back to the add-hand-account page, which is brought to the front
     * and reads them in onNewIntent.
     */
    private fun confirm() {
        val selected = ArrayList(mAdapter?.list?.filter { it.isSelected } ?: emptyList())
        if (selected.isEmpty()) {
            showToast("请选择要关联的订单")
            return
        }
        ARouter.getInstance().build(ROUTE_SCRAPBOOK_ADD)
            .withParcelableArrayList(KEY_SELECTED_ORDER_RESULT, selected)
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation(this)
        finish()
    }

    /**
     * 订单行：商家头像、商家名、城市与行业、下单日期；点击切换勾选
     */
    inner class OrderAdapter : ListBasedAdapter<ScrapbookOrderItemVo, ViewHolderHelperWrap<MarryItemUserOrderListBinding>>(), IUiHandler {

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryItemUserOrderListBinding> {
            return ViewHolderHelperWrap(MarryItemUserOrderListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemUserOrderListBinding>, item: ScrapbookOrderItemVo?, position: Int) {
            item ?: return
            holder.mViewBinder.apply {
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                    .setUrl(item.logo, ImgCropRuleEnum.RULE_150)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setCornerRadii(4)
                    .builder()
                tvOrderName.text = item.storeName.orEmpty()
                tvCity.text = listOfNotNull(item.cityName, item.industryName).joinToString(" · ")
                tvTime.text = item.orderDate.orEmpty()
                line.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
                root.setBackgroundColor(getCompatColor(root.context, if (item.isSelected) R.color.service_cl_FFF0F2 else R.color.white))
                root.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View) {
                        item.isSelected = !item.isSelected
                        item.orderId?.let { if (item.isSelected) mSelectedOrderIds.add(it) else mSelectedOrderIds.remove(it) }
                        notifyItemChanged(position)
                    }
                })
            }
        }
    }

    companion object {
        const val KEY_INDUSTRY_ID = "key_industry_id"
        const val KEY_SCRAPBOOK_ID = "key_scrapbook_id"
        const val KEY_FORMWORK_ID = "key_formwork_id"
        const val KEY_UPLOAD_ORDER_URL = "key_upload_order_url"
        const val KEY_SELECTED_ORDERS = "key_selected_orders"
        const val KEY_SELECTED_ORDER_RESULT = "key_selected_order_result"

        /** The add-hand-account page (ScrapbookAddActivity), which reads the result in onNewIntent. */
        const val ROUTE_SCRAPBOOK_ADD = "/hbh_wedding_fashion//content/TemplateAddScrapbookActivity"
    }
}
