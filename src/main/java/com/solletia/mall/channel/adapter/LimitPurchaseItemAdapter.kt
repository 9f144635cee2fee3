/*
 * Binds each limited-purchase product into one row layout. The row shows either a plain price
 * block or a deposit price block, is greyed when activityStatus is 2 or sold progress reaches
 * 100%, and draws a percentage progress bar. onCreateViewHolder inflates the binding,
 * canFindItemViewType claims list entries by their item type, and onBindViewHolder fills the row
 * from a SiteProduct. Binding runs in stages: price block, then purchase or purchaseFinish
 * colours, then the progress bar, and last a finished override that can repaint what earlier
 * stages set. The earlier stages set visibility in both branches, so a recycled row keeps no
 * visibility from its previous item.
 */
package com.solletia.mall.channel.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbToast
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.mall.R
import com.solletia.mall.channel.vo.SiteProduct
import com.solletia.mall.databinding.MallViewLimitPurchaseItemBinding
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LimitPurchaseItemAdapter :
    ListBasedAdapter<SiteProduct, ViewHolderHelperWrap<MallViewLimitPurchaseItemBinding>>() {
    /**
     * Item type this adapter accepts; canFindItemViewType compares each list entry's itemType with
     * it.
     */
    private val TYPE_LIMIT_PURCHASE = 2

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallViewLimitPurchaseItemBinding> {
        // Passing parent with attach set to false lets the root get layout params from parent
        // without being added to it here.
        val mViewBinder = MallViewLimitPurchaseItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolderHelperWrap(mViewBinder)
    }

    /**
     * True only for a non-null entry whose itemType equals TYPE_LIMIT_PURCHASE; null entries and
     * every other type are rejected.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && TYPE_LIMIT_PURCHASE == item.itemType
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallViewLimitPurchaseItemBinding>,
        item: SiteProduct?,
        position: Int
    ) {
        // A null item returns before any view is touched, so the row keeps whatever its previous
        // bind wrote.
        item ?: return
        holder.mViewBinder.run {
            //click events
            AbViewUtils.setOnclickLis(root) { view ->
                if (item.activityStatus == 1) {
                    // Status 1 opens the product's app link and status 2 shows a toast. Any other
                    // status only reports the click to trackViewOnClick.
                    CiwHelper.startActivity(item.productJumpLinkForApp)
                } else if (item.activityStatus == 2) {
                    AbToast.show("\u6d3b\u52a8\u5df2\u7ed3\u675f")
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            // Square 110dp size in pixels, used for the view bounds and passed to setUrl as the
            // requested width and height.
            val imgWdith = AbDisplayUtil.dip2px(110f)
            //set img
            sdv.updateLayoutParams {
                width = imgWdith
                height = imgWdith
            }
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(sdv)
                .setUrl(item.productImg, imgWdith, imgWdith)
                .setCornerRadii(3)
                .builder()

            //product name
            tvGoodName.apply {
                setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                text = item.productName
            }

            // A null or empty depositPrice selects the single-price layout. clOriginPrice shows,
            // the deposit views and ivRob are hidden, and clOrder shrinks to 77x32dp.
            if (item.depositPrice.isNullOrEmpty()) {
                clOriginPrice.visibility = View.VISIBLE
                clPurchasePrice.visibility = View.INVISIBLE
                tvOriginPriceDetail.text = item.activityPriceText
                //价格
                tvOriginSnapPrice.text = item.activityPrice
                tvOrderSuffix.visibility = View.GONE
                tvOrderDetail.visibility = View.GONE
                tvOrderPrice.visibility = View.GONE
                clOrder.updateLayoutParams {
                    width = AbDisplayUtil.dip2px(77f)
                    height = AbDisplayUtil.dip2px(32f)
                }
                ivRob.visibility = View.GONE
                // Only the clOrder background depends on status in this layout, since ivRob is
                // hidden.
                if (item.activityStatus == 2) {
                    //活动已结束
                    clOrder.background =
                        ContextCompat.getDrawable(
                            clOrder.context,
                            R.drawable.mall_bg_order_price_grey
                        )
                } else {
                    //活动未结束
                    clOrder.background = ContextCompat.getDrawable(
                        clOrder.context,
                        R.drawable.mall_bg_order_price
                    )
                }
            } else {
                // Deposit layout: clPurchasePrice shows the activity and deposit prices, clOrder
                // widens to 110x32dp, and ivRob is shown.
                clOriginPrice.visibility = View.INVISIBLE
                clPurchasePrice.visibility = View.VISIBLE
                tvPriceDetail.text = item.activityPriceText
                tvOrderPrice.text = item.depositPrice
                //售价
                tvSnapPrice.text = item.activityPrice
                tvOrderDetail.text = item.depositPriceText
                tvOrderSuffix.visibility = View.VISIBLE
                tvOrderDetail.visibility = View.VISIBLE
                tvOrderPrice.visibility = View.VISIBLE
                clOrder.updateLayoutParams {
                    width = AbDisplayUtil.dip2px(110f)
                    height = AbDisplayUtil.dip2px(32f)
                }
                ivRob.visibility = View.VISIBLE
                // The ivRob icon and the clOrder background are both chosen from activityStatus,
                // so they always come as a grey pair or a normal pair.
                if (item.activityStatus == 2) {
                    //活动已结束
                    ivRob.setImageResource(R.drawable.mall_icon_snap_rob_grey)
                    clOrder.background =
                        ContextCompat.getDrawable(
                            clOrder.context,
                            R.drawable.mall_bg_snap_order_price_grey
                        )
                } else {
                    //活动未结束
                    ivRob.setImageResource(R.drawable.mall_icon_snap_rob)
                    clOrder.background = ContextCompat.getDrawable(
                        clOrder.context,
                        R.drawable.mall_bg_snap_order_price
                    )
                }
            }

            // Price colours follow activityStatus here. A full progress bar below calls
            // purchaseFinish again, even when the status is not 2.
            if (item.activityStatus == 2) {
                purchaseFinish(this)
            } else {
                purchase(this)
            }

            //处理进度条
            var isFinish = false
            // Without a positive skuNumber there is no ratio to compute, so the whole progress
            // block is hidden and isFinish stays false.
            if (item.skuNumber == null || item.skuNumber <= 0) {
                pb.visibility = View.GONE
                pbGrey.visibility = View.GONE
                tvProgress.visibility = View.GONE
            } else {
                val orderedCount = item.orderSaleNumber ?: 0
                val configuredCount = item.confSaleNumber ?: 0
                // Ordered plus configured sales as a percentage of skuNumber, computed in float.
                // For example, 3 ordered plus 2 configured over 50 gives 10.0.
                var progress = ((orderedCount + configuredCount) / item.skuNumber.toFloat() * 100)

                //超过100%
                if (progress >= 100) {
                    // Capped at 100, and the row is marked finished. For example, 40 plus 20 over
                    // 50 gives 120, which is shown as 100%.
                    progress = 100f
                    isFinish = true
                }
                tvProgress.apply {
                    setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                    // toInt truncates, so 9.8 shows as 9%. The label is set before the
                    // minimum-fill step below, so it keeps the real value.
                    text = "${progress.toInt()}%"
                    visibility = View.VISIBLE
                }

                //1% 显示为1格
                if (progress > 0 && progress <= 11) {
                    // Any positive value up to 11 draws as 11, so a small share still fills one
                    // segment. For example, 10% draws as 11 while the label reads 10%. Zero stays
                    // empty.
                    progress = 11f
                }

                // Ended rows show only the grey bar. Otherwise both bars get the same progress and
                // only pb is visible.
                if (item.activityStatus == 2) {
                    pb.visibility = View.INVISIBLE
                    pbGrey.visibility = View.VISIBLE
                    pbGrey.progress = progress.toInt()
                } else {
                    pb.visibility = View.VISIBLE
                    pbGrey.visibility = View.INVISIBLE
                    pbGrey.progress = progress.toInt()
                    pb.progress = progress.toInt()
                }
            }

            // A sold-out row is repainted as ended whatever its activityStatus: grey price
            // colours, the grey bar, and the grey clOrder background and ivRob state for the
            // layout depositPrice selected. The click handler is not changed here and still
            // follows activityStatus.
            if (isFinish) {
                //100%已结束
                purchaseFinish(this)
                pb.visibility = View.INVISIBLE
                pbGrey.visibility = View.VISIBLE
                if (item.depositPrice.isNullOrEmpty()) {
                    ivRob.visibility = View.GONE
                    clOrder.background =
                        ContextCompat.getDrawable(
                            clOrder.context,
                            R.drawable.mall_bg_order_price_grey
                        )
                } else {
                    ivRob.visibility = View.VISIBLE
                    ivRob.setImageResource(R.drawable.mall_icon_snap_rob_grey)
                    clOrder.background =
                        ContextCompat.getDrawable(
                            clOrder.context,
                            R.drawable.mall_bg_snap_order_price_grey
                        )
                }
            }
        }
    }

    /**
     * Active styling: a left-to-right gradient from two colour resources on blPrice, and one text
     * colour on all six price labels of both layouts, including the hidden one.
     */
    private fun purchase(binding: MallViewLimitPurchaseItemBinding) {
        binding.apply {
            blPrice.background = SkinManagerHelper.getInstance().getGradientCornerBg(
                blPrice.context,
                3,
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    R.color.service_cl_FFFBEE,
                    R.color.service_cl_FFEDD6
                )
            )
            // Every colour is resolved through tvPriceDetail's context, whichever label it is
            // applied to.
            tvPriceDetail.setTextColor(ContextCompat.getColor(tvPriceDetail.context, R.color.service_cl_FFBB00))
            tvPriceSuffix.setTextColor(ContextCompat.getColor(tvPriceDetail.context, R.color.service_cl_FFBB00))
            tvSnapPrice.setTextColor(ContextCompat.getColor(tvPriceDetail.context, R.color.service_cl_FFBB00))
            tvOriginPriceDetail.setTextColor(ContextCompat.getColor(tvPriceDetail.context, R.color.service_cl_FFBB00))
            tvOriginPriceSuffix.setTextColor(ContextCompat.getColor(tvPriceDetail.context, R.color.service_cl_FFBB00))
            tvOriginSnapPrice.setTextColor(ContextCompat.getColor(tvPriceDetail.context, R.color.service_cl_FFBB00))
        }
    }

    /**
     * Ended styling on the same views as purchase, using the grey resource pair and grey text.
     * Both methods must touch the same views so a recycled row never keeps colours from the other
     * state.
     */
    private fun purchaseFinish(binding: MallViewLimitPurchaseItemBinding) {
        binding.apply {
            blPrice.background = SkinManagerHelper.getInstance().getGradientCornerBg(
                blPrice.context,
                3,
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    R.color.service_cl_ECECEC,
                    R.color.service_cl_fbfbfb
                )
            )
            tvPriceDetail.setTextColor(ContextCompat.getColor(tvPriceDetail.context, R.color.service_cl_CACCCD))
            tvPriceSuffix.setTextColor(ContextCompat.getColor(tvPriceDetail.context, R.color.service_cl_CACCCD))
            tvSnapPrice.setTextColor(ContextCompat.getColor(tvPriceDetail.context, R.color.service_cl_CACCCD))
            tvOriginPriceDetail.setTextColor(ContextCompat.getColor(tvPriceDetail.context, R.color.service_cl_CACCCD))
            tvOriginPriceSuffix.setTextColor(ContextCompat.getColor(tvPriceDetail.context, R.color.service_cl_CACCCD))
            tvOriginSnapPrice.setTextColor(ContextCompat.getColor(tvPriceDetail.context, R.color.service_cl_CACCCD))
        }
    }
}
