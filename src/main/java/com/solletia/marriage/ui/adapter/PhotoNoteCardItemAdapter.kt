package com.solletia.marriage.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import butterknife.internal.DebouncingOnClickListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.base.IUiHandler
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryItemPhotoNoteCardCaseBinding
import com.solletia.marriage.databinding.MarryItemPhotoNoteCardCashBinding
import com.solletia.marriage.databinding.MarryItemPhotoNoteCardProductBinding
import com.solletia.marriage.databinding.MarryItemPhotoNoteCardStoreBinding
import com.solletia.marriage.model.MarryHomeVo
import com.solletia.marriage.model.NoteItemVo
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * Description:图文详情-卡片-适配器
 */
class PhotoNoteCardItemAdapter(context: Context,
                               private val noteId: Long,
                               private val tab: MarryHomeVo.TabItem?,
                               private val mIsVideoDetail: Boolean = false,
                               private val mTrackData: HashMap<String, String>? = null)
    : ListBasedAdapter<NoteItemVo.NoteCardVo, ViewHolderHelperWrap<ViewBinding>>(), IUiHandler, ITracker {

    /**
     * Adapter-level context kept from the constructor. setCommonUi checks this one, not the item
     * view's context, for ITrackerPage before sending the click event.
     */
    val context: Context

    init {
        this.context = context
    }

    /**
     * Uses cardType as the view type, so onCreateViewHolder receives the raw card code. A missing
     * item yields 0, which falls through to the product layout.
     */
    override fun getItemViewType(position: Int): Int {
        val vo = get(position)
        return vo?.cardType ?: 0
    }

    /**
     * Types 3 and 5 share the store layout and differ only in what onBindViewHolder shows from
     * moneyInfo. Type 1, type 0 and any unknown code get the product layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<ViewBinding> {
        //1-商品卡、2-案例卡、3-店铺卡-无添加、4-店铺卡-带现金券、5-店铺卡-带订单
        return when (itemType) {
            2 -> {
                ViewHolderHelperWrap<ViewBinding>(MarryItemPhotoNoteCardCaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            3, 5 -> {
                ViewHolderHelperWrap<ViewBinding>(MarryItemPhotoNoteCardStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            4 -> {
                ViewHolderHelperWrap<ViewBinding>(MarryItemPhotoNoteCardCashBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                ViewHolderHelperWrap<ViewBinding>(MarryItemPhotoNoteCardProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    /**
     * Returns early for a null item and leaves the recycled view as it was. Otherwise it builds
     * the tracking map, reports exposure, then branches on the binding class created in
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: ViewHolderHelperWrap<ViewBinding>,
                                  item: NoteItemVo.NoteCardVo?,
                                  position: Int) {
        if (null == item) {
            //item无效
            return
        }
        holder.let { viewHolder ->
            viewHolder.run {
                // mViewBinder holds the binding inflated for this holder's view type, so its class
                // shows which card layout is being bound.
                val binder = this.mViewBinder
                // Shadows the adapter's context with the item view's context. The exposure check
                // below uses this one, while the click check in setCommonUi uses the adapter's.
                val context = this.itemView.context

                // Readable card label sent as card_type in tracking. Codes outside 1 to 5 give an
                // empty label.
                val cardTypeName: String
                when (item.cardType) {
                    1 -> cardTypeName = "商品卡"
                    2 -> cardTypeName = "案例卡"
                    3 -> cardTypeName = "店铺卡-无添加"
                    4 -> cardTypeName = "店铺卡-带现金券"
                    5 -> cardTypeName = "店铺卡-带订单"
                    else -> cardTypeName = ""
                }

                // A fresh map on every bind, so mTrackData's entries are copied in rather than
                // changed. The keys set next override any same-named keys from it.
                val hashMap = HashMap<String, String>()
                mTrackData?.let {
                    hashMap.putAll(it)
                }
                hashMap.let { map ->
                    map["item_name"] = item.entityName ?: ""
                    // con_content_id is taken from storeId, not entityId, for every card type.
                    map["con_content_id"] = item.storeId.toString()
                    map["card_type"] = cardTypeName
                    map["content_type_name"] = item.cardTypeName ?: ""
                }

                // Exposure is reported only when the hosting context implements ITrackerPage, with
                // the adapter position sent as a string.
                if (context is ITrackerPage) {
                    hashMap.trackListExposure(context, binder.root, position.toString(), "content_detail_product_show")
                }

                when (binder) {
                    is MarryItemPhotoNoteCardCaseBinding -> {
                        binder.apply {
                            // setCommonUi sets the title to entityName first, and the next line
                            // replaces it with storeName. As a result, case cards show the entity
                            // name in the subtitle instead. Swapping these steps would leave
                            // entityName as the title.
                            setCommonUi(item, this.sdvImage, this.tvCardTitle, this.root, hashMap)

                            this.tvCardTitle.text = item.storeName ?: ""

                            this.tvSubTitle.text = if (item.entityName != null) item.entityName else ""
                        }
                    }
                    is MarryItemPhotoNoteCardStoreBinding -> {
                        binder.apply {
                            setCommonUi(item, this.sdvImage, this.tvCardTitle, this.root, hashMap)

                            //如果是5星则塞满，4.3显示4颗星和1个半颗
                            if (item.shopStar > 0) {
                                this.vStarWrap.visibility = View.VISIBLE
                                for (i in 1..5) {
                                    val tvStar = this.vStarWrap.getChildAt(i - 1) as ImageView
                                    if (i <= item.shopStar) {
                                        tvStar.visibility = View.VISIBLE
                                        tvStar.setImageResource(R.drawable.marry_ic_home_item_star_select)
                                    } else {
                                        if (i.toFloat() - item.shopStar < 1) {
                                            tvStar.visibility = View.VISIBLE
                                            tvStar.setImageResource(R.drawable.marry_ic_home_item_star_half)
                                        } else {
                                            tvStar.visibility = View.VISIBLE
                                            tvStar.setImageResource(R.drawable.marry_ic_home_item_star_normal)
                                        }
                                    }
                                }
                            } else {
                                // A rating of zero or below hides the whole star row.
                                this.vStarWrap.visibility = View.GONE
                            }

                            // Visibility is set on both sides because holders are reused. Leaving
                            // one side out would keep the previous card's state.
                            if (item.noteSize == 0) {
                                this.tvNoteNum.visibility = View.GONE
                            } else {
                                this.tvNoteNum.visibility = View.VISIBLE
                                this.tvNoteNum.text = item.noteSize.toString() + "篇笔记"
                            }

                            //moneyInfo为空显示平均客单价，为非空则显示订单信息
                            if (item.moneyInfo.isNullOrEmpty()) {
                                //1.则显示平均消费
                                if (item.shopAveragePriceNum.isNullOrEmpty()) {
                                    // With no moneyInfo, the store card shows the currency,
                                    // average price and suffix only when shopAveragePriceNum is
                                    // non-empty. It hides the order rows in either case.
                                    this.tvProductPrice.visibility = View.GONE
                                    this.tvProductPriceCurrency.visibility = View.GONE
                                    this.tvProductPriceUnit.visibility = View.GONE
                                } else {
                                    this.tvProductPrice.visibility = View.VISIBLE
                                    this.tvProductPriceCurrency.visibility = View.VISIBLE
                                    this.tvProductPriceUnit.visibility = View.VISIBLE
                                    this.tvProductPriceCurrency.text = item.currencySign ?: ""
                                    this.tvProductPrice.text = item.shopAveragePriceNum ?: ""
                                    this.tvProductPriceUnit.text = item.shopAveragePriceSuffix ?: ""
                                }

                                this.tvOrderInfo.visibility = View.GONE
                                this.tvOrderTime.visibility = View.GONE
                            } else {
                                // A non-empty moneyInfo switches the block: the price views are
                                // hidden, and moneyInfo and orderTime are shown in their place.
                                this.tvProductPrice.visibility = View.GONE
                                this.tvProductPriceCurrency.visibility = View.GONE
                                this.tvProductPriceUnit.visibility = View.GONE

                                this.tvOrderInfo.visibility = View.VISIBLE
                                this.tvOrderTime.visibility = View.VISIBLE
                                this.tvOrderInfo.text = item.moneyInfo ?: ""
                                //订单展示
                                this.tvOrderTime.text = item.orderTime ?: ""
                            }
                        }
                    }
                    is MarryItemPhotoNoteCardCashBinding -> {
                        binder.apply {
                            // Cash cards repeat the store card's star and note-count logic, so the
                            // 4.3 example above applies here too.
                            setCommonUi(item, this.sdvImage, this.tvCardTitle, this.root, hashMap)
                            //如果是5星则塞满，4.3显示4颗星和1个半颗
                            if (item.shopStar > 0) {
                                this.vStarWrap.visibility = View.VISIBLE
                                for (i in 1..5) {
                                    val tvStar = this.vStarWrap.getChildAt(i - 1) as ImageView
                                    if (i <= item.shopStar) {
                                        tvStar.visibility = View.VISIBLE
                                        tvStar.setImageResource(R.drawable.marry_ic_home_item_star_select)
                                    } else {
                                        if (i.toFloat() - item.shopStar < 1) {
                                            tvStar.visibility = View.VISIBLE
                                            tvStar.setImageResource(R.drawable.marry_ic_home_item_star_half)
                                        } else {
                                            tvStar.visibility = View.VISIBLE
                                            tvStar.setImageResource(R.drawable.marry_ic_home_item_star_normal)
                                        }
                                    }
                                }
                            } else {
                                this.vStarWrap.visibility = View.GONE
                            }

                            if (item.noteSize == 0) {
                                this.tvNoteNum.visibility = View.GONE
                            } else {
                                this.tvNoteNum.visibility = View.VISIBLE
                                this.tvNoteNum.text = item.noteSize.toString() + "篇笔记"
                            }

                            //平均消费
                            if (item.shopAveragePriceNum.isNullOrEmpty()) {
                                this.tvProductPrice.visibility = View.GONE
                                this.tvProductPriceCurrency.visibility = View.GONE
                            } else {
                                this.tvProductPrice.visibility = View.VISIBLE
                                this.tvProductPriceCurrency.visibility = View.VISIBLE
                                this.tvProductPriceCurrency.text = item.currencySign ?: ""
                                this.tvProductPrice.text = item.shopAveragePriceNum ?: ""
                                this.tvProductPriceUnit.text = item.shopAveragePriceSuffix ?: ""
                            }

                            // moneyInfo always goes into tvCashCondition. A null value gives blank
                            // text rather than a hidden view.
                            this.tvCashCondition.text = item.moneyInfo ?: ""
                        }
                    }
                    is MarryItemPhotoNoteCardProductBinding -> {
                        binder.apply {
                            setCommonUi(item, this.sdvImage, this.tvCardTitle, this.root, hashMap)

                            // Product cards show only goodsPrice with its currency sign. An empty
                            // or null price hides both views.
                            if (item.goodsPrice.isNullOrEmpty()) {
                                this.tvProductPrice.visibility = View.GONE
                                this.tvProductPriceCurrency.visibility = View.GONE
                            } else {
                                this.tvProductPrice.visibility = View.VISIBLE
                                this.tvProductPriceCurrency.visibility = View.VISIBLE
                                this.tvProductPriceCurrency.text = item.currencySign ?: ""
                                this.tvProductPrice.text = item.goodsPrice ?: ""
                            }
                        }
                    }
                }
            }
        }
    }

    //公共UI处理
    private fun setCommonUi(item: NoteItemVo.NoteCardVo,
                            sdvImage: SimpleDraweeView,
                            cardTitle: TextView,
                            root: View,
                            trackData: HashMap<String, String>) {

        // Loads entityImage with the RULE_150 crop rule, center-cropped, and shows a color
        // resource as the placeholder until the image arrives.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
            .setUrl(item.entityImage, ImgCropRuleEnum.RULE_150)
            .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
            .setPlaceHolder(R.color.service_cl_999999)
            .builder()

        // Default title for every layout. The case branch overwrites it after this call returns.
        cardTitle.text = item.entityName ?: ""

        // Each bind sets a new debounced listener that replaces the previous one. The click
        // therefore uses this item and this bind's trackData map, not those of an earlier item in
        // the recycled view.
        root.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                val itemType = item.cardType
                val url = when (itemType) {
                    1 -> {
                        //商品详情
                        "ciw://mall/product?product_id=${item.entityId}"
                    }
                    2 -> {
                        //案例详情
                        "ciw://album/detail?album_id=${item.entityId}"
                    }
                    3,4,5 -> {
                        //店铺详情
                        "ciw://mall/merchant?store_id=${item.entityId}"
                    }
                    else -> {
                        null
                    }
                }

                // The click event is sent before navigation, using the same map as the exposure
                // event, and only when the adapter's own context implements ITrackerPage.
                if (context is ITrackerPage) {
                    trackData.trackTap(context, "content_detail_product_click")
                }
                // Reached whatever the url is, including null for card types outside 1 to 5.
                CiwHelper.startActivity(url)
            }
        })
    }

}
