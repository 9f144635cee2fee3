/*
 * Shows one product's details in a dialog: cover image, title, price, store name and a list of
 * property name/value rows. initViews fills mStoreId through ARouter injection and subscribes to
 * the view model's product and loading LiveData. initData then asks the view model to fetch
 * details for mStoreId, so it depends on that injection having run first. Each product emission is
 * drawn by changeDetailsViews, and the loading flag shows or hides the request dialog.
 */
package com.solletia.publisher.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbDrawableUtil
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.publisher.R
import com.solletia.publisher.databinding.DialogProductDetailsBinding
import com.solletia.publisher.model.ProductDetailsVo
import com.solletia.publisher.utils.setPriceText
import com.solletia.publisher.vm.ProductDetailsViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ProductDetailsDialog : JHBaseDialogFragment<DialogProductDetailsBinding>() {
    /**
     * Created through the viewModels delegate, so it is scoped to this fragment.
     */
    private val mViewModel: ProductDetailsViewModel by viewModels<ProductDetailsViewModel>()

    // Filled from the "product_id_key" argument by ProductDetailsDialog$$ARouter$$Autowired
    @JvmField
    var mStoreId: String? = null

    override fun initViews(savedInstanceState: Bundle?) {
        // Fills mStoreId from the arguments and must stay ahead of the fetch in initData, which
        // reads it.
        ARouter.getInstance().inject(this)
        mViewModel.productDetailsData
            .observe(this) { productDetailsVo -> changeDetailsViews(productDetailsVo) }
        // Eight radii read as four pairs: the first two pairs are 20 and the last two are 0, so
        // only two corners are rounded.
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
        mViewBinder.ivClose.setOnClickListener {
            smartDismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Fixes the panel at three quarters of the screen height, truncated to an int; a 2400 px
        // screen gives 1800.
        mViewBinder.clRoot.layoutParams.height =
            (AbDisplayUtil.getScreenHeight() * 0.75f).toInt()
        // A tap on the root view dismisses the dialog just as the close icon does, and both report
        // the click to the analytics tracker.
        mViewBinder.root.setOnClickListener {
            smartDismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mViewModel.isShowLoading.observe(this, { aBoolean ->
            if (aBoolean) {
                showRequestDialog()
            } else {
                dismissRequestDialog()
            }
        })
    }

    override fun initData() {
        mViewModel.fetchProductDetails(mStoreId, true)
    }

    /**
     * 赋值商品详情页面
     */
    private fun changeDetailsViews(detailsData: ProductDetailsVo?) {
        // Every field is read with safe calls, so a null detailsData blanks the views instead of
        // throwing.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvImage).setUrl(
            detailsData?.productCoverUrl, ImgCropRuleEnum.RULE_750
        ).setCornerRadii(16)
            .builder()
        mViewBinder.tvProductName.text = detailsData?.productTitle
        setPriceText(mViewBinder.tvProductPrice, detailsData?.productSellPrice);
        mViewBinder.tvStoreName.text = detailsData?.name
        // Each row is a property key, and its value is looked up in productPropertyList when the
        // row binds, falling back to an empty string. For a map {Color: Red} the row reads
        // "Color：" and "Red".
        val adapter: CommonRecyclerViewAdapter<String> =
            object : CommonRecyclerViewAdapter<String>(context, R.layout.item_product_property_item) {
                override fun convert(holder: ViewRecycleHolder, item: String, position: Int) {
                    (holder.getView(R.id.tv_property_name) as TextView).text = item + "："
                    (holder.getView(R.id.tv_property_value) as TextView).text =
                        detailsData?.productPropertyList?.get(item)?:""
                }
            }
        RecyclerBuild(mViewBinder.rvParamsList).setLinerLayout(true).bindAdapter(adapter, false)
        val list = detailsData?.productPropertyList?.keys?.toList()
        adapter.replaceAll(list)
        // The heading's visibility follows AbPreconditions.checkNotEmptyArray on the same key list
        // the adapter got, and that list is null when the data or its map is null.
        if (AbPreconditions.checkNotEmptyArray(list)) {
            mViewBinder.tvParamsTitle.visibility = View.VISIBLE
        } else {
            mViewBinder.tvParamsTitle.visibility = View.GONE
        }
    }
}
