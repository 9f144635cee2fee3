/*
 * Binds each ScrapbookTempVo to a card in the hand book order item layout. The card shows store
 * details from the first order, an amount line and controls that depend on the page.
 * onCreateViewHolder inflates the binding and onBindViewHolder fills it. Most visibility checks
 * set a state in both branches, so a recycled row does not keep the previous item's views. The
 * page constructor value chooses between the own-list layout and the share layout. isSelf then
 * decides whether owner-only controls appear and which CiwHelper route a tap opens.
 */
package com.solletia.marriage.ui.adapter

import android.graphics.Typeface
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.dp
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterHandBookOrderItemLayoutBinding
import com.solletia.marriage.model.ScrapbookTempVo
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * isSelf turns on the review status, the visibility badge, the edit icon and the edit route on
 * tap. page is compared only against the two companion constants, and any other value leaves the
 * page-specific views untouched.
 */
class HandBookDetailAdapter(val isSelf: Boolean, val page: Int) :
        ListBasedAdapterWrap<ScrapbookTempVo, ViewHolderHelperWrap<MarryAdapterHandBookOrderItemLayoutBinding>>() {

    /**
     * Values accepted for page; onBindViewHolder switches on them to pick the list or share
     * layout.
     */
    companion object {
        const val WEDDING_DIARY_PAGE = 0//结婚手帐列表
        const val WEDDING_SCRAPBOOK_SHARE_PAGE = 1//结婚手帐（他人手帐页）

    }

    /**
     * A null item binds nothing, so the holder keeps whatever it last showed.
     */
    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterHandBookOrderItemLayoutBinding>, item: ScrapbookTempVo?, position: Int) {
        item?.let {
            holder.mViewBinder.apply {
                // Gives the order block a rounded background with corner value 4.
                clOrderInfo.background = SkinManagerHelper.getInstance().getCornerBg(root.context,
                        4, R.color.service_cl_F7F8F9)

                //门店信息
                if (it.orderDetailList.isNullOrEmpty()) {
                    clStoreInfo.visibility = View.GONE
                } else {
                    clStoreInfo.visibility = View.VISIBLE
                    // Only the first order detail is shown; any further entries are ignored. The
                    // !! cannot fail because the empty check above has already ruled out null.
                    val orderItemVo = it.orderDetailList!![0]
                    orderItemVo.let { vo ->
                        sdvStoreLogo.let { sdvStoreLogo ->
                            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvStoreLogo)
                                    .setUrl(vo.logo, 58.dp, 58.dp)
                                    .setPlaceHolder(R.drawable.marry_icon_store_default_logo)
                                    .builder()
                        }
                        tvStoreName.apply {
                            setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                            text = vo.storeName ?: ""
                        }
                        tvHBHOrder.let {
                            it.background = SkinManagerHelper.getInstance().getCornerBg(it.context, 3,
                                    R.color.transparent, 1.dp, R.color.service_cl_FF3A5B)
                            when {
                                vo.consumedOrderTypeTitle.isNullOrEmpty() -> {
                                    // INVISIBLE rather than GONE keeps the tag's space, so the row
                                    // layout does not shift when the title is missing.
                                    it.visibility = View.INVISIBLE
                                }
                                else -> {
                                    it.visibility = View.VISIBLE
                                    it.text = vo.consumedOrderTypeTitle
                                }
                            }
                        }
                        tvConsumeOrder.text = vo.consumedOrderTitle ?: ""
                        when {
                            vo.orderTimeStr.isNullOrEmpty() -> {
                                tvTime.visibility = View.GONE
                            }
                            else -> {
                                tvTime.visibility = View.VISIBLE
                                tvTime.text = vo.orderTimeStr ?: ""
                            }
                        }
                    }
                }
                when {
                    // With no change amount the row reads as a plain total. For example,
                    // totalAmountTitle "Total" and totalAmountStr "10500" give tvTotal "Total :"
                    // and a bold tvNum "10500".
                    it.changeAmountTitle.isNullOrEmpty() -> {
                        tvDesc.visibility = View.GONE
                        tvTotal.setTypeface(null, Typeface.NORMAL)
                        tvTotal.text = it.totalAmountTitle + " :"
                        tvNum.setTypeface(null, Typeface.BOLD)
                        tvNum.text = it.totalAmountStr
                    }
                    else -> {
                        tvDesc.visibility = View.VISIBLE
                        // A "+" is inserted only when changeAmount is zero or positive; for
                        // negative values nothing is inserted and the text relies on
                        // changeAmountStr. Example: total "10500", contract "10000", change 500
                        // gives a bold tvTotal "10500" and a normal tvNum " = 10000 + 500". The
                        // bold weight is the reverse of the no-change branch.
                        val chang = if (it.changeAmount < 0) "" else "+"
                        tvTotal.text = it.totalAmountStr.toString()
                        tvTotal.setTypeface(null, Typeface.BOLD)
                        tvNum.text = " = ${it.contractAmountStr} $chang ${it.changeAmountStr}"
                        tvNum.setTypeface(null, Typeface.NORMAL)
                        tvDesc.text = "${it.totalAmountTitle} = ${it.contractAmountTitle} $chang ${it.changeAmountTitle}"
                    }
                }
                when (page) {
                    WEDDING_DIARY_PAGE -> {
                        //手帐列表页
                        ivRightArrow.visibility = View.GONE
                        // Hides the divider under the last item only; list is the adapter's
                        // backing list.
                        viewOrderLine.visibility = if (list.size - 1 == position) View.GONE else View.VISIBLE
                        //审核状态
                        if (it.appScrapbookNewCheckDTO == null || !isSelf) {
                            tvReviewStatus.visibility = View.GONE
                            tvReviewDesc.visibility = View.GONE
                        } else {
                            when (it.appScrapbookNewCheckDTO?.mappingCheckStatus) {
                                1 -> {
                                    tvReviewStatus.setTextColor(ContextCompat.getColor(tvReviewStatus.context, R.color.service_cl_FEBE1E))
                                    tvReviewStatus.visibility = View.VISIBLE
                                    tvReviewDesc.visibility = View.VISIBLE
                                    tvReviewDesc.text = it.appScrapbookNewCheckDTO?.mappingCheckExplain ?: ""
                                    tvReviewStatus.text = it.appScrapbookNewCheckDTO?.mappingCheckStatusName ?: ""
                                }
                                3 -> {
                                    tvReviewStatus.setTextColor(ContextCompat.getColor(tvReviewStatus.context, R.color.service_cl_FF3A5B))
                                    tvReviewStatus.visibility = View.VISIBLE
                                    tvReviewDesc.visibility = View.VISIBLE
                                    tvReviewDesc.text = it.appScrapbookNewCheckDTO?.mappingCheckExplain ?: ""
                                    tvReviewStatus.text = it.appScrapbookNewCheckDTO?.mappingCheckStatusName ?: ""
                                }
                                else -> {
                                    tvReviewStatus.visibility = View.GONE
                                    tvReviewDesc.visibility = View.GONE
                                }
                            }
                        }
                        //公开状态 0:仅自己可见
                        if (it.openStatus == null || !isSelf) {
                            clOpen.visibility = View.GONE
                        } else {
                            clOpen.visibility = View.VISIBLE
                            if (it.openStatus == 0) {
                                tvOpen.text = "仅自己可见"
                                ivOpen.setImageResource(R.drawable.marry_ic_invisible)
                            } else {
                                tvOpen.text = "所有人可见"
                                ivOpen.setImageResource(R.drawable.marry_ic_visible)
                            }
                            clOpen.background = SkinManagerHelper.getInstance().getCornerBg(clOpen.context,
                                    floatArrayOf(4f, 4f, 0f, 0f, 4f, 4f, 0f, 0f),
                                    R.color.service_cl_30999999)
                        }
                        tvDetail.visibility = View.GONE
                        ivEdit.visibility = if (isSelf) View.VISIBLE else View.GONE
                        // The owner goes to the edit route. industryName and formworkName are
                        // passed through Uri.encode so spaces or '&' cannot break the query, while
                        // the ids are inserted as they are. Other viewers open
                        // scrapbookCostRedirectUrl instead.
                        AbViewUtils.setOnclickLis(root) { _ ->
                            if (isSelf) {
                                //手帐装修
                                CiwHelper.startActivity("ciw://handtemplate/edit?industryId=${it.industryId}&industryName=${Uri.encode(it.industryName)}&formworkName=${Uri.encode(it.formworkName)}&formworkId=${it.formworkId}&bookId=${it.bookId}")
                            } else {
                                CiwHelper.startActivity(it.scrapbookCostRedirectUrl)
                            }
                        }
                    }
                    // On the share page every owner control is hidden whatever isSelf is. tvDetail
                    // appears as an outlined button, and a tap always opens
                    // scrapbookCostRedirectUrl.
                    WEDDING_SCRAPBOOK_SHARE_PAGE -> {
                        //他人结婚手帐页
                        ivRightArrow.visibility = View.VISIBLE
                        viewOrderLine.visibility = View.GONE
                        tvReviewStatus.visibility = View.GONE
                        tvReviewDesc.visibility = View.GONE
                        ivEdit.visibility = View.GONE
                        clOpen.visibility = View.GONE
                        tvDetail.apply {
                            visibility = View.VISIBLE
                            background = SkinManagerHelper.getInstance().getCornerBg(context,
                                    22,
                                    R.color.transparent, 1, R.color.service_cl_999999)
                        }
                        AbViewUtils.setOnclickLis(root) { _ ->
                            CiwHelper.startActivity(it.scrapbookCostRedirectUrl)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryAdapterHandBookOrderItemLayoutBinding> {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return ViewHolderHelperWrap(MarryAdapterHandBookOrderItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
    }
}
