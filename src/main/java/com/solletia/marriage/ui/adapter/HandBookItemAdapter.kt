/*
 * Binds each AppScrapbook entry to a card view inflated from
 * MarryAdapterHandBookItemLayoutBinding. onCreateViewHolder inflates the binding and
 * onBindViewHolder fills it from the item. Binding sets the card's gradient background and width,
 * and makes the whole card open the item's scrapbookCostRedirectUrl through CiwHelper. It also
 * shows the first order detail's logo and store name, and writes the amount line in one of two
 * layouts depending on whether a change amount title is present.
 */
package com.solletia.marriage.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.dp
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterHandBookItemLayoutBinding
import com.solletia.marriage.ui.vo.AppScrapbook
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

class HandBookItemAdapter(val userId: String?) : ListBasedAdapter<AppScrapbook, ViewHolderHelperWrap<MarryAdapterHandBookItemLayoutBinding>>() {
    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterHandBookItemLayoutBinding>, item: AppScrapbook?, position: Int) {
        // A null item returns before any view is touched, so the holder keeps whatever an earlier
        // bind put there.
        item ?: return
        holder.mViewBinder.apply {
            // SkinManagerHelper builds a top-to-bottom gradient from the first colour resource to
            // the second, with a corner value of 8.
            root.background = SkinManagerHelper.getInstance().getGradientCornerBg(root.context, 8, GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(R.color.service_cl_FFE0E4, R.color.service_cl_FFF0F2))
            root.updateLayoutParams { width = AbDisplayUtil.getDisplayWidth(48) }
            // The click target is the whole card, and the URL comes from the item captured at this
            // bind.
            AbViewUtils.setOnclickLis(root) {
                CiwHelper.startActivity(item.scrapbookCostRedirectUrl)
            }


            // Only the first order detail feeds the logo and store name; with a null or empty list
            // both are cleared on this bind.
            val hVo = item.orderDetailList?.firstOrNull()
            hVo?.let {
                val logoSize = AbDisplayUtil.dip2px(54f)
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvLogo)
                        .setUrl(hVo.logo, logoSize, logoSize)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .setCornerRadii(4)
                        .builder()
                tvStoreName.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                tvStoreName.text = hVo.storeName
            }
            if (hVo == null) {
                sdvLogo.setImageDrawable(null)
                tvStoreName.text = ""
            }

            // The tag gets a transparent fill with a border of 1.dp converted to pixels, while the
            // corner value 3 is passed to getCornerBg unconverted.
            tvPro.background = SkinManagerHelper.getInstance().getCornerBg(tvPro.context, 3, R.color.transparent, 1.dp, R.color.service_cl_FF3A5B)
            tvPro.text = item.formworkName

            tvTotalAmount.setFontTypeFace(FontTypeFace.FONT_MEDIUM)

            // With no change amount title, tvTotalAmountStr is hidden and tvTotalAmount alone
            // shows title and amount joined by a full-width colon. For example, a title and the
            // amount 500 give "title：500".
            if (item.changeAmountTitle.isNullOrEmpty()) {
                tvTotalAmountStr.visibility = View.GONE
                tvTotalAmount.text = item.totalAmountTitle + "：" + item.totalAmountStr
            } else {
                tvTotalAmountStr.visibility = View.VISIBLE
                // Amounts are only written out when the change amount is known; otherwise both texts are empty
                tvTotalAmount.text = ""
                tvTotalAmountStr.text = ""
                // With changeAmount 200 and the strings "1200", "1000" and "200", the amount line
                // reads "1200 = 1000 + 200", and the title line mirrors it with the three titles.
                // With 0 or a negative value no "+" is written, and the empty sign leaves two
                // spaces between the operands.
                item.changeAmount?.let { changeAmount ->
                    val sign = if (changeAmount > 0) "+" else ""
                    tvTotalAmount.text = item.totalAmountStr + " = " + item.contractAmountStr + " $sign " + item.changeAmountStr
                    tvTotalAmountStr.text = (item.totalAmountTitle + " = " + item.contractAmountTitle + " $sign " + item.changeAmountTitle)
                }
            }
            // The details outline uses a corner value of 22 with a 1dp grey border and no fill,
            // and is set on every bind whichever amount branch ran.
            tvDetails.background = SkinManagerHelper.getInstance().getCornerBg(tvDetails.context, 22, R.color.transparent, 1.dp, R.color.service_cl_999999)
        }
    }

    /**
     * The binding is inflated against the parent with attachToRoot false, so the root gets layout
     * params without being attached. updateLayoutParams in onBindViewHolder needs those params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryAdapterHandBookItemLayoutBinding> {
        return ViewHolderHelperWrap(MarryAdapterHandBookItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
