/*
 * Binds a cost summary card from a HandBookVo: a two-part gradient background, the total spend
 * with a separate currency suffix, an optional link button, the order count and the difference
 * from the contract amount. The adapter accepts only items of the cost card type and inflates one
 * binding per holder. Each bind rewrites the views it touches, so a recycled holder keeps nothing
 * from an earlier item.
 */
package com.solletia.marriage.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterCostDetailsLayoutBinding
import com.solletia.marriage.ui.vo.DiaryViewEnum
import com.solletia.marriage.ui.vo.HandBookVo
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class CostDetailsAdapter : ListBasedAdapterWrap<HandBookVo, ViewHolderHelperWrap<MarryAdapterCostDetailsLayoutBinding>>() {

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterCostDetailsLayoutBinding>, item: HandBookVo?, position: Int) {
        if (item == null) return

        // In GradientDrawable's corner order, the nonzero first four radii round only the top
        // corners here, while clBottom below rounds only its bottom corners, so the pair is
        // rounded only at the outer top and bottom.
        holder.mViewBinder.clTop.background = SkinManagerHelper.getInstance().getGradientCornerBg(
                holder.mViewBinder.clTop.context,
                floatArrayOf(8F, 8F, 8F, 8F, 0f, 0f, 0f, 0f),
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(R.color.service_cl_FF3A5B, R.color.service_cl_ff9cac, R.color.service_cl_FF3A5B))

        holder.mViewBinder.clBottom.background = SkinManagerHelper.getInstance().getGradientCornerBg(
                holder.mViewBinder.clBottom.context,
                floatArrayOf(0F, 0F, 0F, 0F, 8f, 8f, 8f, 8f),
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(R.color.service_cl_FFCFD8, R.color.service_cl_FFE7EA, R.color.service_cl_FFD7DE))

        FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.mViewBinder.sdvBg)
                .setUrl("", ImgCropRuleEnum.RULE_150)
                .setPlaceHolder(R.drawable.marry_bg_hand_book_cost_detail)
                .setCornerRadii(8)
                .builder()

        holder.mViewBinder.tvCumulativeCost.text = item.totalAmountTitle

        holder.mViewBinder.tvCostPrice.apply {
            setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            // A zero total shows "0" whatever totalAmountStr holds. Otherwise the currency sign is
            // stripped because tvSuffix already shows it, so "1200元" becomes "1200", and a null
            // string shows blank.
            text = if (item.totalAmount == 0L) {
                "0"
            } else {
               item.totalAmountStr?.replace("元", "") ?: ""
            }
        }

        holder.mViewBinder.tvSuffix.apply {
            setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            text = "元"
        }

        // A null DTO and an empty title both hide the button, and the visible branch sets VISIBLE
        // explicitly, because a recycled holder may still carry GONE from an earlier item.
        if (item.scrapbookExpensesDTO == null) holder.mViewBinder.tvCostDetail.visibility = View.GONE
        item.scrapbookExpensesDTO?.apply {
            if (title.isNullOrEmpty()) {
                holder.mViewBinder.tvCostDetail.visibility = View.GONE
            } else {
                holder.mViewBinder.tvCostDetail.text = title
                holder.mViewBinder.tvCostDetail.setOnClickListener {
                    CiwHelper.startActivity(targetUrl)
                }
                holder.mViewBinder.tvCostDetail.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                holder.mViewBinder.tvCostDetail.background = SkinManagerHelper.getInstance().getCornerBg(
                        holder.mViewBinder.tvCostDetail.context,
                        22,
                        R.color.transparent,
                        1,
                        R.color.service_cl_ffffff)
                holder.mViewBinder.tvCostDetail.visibility = View.VISIBLE
            }
        }

        holder.mViewBinder.tvOrderNumber.text = holder.mViewBinder.tvOrderNumber.context.getString(R.string.marry_order_number, item.orderNum.toString())
        // A changeAmount of zero or more picks the over-contract prefix and a negative one the
        // under-contract prefix. The minus sign is dropped because the prefix already gives the
        // direction, so -500 with "-500" shows the under prefix and "500".
        holder.mViewBinder.tvBeyondContract.text = holder.mViewBinder.tvBeyondContract.context.getString(R.string.marry_beyond_contract, if (item.changeAmount >= 0L) "超出合同: " else "低于合同: ", item.changeAmountStr?.replace("-", "") ?: "")
    }

    /**
     * Null items and items of any other type are refused, so only cost card entries reach
     * onBindViewHolder.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && item.itemType == DiaryViewEnum.COST_CARD_VIEW.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        return ViewHolderHelperWrap<MarryAdapterCostDetailsLayoutBinding>(
                MarryAdapterCostDetailsLayoutBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
    }
}
