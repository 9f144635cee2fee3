/*
 * Loads and shows the refund details for one order, identified by an order id that ARouter injects
 * from the launching intent. initViews injects the id and registers an observer on the view
 * model's refund-details result. initData, also called again from onNewIntent, sends the request,
 * and the same observer then fills every section. Each section's visibility follows from which
 * fields are non-empty, and two RecyclerViews are rebuilt through the inner adapters on each
 * successful result.
 */
package com.solletia.order.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.vo.ReportDataVo
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.order.databinding.OrderActivityRefundDetailsBinding
import com.solletia.order.databinding.OrderItemRefundPrizesListBinding
import com.solletia.order.databinding.OrderItemWaitRefundPrizesListBinding
import com.solletia.order.vm.ApplyForRefundViewModel
import com.solletia.order.vo.OrderStoreInfoVo
import com.solletia.order.vo.RefundDetailsVo
import com.solletia.order.vo.RefundPrize
import com.solletia.order.vo.WaitRefundPrize
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen

/**
 * @describe: 退款详情
 */
@PageName("order_refund_detail")
@SensorsDataIgnoreTrackAppViewScreen
class RefundDetailsActivity : JHBaseActivity<OrderActivityRefundDetailsBinding>() {
    /**
     * Obtained lazily through the activity-scoped viewModels() delegate, so every access in this
     * activity reaches the same instance.
     */
    private val  mViewModel: ApplyForRefundViewModel by viewModels()

    @JvmField
    @Autowired(name = "order_id")
    var mOrderId: String? = null

    /**
     * Injection fills mOrderId, which both initData and the apply-again button read.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window)
        ARouter.getInstance().inject(this)
        initObsever()
    }

    /**
     * Keeps the new intent and injects its order id again before re-requesting the details, so
     * the order it was reopened for is shown.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        ARouter.getInstance().inject(this)
        initData()
    }

    /**
     * Error results are ignored, and so is null data after the cast; businessJson is set from the
     * status string before trackViewScreen is called, so a screen view is reported only for
     * successful results.
     */
    private fun initObsever() {
        mViewModel.refundDetailsResult.observe(this@RefundDetailsActivity) { it ->
            if (it.hasError()) return@observe
            (it.data as RefundDetailsVo?)?.let { refundDetailsVo ->
                businessJson = AbJsonParseUtils.getJsonString(ReportDataVo().apply { page_type=refundDetailsVo.workStatusStr })
                trackViewScreen(this)
                mViewBinder.titleBar.setData(refundDetailsVo.pageTitle, 0)
                mViewBinder.tvOrderStatus.setText(refundDetailsVo.workStatusStr)
                mViewBinder.tvOrderStatus.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                // A null description makes the safe call yield null, and null == true is false, so
                // the view is hidden for both null and "".
                mViewBinder.tvStatusDesc.isVisible =
                    refundDetailsVo.workStatusDesc?.isNotEmpty() == true
                mViewBinder.tvStatusDesc.text = refundDetailsVo.workStatusDesc
                initWaitRefundPrizeList(refundDetailsVo.waitRefundPrizeList)
                // This must run after initWaitRefundPrizeList because it reads the visibility that
                // method sets; the card is hidden only when the list and the description are both
                // gone.
                mViewBinder.clOrderStatusDesc.isGone =
                    mViewBinder.rvWaitRefundPrizes.isGone && mViewBinder.tvStatusDesc.isGone
                mViewBinder.tvOperationTimeKey.isVisible =
                    refundDetailsVo.operateTime?.isNotEmpty() == true
                mViewBinder.tvOperationTime.isVisible =
                    refundDetailsVo.operateTime?.isNotEmpty() == true
                mViewBinder.tvOperationTime.text = refundDetailsVo.operateTime
                initPrizesRefundList(refundDetailsVo.refundPrizeList)
                mViewBinder.tvPlatformRemarks.isVisible =
                    refundDetailsVo.operateDesc?.isNotEmpty() == true
                mViewBinder.tvPlatformRemarksKey.isVisible =
                    refundDetailsVo.operateDesc?.isNotEmpty() == true
                mViewBinder.tvPlatformRemarks.text = refundDetailsVo.operateDesc
                // Depends on initPrizesRefundList having already set tvPrizesRefundList; for
                // example, an empty operateTime, a null operateDesc and an empty refundPrizeList
                // hide all three and so hide the card.
                mViewBinder.clPlatformInfo.isGone =
                    mViewBinder.tvPlatformRemarksKey.isGone == true && mViewBinder.tvOperationTimeKey.isGone == true && mViewBinder.tvPrizesRefundList.isGone == true

                // The arguments are positional, so their order must match the OrderStoreInfoVo
                // constructor.
                mViewBinder.storeInfo.setData(
                    OrderStoreInfoVo(
                        refundDetailsVo.storeImage,
                        refundDetailsVo.storeName,
                        refundDetailsVo.industryName,
                        refundDetailsVo.industryId,
                        refundDetailsVo.storeIM,
                        refundDetailsVo.storeId,
                        refundDetailsVo.storeOpenStatus,
                        refundDetailsVo.storeIMUploadInfo,
                    )
                )
                mViewBinder.tvOrderCode.text = refundDetailsVo.orderId
                mViewBinder.tvApplicationTime.setText(refundDetailsVo.applyTime)
                mViewBinder.tvRefundReasons.setText(refundDetailsVo.refundReason)
                // The bottom bar is shown only when workStatus equals 2.
                mViewBinder.clBottomBtn.isVisible = refundDetailsVo.workStatus ==2
                // The listener is replaced on each result and reads mOrderId when clicked, so
                // after onNewIntent it passes the newer id.
                mViewBinder.tvApplyAgainBtn.setOnClickListener {
                    ARouter.getInstance().build("/order/ApplyForRefundActivity").withString("order_id",mOrderId).navigation()
                }

            }
        }
    }

    /**
     * For a null or empty list, the list and its divider are hidden and the method returns early
     * without touching the existing adapter.
     */
    private fun initWaitRefundPrizeList(waitRefundPrizeList: List<String>?) {
        if (waitRefundPrizeList.isNullOrEmpty()) {
            mViewBinder.rvWaitRefundPrizes.isVisible = false
            mViewBinder.viewLine.isVisible = false
            return
        }
        mViewBinder.rvWaitRefundPrizes.isVisible = true
        mViewBinder.viewLine.isVisible = true
        // Removing index 0 until the count reaches zero clears decorations left by an earlier
        // result, so they do not pile up across refreshes.
        while (mViewBinder.rvWaitRefundPrizes.itemDecorationCount>0){
            mViewBinder.rvWaitRefundPrizes.removeItemDecorationAt(0)
        }
        // An ItemDecoration with no overrides adds no offsets and draws nothing.
        mViewBinder.rvWaitRefundPrizes.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        // A new adapter is built and bound on every call, so the list never keeps rows from an
        // earlier result.
        val bindAdapter = UniversalBind.Builder(
            mViewBinder.rvWaitRefundPrizes,
            MultiTypeListAdapter().apply { addAdapter(WaitRefundPrizesListAdapter()) }
        ).setLinearLayoutManager(RecyclerView.VERTICAL).build()
            .adapter as MultiTypeListAdapter
        // Each string is wrapped in WaitRefundPrize, the item type that
        // WaitRefundPrizesListAdapter binds.
        bindAdapter.replaceAll(waitRefundPrizeList.map { prize ->
            WaitRefundPrize(prize)
        })
    }

    /**
     * Follows the same pattern as initWaitRefundPrizeList, and its tvPrizesRefundList visibility
     * later decides whether the platform-info card is shown.
     */
    private fun initPrizesRefundList(prizesRefundList: List<RefundPrize>?) {
        if (prizesRefundList.isNullOrEmpty()) {
            mViewBinder.rvPrizesRefundList.isVisible = false
            mViewBinder.tvPrizesRefundList.isVisible = false
            return
        }
        mViewBinder.rvPrizesRefundList.isVisible = true
        mViewBinder.tvPrizesRefundList.isVisible = true
        while (mViewBinder.rvPrizesRefundList.itemDecorationCount>0){
            mViewBinder.rvPrizesRefundList.removeItemDecorationAt(0)
        }
        mViewBinder.rvPrizesRefundList.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        val bindAdapter = UniversalBind.Builder(
            mViewBinder.rvPrizesRefundList,
            MultiTypeListAdapter().apply { addAdapter(RefundPrizesListAdapter()) }
        ).setLinearLayoutManager(RecyclerView.VERTICAL).build()
            .adapter as MultiTypeListAdapter
        // The items are already RefundPrize, so the list is passed without mapping.
        bindAdapter.replaceAll(prizesRefundList)
    }

    /**
     * With a null mOrderId the map stays empty and the request is still sent.
     */
    override fun initData() {
        var hashMapOf: HashMap<String, Any> =HashMap<String, Any>()
        mOrderId?.let {
            hashMapOf?.set("orderId", it)
        }
        mViewModel.requestRefundDetails(hashMapOf,0)
    }

    /**
     * Renders each pending prize as a numbered line.
     */
    inner class WaitRefundPrizesListAdapter :
        ListBasedAdapter<WaitRefundPrize, ViewHolderHelperWrap<OrderItemWaitRefundPrizesListBinding>>() {
        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<OrderItemWaitRefundPrizesListBinding>,
            data: WaitRefundPrize?,
            position: Int
        ) {
            // The number is one-based; for example, position 0 with prize "A" shows "1. A".
            holder.mViewBinder.tvPrizeName.text = "${(position+1)}. ${data?.prize}"
            holder.mViewBinder.tvPrizeName.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        }

        /**
         * The row is inflated with attachToParent false, leaving the RecyclerView to attach it.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): ViewHolderHelperWrap<OrderItemWaitRefundPrizesListBinding> {
            return ViewHolderHelperWrap(
                OrderItemWaitRefundPrizesListBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        /**
         * Claims items whose itemType is 0, and rejects null data; both adapters use 0, but each
         * sits alone in its own MultiTypeListAdapter, so they never compete.
         */
        override fun canFindItemViewType(data: TypeItem?, position: Int): Boolean = data?.itemType == 0

    }

    /**
     * Renders each refunded prize as a status title above the prize name.
     */
    inner class RefundPrizesListAdapter :
        ListBasedAdapter<RefundPrize, ViewHolderHelperWrap<OrderItemRefundPrizesListBinding>>() {
        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<OrderItemRefundPrizesListBinding>,
            data: RefundPrize?,
            position: Int
        ) {
            // With null data, both texts are set to null.
            holder.mViewBinder.tvStatus.text = data?.title
            holder.mViewBinder.tvStatus.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            holder.mViewBinder.tvPrizesName.text = data?.prize
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): ViewHolderHelperWrap<OrderItemRefundPrizesListBinding> {
            return ViewHolderHelperWrap(
                OrderItemRefundPrizesListBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun canFindItemViewType(data: TypeItem?, position: Int): Boolean = data?.itemType == 0

    }
}
