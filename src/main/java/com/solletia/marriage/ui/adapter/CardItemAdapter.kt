/*
 * Binds note cards to a horizontal list, one card per NoteItemVo.NoteCardVo, with the layout and
 * text chosen by the integer cardType (1 to 5). Each bind resets every optional view, then picks a
 * colour palette by keyStore, fills the fields for the card type, and installs click handlers. A
 * tracking map is built for each bind from the shared mTrackData plus the item's fields. That same
 * map feeds both the exposure event at bind time and the tap event at click time, so the two
 * reports carry identical fields.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.internal.DebouncingOnClickListener
import com.facebook.drawee.drawable.ScalingUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.base.IUiHandler
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryItemNoteCardBinding
import com.solletia.marriage.model.MarryHomeVo
import com.solletia.marriage.model.NoteItemVo
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * mIsVideoDetail switches on the close button and the extra title margin. mTrackData is copied
 * into every card's tracking map and is never modified here.
 */
class CardItemAdapter(
    private val context: Context,
    private val noteId: Long,
    private val tab: MarryHomeVo.TabItem?,
    private val mIsVideoDetail: Boolean = false,
    private val mTrackData: HashMap<String, String>? = null
) : ListBasedAdapter<NoteItemVo.NoteCardVo, ViewHolderHelperWrap<MarryItemNoteCardBinding>>(), IUiHandler, ITracker {

    /**
     * Computed once at construction from the constructor context: 247 dp converted to pixels by
     * dip2px. It is reapplied on every bind.
     */
    private val itemWidth = dip2px(context, 247f)

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemNoteCardBinding>,
                                  item: NoteItemVo.NoteCardVo?,
                                  position: Int) {
        // Null items are skipped entirely, so the holder keeps whatever a previous bind left in
        // it.
        if (item == null) {
            return
        }
        val viewBinder = holder.mViewBinder
        // Shadows the constructor context with the item view's context, which is the one tested
        // for ITrackerPage below.
        val context = holder.itemView.context
        val cardType = item.cardType
        // Label reported as card_type in tracking. Any cardType outside 1–5 reports an empty
        // string.
        val cardTypeName = when {
            cardType == 1 -> "商品卡"
            cardType == 2 -> "案例卡"
            cardType == 3 -> "店铺卡-无添加"
            cardType == 4 -> "店铺卡-带现金券"
            cardType == 5 -> "店铺卡-带订单"
            else -> ""
        }
        // A fresh map per bind, so one card's fields never leak into another's. The click listener
        // below captures it.
        val map = HashMap<String, String>()
        mTrackData?.let {
            map.putAll(it)
        }
        map["item_name"] = item.entityName ?: ""
        // Uses storeId for every card type, even where the click target is built from entityId.
        map["con_content_id"] = item.storeId.toString()
        map["card_type"] = cardTypeName
        // Exposure is only reported when the hosting context implements ITrackerPage. The adapter
        // position is sent as a string.
        if (context is ITrackerPage) {
            map.trackListExposure(context, viewBinder.root, position.toString(), "content_detail_product_show")
        }
        // Overrides whatever width the inflated layout declared, so every card has the same fixed
        // width.
        holder.itemView.layoutParams.width = itemWidth
        // Both the close button visibility and the title margin are set on every bind because
        // holders are recycled between video-detail and normal use. The 30 dp end margin keeps the
        // title clear of the close button.
        viewBinder.ivClose.visibility = if (mIsVideoDetail) View.VISIBLE else View.GONE
        val tvCardTitleParams = viewBinder.tvCardTitle.layoutParams as ConstraintLayout.LayoutParams
        if (mIsVideoDetail) {
            tvCardTitleParams.marginEnd = dip2px(context, 30f)
        } else {
            tvCardTitleParams.marginEnd = 0
        }
        // Posts true on the "note_card_close" channel without any item data, so a receiver cannot
        // tell which card was closed.
        viewBinder.ivClose.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                LiveEventBus.get<Boolean>("note_card_close").post(true)
            }

        })
        // keyStore cards get the alternate palette and the _vip coupon backgrounds. The else
        // branch sets exactly the same views back to the default colours, so a recycled holder
        // never keeps the other palette.
        if (item.keyStore) {
            viewBinder.root.setCardBackgroundColor(getCompatColor(holder.itemView.context, R.color.service_cl_FEF9F0))
            viewBinder.tvGo.background = SkinManagerHelper.getInstance().getCornerBg(
                context,
                floatArrayOf(4f,
                    4f,
                    0f,
                    0f,
                    4f,
                    4f,
                    0f,
                    0f),
                R.color.service_cl_FEF0C8
            ) as Drawable?
            viewBinder.tvGo.setTextColor(getCompatColor(holder.itemView.context, R.color.service_cl_9A511B))
            viewBinder.tvCardTitle.setTextColor(getCompatColor(holder.itemView.context, R.color.service_cl_9A511B))
            viewBinder.tvProductPriceCurrency.setTextColor(getCompatColor(holder.itemView.context, R.color.service_cl_9A511B))
            viewBinder.tvProductPrice.setTextColor(getCompatColor(holder.itemView.context, R.color.service_cl_9A511B))
            viewBinder.tvOrderTime.setTextColor(getCompatColor(holder.itemView.context, R.color.service_cl_9A511B))
            viewBinder.tvCashUnit.setTextColor(getCompatColor(holder.itemView.context, R.color.service_cl_9A511B))
            viewBinder.tvCashPrice.setTextColor(getCompatColor(holder.itemView.context, R.color.service_cl_9A511B))
            viewBinder.tvCashTitle.setTextColor(getCompatColor(holder.itemView.context, R.color.service_cl_9A511B))
            viewBinder.tvCashCondition.setTextColor(getCompatColor(holder.itemView.context, R.color.service_cl_9A511B))
            viewBinder.ivCashLeftBg.setBackgroundResource(R.drawable.marry_bg_home_item_card_cash_coupon_left_vip)
            viewBinder.ivCashRightBg.setBackgroundResource(R.drawable.marry_bg_home_item_card_cash_coupon_right_vip)
            viewBinder.tvAlbumStore.setTextColor(getCompatColor(holder.itemView.context, R.color.service_cl_9A511B))
        } else {
            viewBinder.root.setCardBackgroundColor(getCompatColor(holder.itemView.context, R.color.service_cl_ffffff))
            viewBinder.tvGo.background = SkinManagerHelper.getInstance().getCornerBg(
                context, floatArrayOf(4f, 4f, 0f, 0f, 4f, 4f, 0f, 0f),
                R.color.service_cl_FF3A5B) as Drawable?
            viewBinder.tvGo.setTextColor(getCompatColor(holder.itemView.context, R.color.service_cl_ffffff))
            viewBinder.tvCardTitle.setTextColor(getCompatColor(holder.itemView.context, R.color.service_cl_000000))
            viewBinder.tvProductPriceCurrency.setTextColor(getCompatColor(holder.itemView.context, R.color.service_cl_FF3A5B))
            viewBinder.tvProductPrice.setTextColor(getCompatColor(holder.itemView.context, R.color.service_cl_FF3A5B))
            viewBinder.tvOrderTime.setTextColor(getCompatColor(holder.itemView.context, R.color.service_cl_666666))
            viewBinder.tvCashUnit.setTextColor(getCompatColor(holder.itemView.context, R.color.service_cl_FF3A5B))
            viewBinder.tvCashPrice.setTextColor(getCompatColor(holder.itemView.context, R.color.service_cl_FF3A5B))
            viewBinder.tvCashTitle.setTextColor(getCompatColor(holder.itemView.context, R.color.service_cl_FF3A5B))
            viewBinder.tvCashCondition.setTextColor(getCompatColor(holder.itemView.context, R.color.service_cl_FF3A5B))
            viewBinder.ivCashLeftBg.setBackgroundResource(R.drawable.marry_bg_home_item_card_cash_coupon_left)
            viewBinder.ivCashRightBg.setBackgroundResource(R.drawable.marry_bg_home_item_card_cash_coupon_right)
            viewBinder.tvAlbumStore.setTextColor(getCompatColor(holder.itemView.context, R.color.service_cl_666666))
        }
        // The title is forced visible and refilled on every bind. Card type 2 sets its text again
        // below.
        viewBinder.tvCardTitle.visibility = View.VISIBLE
        setText(viewBinder.tvCardTitle, item.entityName)
        // Types 1, 2, 3 and 5 show the image layout and load entityImage. Type 4, and any unknown
        // type, falls to the cash-coupon layout without loading an image.
        if (cardType == 1
            || cardType == 2
            || cardType == 3 || cardType == 5) {
            viewBinder.clNormal.visibility = View.VISIBLE
            viewBinder.clCash.visibility = View.GONE
            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.sdvImage)
                .setUrl(item.entityImage, ImgCropRuleEnum.RULE_150)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.color.service_cl_999999).builder()
        } else {
            viewBinder.clNormal.visibility = View.GONE
            viewBinder.clCash.visibility = View.VISIBLE
        }
        // Hides all type-specific views first. The when block then re-shows only those its card
        // type needs, so nothing from a recycled holder's earlier type remains visible.
        viewBinder.vStarWrap.visibility = View.GONE
        viewBinder.tvComment.visibility = View.GONE
        viewBinder.tvProductPriceCurrency.visibility = View.GONE
        viewBinder.tvProductPrice.visibility = View.GONE
        viewBinder.tvOrderTime.visibility = View.GONE
        viewBinder.sdvAlbumImage.visibility = View.GONE
        viewBinder.tvAlbumStore.visibility = View.GONE
        // An unmatched cardType hits no branch, so tvGo keeps the text from the holder's previous
        // bind.
        when (cardType) {
            1 -> {
                viewBinder.tvProductPrice.visibility = View.VISIBLE
                viewBinder.tvProductPriceCurrency.visibility = View.VISIBLE
                viewBinder.tvProductPriceCurrency.text = item.currencySign ?: ""
                viewBinder.tvProductPrice.text = item.goodsPrice ?: ""
                viewBinder.tvGo.text = "商品"
            }

            2 -> {
                viewBinder.tvGo.text = "案例"
                viewBinder.sdvAlbumImage.visibility = View.VISIBLE
                viewBinder.tvAlbumStore.visibility = View.VISIBLE
                viewBinder.tvCardTitle.text = item.entityName ?: ""
                // Type 2 loads storeLogo as a round image into the album avatar view, separate
                // from the main image loaded above.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.sdvAlbumImage)
                    .setUrl(item.storeLogo, ImgCropRuleEnum.RULE_150)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.color.service_cl_999999).setRoundImage(true).builder()
                viewBinder.tvAlbumStore.text = item.storeName ?: ""
            }

            3 -> {
                viewBinder.tvGo.text = "店铺"
                viewBinder.tvComment.visibility = View.VISIBLE

                // The count is interpolated directly, so the text is built from shopCommentNum
                // whatever its value.
                setText(viewBinder.tvComment, "${item.shopCommentNum}条点评")

                // A negative shopStar leaves the star row hidden from the reset above. A rating of
                // 0 still shows five empty stars.
                if (item.shopStar >= 0) {
                    viewBinder.vStarWrap.visibility = View.VISIBLE
                    // Each of the five stars is shown full, half or empty according to the shop rating
                    for (i in 1..5) {
                        // Assumes the first five children of vStarWrap are ImageViews; any other
                        // child type makes this cast throw.
                        val imageView = viewBinder.vStarWrap.getChildAt(i - 1) as ImageView
                        if (i <= item.shopStar) {
                            imageView.visibility = View.VISIBLE
                            if (item.keyStore) {
                                imageView.setImageResource(R.drawable.marry_ic_home_item_star_select_vip)
                            } else {
                                imageView.setImageResource(R.drawable.marry_ic_home_item_star_select)
                            }
                        } else if (i - item.shopStar < 1) {
                            imageView.visibility = View.VISIBLE
                            if (item.keyStore) {
                                imageView.setImageResource(R.drawable.marry_ic_home_item_star_half_vip)
                            } else {
                                imageView.setImageResource(R.drawable.marry_ic_home_item_star_half)
                            }
                        } else {
                            imageView.visibility = View.VISIBLE
                            if (item.keyStore) {
                                imageView.setImageResource(R.drawable.marry_ic_home_item_star_normal_vip)
                            } else {
                                imageView.setImageResource(R.drawable.marry_ic_home_item_star_normal)
                            }
                        }
                    }
                }
                viewBinder.tvProductPrice.visibility = View.VISIBLE
                viewBinder.tvProductPriceCurrency.visibility = View.VISIBLE
                viewBinder.tvProductPriceCurrency.text = item.currencySign ?: ""
                // Shop cards reuse the product price views, showing shopAveragePrice in place of
                // goodsPrice.
                viewBinder.tvProductPrice.text = item.shopAveragePrice ?: ""
            }

            4 -> {
                // Fills only views inside clCash, which was made visible above for type 4.
                setText(viewBinder.tvCashUnit, nullToEmpty(item.currencySign))
                setText(viewBinder.tvCashPrice, nullToEmpty(item.ticketValue))
                setText(viewBinder.tvCashTitle, item.entityName)
                setText(viewBinder.tvCashCondition, item.ticketNeed)
                viewBinder.tvGo.text = "现金券"
            }

            5 -> {
                viewBinder.tvOrderTime.visibility = View.VISIBLE
                // Missing parts become empty strings but the separator stays. A null orderTime
                // with city X renders as " | X".
                viewBinder.tvOrderTime.text = "${item.orderTime ?: ""} | ${item.orderCityName ?: ""}"
                viewBinder.tvGo.text = "订单"
            }
        }
        // The click handler reads item.cardType again rather than the local cardType, and reports
        // the tap with the same map built at bind time.
        viewBinder.root.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                var ciwUrl: String? = null
                when (item.cardType) {
                    1 -> {
                        ciwUrl = "ciw://mall/product?product_id=${item.entityId}"
                    }
                    2 -> {
                        ciwUrl = "ciw://album/detail?album_id=${item.entityId}"
                    }
                    // Types 3 and 5 both open the merchant page keyed by entityId. Type 4 uses
                    // ticketShopId.
                    3, 5 -> {
                        ciwUrl = "ciw://mall/merchant?store_id=${item.entityId}"
                    }
                    4 -> {
                        ciwUrl = "ciw://mall/merchant?store_id=${item.ticketShopId}"
                    }
                }
                if (context is ITrackerPage) {
                    map.trackTap(context, "content_detail_product_click")
                }
                // For an unknown cardType, ciwUrl is still null when it is passed here.
                CiwHelper.startActivity(ciwUrl)
            }
        })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MarryItemNoteCardBinding> {
        // attachToRoot is false because RecyclerView attaches the view itself. itemType is
        // ignored, so every row uses this one layout.
        val binding = MarryItemNoteCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolderHelperWrap(binding)
    }
}
