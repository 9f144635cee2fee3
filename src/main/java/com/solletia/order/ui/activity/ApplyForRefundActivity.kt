/*
 * Refund-request screen. It takes order_id injected by ARouter and requests init data, which fills
 * the title bar, the store card and a prefilled phone field. It accepts only a non-empty reason
 * and submits order id, reason and phone. On success it shows a toast, closes itself and opens the
 * refund details route with the same order id.
 */
package com.solletia.order.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.order.databinding.OrderActivityApplyForRefundBinding
import com.solletia.order.vm.ApplyForRefundViewModel
import com.solletia.order.vo.OrderStoreInfoVo
import com.solletia.tracker.lifecycle.PageName

/**
 * 申请退款
 */
@PageName("order_refund_form")
class ApplyForRefundActivity : JHBaseActivity<OrderActivityApplyForRefundBinding>() {

    @JvmField
    @Autowired(name = "order_id")
    var mOrderId: String? = null

    private val mViewModel by viewModels<ApplyForRefundViewModel>()

    /**
     * This one cap drives both the input LengthFilter and the counter text.
     */
    private val contentTextMax: Int = 400

    override fun initViews(savedInstanceState: Bundle?) {
        // This fills mOrderId from the launch extras. Any earlier read of mOrderId sees null.
        ARouter.getInstance().inject(this)
        mViewBinder.tvSubmitBtn.setFontTypeFace(FontTypeFace.FONT_MEDIUM)

        setTranslucentAll(window)
        initObsever()
        initListener()
    }

    override fun initData() {
        mViewModel.requestApplyInitData(HashMap<String, Any>().apply {
            // With no order id the init request is sent with an empty map.
            mOrderId?.let { put("orderId", it) }
        }, 0)
    }

    private fun initListener(){
        AbViewUtils.setOnclickLis(mViewBinder.tvSubmitBtn) {
            // Only null or empty text is rejected. Any other reason, including spaces, is
            // submitted.
            if (mViewBinder.etContent.text?.toString().isNullOrEmpty()){
                showToast("请输入退单原因")
                return@setOnclickLis
            }
            mViewModel.submitApplyRefund(getSubmitParams(), 0)
        }

        mViewBinder.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val textCount: Int = s?.length ?: 0
                // With 400 characters the counter shows a red "400 /400". With 12 characters it
                // shows "12 / 400". The filter below keeps the count from passing 400.
                mViewBinder.tvTextCount.text = if (textCount >= contentTextMax) {
                    Html.fromHtml("<font color='#ff0000'> $textCount /$contentTextMax </font>")

                } else {
                    Html.fromHtml("$textCount / $contentTextMax")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }


    private fun initObsever() {
        mViewModel.applyInitData.observe(this, Observer {
            // Failed responses leave the form untouched.
            if (it.hasError()) return@Observer
            it.data?.let { data ->
                mViewBinder.titleBar.setData(data.pageTitle, 0L)

                mViewBinder.orderInfo.setData(
                    OrderStoreInfoVo(
                        data.storeImage,
                        data.storeName,
                        data.industryName,
                        data.industryId,
                        data.storeIM,
                        data.storeId,
                        data.storeOpenStatus,
                        data.storeIMUploadInfo
                    )
                )
                // The 400-character filter is attached only once init data has arrived, not in
                // initViews.
                mViewBinder.etContent.filters = arrayOf(InputFilter.LengthFilter(contentTextMax))
                // The field is prefilled from the stored user phone. getSubmitParams sends
                // whatever the field holds at submit time, so user edits win.
                mViewBinder.etPhoneNumber.setText(BaseApplication.mUserInfoVo.phone)
                mViewBinder.etPhoneNumber.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            }

        })


        // This runs only for a successful submit. The screen closes and the details page opens
        // with the same order id, which may be null.
        mViewModel.submitApplyRefundResult().observe(this, Observer {
            if (it.hasError()) return@Observer
            post(1600)
            showToast("提交成功")
            finish()
            ARouter.getInstance().build("/order/RefundDetailsActivity").withString("order_id",mOrderId).navigation()
        })
    }

    private fun getSubmitParams(): HashMap<String, Any> {
        // Builds the submit body with keys orderId, refundReason and contactPhone. orderId is
        // omitted when null, and the two text fields are sent as currently typed.
        return HashMap<String, Any>().apply {
            mOrderId?.let {
                this["orderId"] = it
            }

            mViewBinder.etContent.text?.toString()?.let { this["refundReason"] = it }

            mViewBinder.etPhoneNumber.text?.toString()?.let { this["contactPhone"] = it }
        }
    }
}
