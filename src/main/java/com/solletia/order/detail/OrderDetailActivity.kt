/*
 * Shows the details of one order. The "order_id" route extra is injected into mOrderId, initData
 * sends it to OrderDetailViewModel, and each successful OrderDetailVo the ViewModel publishes goes
 * to setData. setData fills the store card, amounts, payment time, coupon, image grids, completion
 * block and refund entry. Injection must come before anything reads mOrderId. initData also runs
 * again after onNewIntent and on event cmd 1600, and each later result overwrites the sections
 * from the new value object. Amounts arrive as Long values in fen and are shown through
 * formatMoney.
 */
package com.solletia.order.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.eventbus.BaseResponse
import com.solletia.component.utils.AbNumberUtils
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.order.R
import com.solletia.order.databinding.OrderContractItemLayoutBinding
import com.solletia.order.databinding.OrderDetailActivityLayoutBinding
import com.solletia.order.vm.OrderDetailViewModel
import com.solletia.order.vo.OrderDetailVo
import com.solletia.order.vo.OrderStoreInfoVo
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * @describe: 订单详情（ciw://order-detail）：门店、金额、支付时间、合同与支付凭证；可退款时显示申请退款
 */
@PageName("order_detail")
class OrderDetailActivity : JHBaseActivity<OrderDetailActivityLayoutBinding>() {

    /**
     * Activity-scoped ViewModel; initObserver observes its orderDetailsResult, which carries the
     * response to each initData request.
     */
    private val mViewModel: OrderDetailViewModel by viewModels()

    @JvmField
    @Autowired(name = "order_id")
    var mOrderId: String? = null

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window)
        // 必须在读取 mOrderId 之前注入
        ARouter.getInstance().inject(this)
        // Registers the result observer, so the responses to later initData requests reach setData
        // through it.
        initObserver()
        // Passes the refund screen the same "order_id" this activity was opened with; a null
        // mOrderId is passed on as null.
        AbViewUtils.setOnclickLis(mViewBinder.tvApply) {
            ARouter.getInstance().build("/order/ApplyForRefundActivity").withString("order_id", mOrderId).navigation()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come before inject, because injection reads getIntent(); in the other
        // order the old order id would be kept and the old order reloaded.
        setIntent(intent)
        ARouter.getInstance().inject(this)
        initData()
    }

    override fun initData() {
        val params = HashMap<String, Any>()
        // When mOrderId is null, the orderId key is left out of the params rather than sent as
        // null.
        mOrderId?.let { params["orderId"] = it }
        mViewModel.requestOrderDetails(params, 0)
    }

    /**
     * 申请退款提交成功（1600）后刷新，退款入口随之变化
     */
    override fun onReceive(baseResponse: BaseResponse<*>?) {
        super.onReceive(baseResponse)
        if (baseResponse?.cmd == 1600) {
            initData()
        }
    }

    private fun initObserver() {
        // 失败时保留上一次的内容
        mViewModel.orderDetailsResult.observe(this) { event ->
            if (event.hasError()) return@observe
            (event.data as OrderDetailVo?)?.let { setData(it) }
        }
    }

    /**
     * Writes every section from vo; nullable fields such as industryId, storeOpenStatus and the
     * amounts fall back to 0, so a missing value shows as zero instead of failing.
     */
    private fun setData(vo: OrderDetailVo) {
        mViewBinder.titleBar.setData(vo.pageTitle, vo.industryId ?: 0L)
        mViewBinder.storeInfo.setData(
            OrderStoreInfoVo(
                vo.storeImage,
                vo.storeName,
                vo.industryName,
                vo.industryId?.toString(),
                vo.storeIM,
                vo.storeId,
                vo.storeOpenStatus ?: 0,
                vo.storeIMUploadInfo
            )
        )
        mViewBinder.tvOrderIdValue.text = vo.orderId
        setMoney(mViewBinder.tvTotalValue, vo.totalAmount)
        setMoney(mViewBinder.tvPaidValue, vo.paidAmount)
        mViewBinder.tvPaidTimeValue.text = vo.paidTime
        // Label and value hide together when paidTime is null or empty.
        mViewBinder.tvPaidTime.isVisible = !vo.paidTime.isNullOrEmpty()
        mViewBinder.tvPaidTimeValue.isVisible = !vo.paidTime.isNullOrEmpty()

        // 优惠券：有实际优惠时显示金额及抵扣说明
        val hasCoupon = (vo.couponAmount ?: 0L) > 0L
        mViewBinder.tvHbCoupon.isVisible = hasCoupon
        mViewBinder.tvHbCouponRmb.isVisible = hasCoupon
        mViewBinder.tvHbCouponValue.isVisible = hasCoupon
        // The deduct note shows only when the coupon block shows and the deduct amount is above 0.
        // For example, couponAmount 500 with couponDeductAmount 0 shows the formatted coupon
        // amount without the note.
        mViewBinder.tvHbCouponDeduct.isVisible = hasCoupon && (vo.couponDeductAmount ?: 0L) > 0L
        setMoney(mViewBinder.tvHbCouponValue, vo.couponAmount)
        // Set on every load, even while hidden; a null couponDeductAmount is formatted as 0.
        mViewBinder.tvHbCouponDeduct.text = "优惠抵扣 ¥${formatMoney(vo.couponDeductAmount)}"

        setImages(mViewBinder.tvContractImages, mViewBinder.rvContractImages, vo.contractImages)
        setImages(mViewBinder.tvPaidImages, mViewBinder.rvPaidImages, vo.paidImages)

        // 完成订单：尾款与完成凭证
        mViewBinder.clOrderInfo2.isVisible = vo.showComplete == 1
        // The inner values are refreshed only while the block is shown; while it is hidden they
        // keep whatever an earlier load wrote.
        if (vo.showComplete == 1) {
            setMoney(mViewBinder.tvTotalContractValue, vo.completeAmount)
            setMoney(mViewBinder.tvBalancePaymentValue, vo.completeTailAmount)
            setImages(mViewBinder.tvTotalContractImages, mViewBinder.rvTotalContractImages, vo.completeContractImages)
            setImages(mViewBinder.tvBalancePaymentImages, mViewBinder.rvBalancePaymentImages, vo.completePaidImages)
        }

        // canRefund is a string; only "1" or "true" shows the refund row, and any other value,
        // including null, hides it.
        mViewBinder.clApply.isVisible = vo.canRefund == "1" || vo.canRefund == "true"
    }

    /**
     * 金额单位为分，显示为元，保留两位小数
     */
    private fun formatMoney(amount: Long?): String = AbNumberUtils.formatMoney((amount ?: 0L) / 100.0, 2)

    private fun setMoney(textView: TextView, amount: Long?) {
        textView.text = formatMoney(amount)
    }

    /**
     * Hides the title and the grid together when the list is null or empty. Otherwise it installs
     * a new adapter on every call, so a reload shows only the new list.
     */
    private fun setImages(title: View, recyclerView: RecyclerView, images: List<String>?) {
        val show = !images.isNullOrEmpty()
        title.isVisible = show
        recyclerView.isVisible = show
        if (!show) return
        // The 3-column layout manager is created only on the first non-empty call for this
        // RecyclerView. Nested scrolling is turned off so the enclosing page handles scrolling.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = GridLayoutManager(this, 3)
            recyclerView.isNestedScrollingEnabled = false
        }
        // images is non-null here because show was true.
        recyclerView.adapter = ImageAdapter(images!!)
    }

    /**
     * 合同/支付凭证图片
     */
    private class ImageAdapter(private val images: List<String>) :
        RecyclerView.Adapter<ViewHolderHelperWrap<OrderContractItemLayoutBinding>>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHelperWrap<OrderContractItemLayoutBinding> {
            return ViewHolderHelperWrap(
                OrderContractItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        /**
         * Loads the URL at this position with the RULE_210 crop rule and 4 corner radii, showing a
         * color placeholder while it loads.
         */
        override fun onBindViewHolder(holder: ViewHolderHelperWrap<OrderContractItemLayoutBinding>, position: Int) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.mViewBinder.sdvContract)
                .setCornerRadii(4)
                .setUrl(images[position], ImgCropRuleEnum.RULE_210)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder()
        }

        override fun getItemCount(): Int = images.size
    }
}
