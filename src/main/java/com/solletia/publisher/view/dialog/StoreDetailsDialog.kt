/*
 * Shows one store's details in a dialog: logo, name, description and an optional address line.
 * initViews fills mStoreId through ARouter injection, subscribes to the view model's store and
 * loading LiveData, and styles the panel. initData then asks the view model to fetch details for
 * mStoreId, so it depends on that injection having run first.
 */
package com.solletia.publisher.view.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbDrawableUtil
import com.solletia.component.utils.TextUtils
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.publisher.R
import com.solletia.publisher.databinding.DialogStoreDetailsBinding
import com.solletia.publisher.vm.StoreDetailsViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class StoreDetailsDialog : JHBaseDialogFragment<DialogStoreDetailsBinding>() {
    private val mViewModel: StoreDetailsViewModel by viewModels<StoreDetailsViewModel>()

    // Filled from the "store_id_key" argument by StoreDetailsDialog$$ARouter$$Autowired
    @JvmField
    var mStoreId: String? = null

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run before initData, whose fetch reads mStoreId.
        ARouter.getInstance().inject(this)
        mViewBinder.clRoot.layoutParams.height =
            (AbDisplayUtil.getScreenHeight() * 0.64f).toInt()
        val storeDetailsData = mViewModel.storeDetailsData
        storeDetailsData.observe(this, {
            // Each store emission redraws every field, reading from the value directly with no
            // null checks.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvImage).setUrl(
                it.broadwiseLogo, ImgCropRuleEnum.RULE_750
            ).setCornerRadii(16)
                .builder()
            mViewBinder.tvStoreName.text = it.name
            mViewBinder.tvDesc.text = it.storeDescribe

            //地址
            if (!TextUtils.isEmpty(it.address)) {
                // The address row shows only when TextUtils.isEmpty reports text. Otherwise it is
                // GONE, so it leaves no blank space in the layout.
                mViewBinder.tvAddress.visibility = View.VISIBLE
                mViewBinder.tvAddress.text = it.address
            } else {
                mViewBinder.tvAddress.visibility = View.GONE
            }
        })
        // Same radii as the product dialog: 20 for the first two corner pairs and 0 for the last
        // two.
        mViewBinder.clRoot.background = AbDrawableUtil(requireContext())
            .setCornerRadii(
                floatArrayOf(
                    20f, 20f,
                    20f, 20f,
                    0f, 0f,
                    0f, 0f
                )
            )
            .setBackgroundColor(R.color.white)
            .build()
        mViewBinder.clRoot.layoutParams.height =
            (AbDisplayUtil.getScreenHeight() * 0.75f).toInt()
        // Both the root view and the close icon dismiss the dialog and report the click to the
        // analytics tracker.
        mViewBinder.root.setOnClickListener {
            smartDismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mViewBinder.ivClose.setOnClickListener {
            smartDismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Mirrors the view model's loading flag onto the request dialog.
        mViewModel.isShowLoading.observe(this, { aBoolean ->
            if (aBoolean) {
                showRequestDialog()
            } else {
                dismissRequestDialog()
            }
        })
    }

    override fun initData() {
        mViewModel.fetchStoreDetails(mStoreId, true)
    }
}
