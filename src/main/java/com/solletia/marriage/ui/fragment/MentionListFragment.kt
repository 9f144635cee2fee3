package com.solletia.marriage.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.widgets.recycleview.itemdecorator.DividerItemDecoration
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryFragmentMentionListBinding
import com.solletia.marriage.databinding.MarryItemMentionBinding
import com.solletia.marriage.model.NoteItemVo
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.util.ViewHolderHelperWrap

class MentionListFragment : JHBaseDialogFragment<MarryFragmentMentionListBinding>() {

    /**
     * Filled by ARouter injection from the "KEY_NOTE_ITEM" argument, so it must stay a public
     * non-private field for the injector to assign it directly.
     */
    @JvmField
    var mNoteItem: NoteItemVo? = null

    /**
     * Seeded once from the note item in initViews and reused by every row click. Each click
     * overwrites "item_name" before sending, so the other entries persist across taps.
     */
    private val mTrackData: HashMap<String, String> = HashMap() //统计数据

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dim04_dialog)
    }

    override fun getArgumentsData(bundle: Bundle?) {
        // The injector sets mNoteItem here, and initViews depends on it already holding the note
        // item.
        ARouter.getInstance().inject(this)
    }

    override fun initData() {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Without a note item there is nothing to list, so the dialog closes before any view or
        // adapter touches it.
        if (mNoteItem == null) {
            smartDismiss()
            return
        }
        applyNavigationInsets(mViewBinder.llInsert, false)
        mNoteItem?.initTrackData(mTrackData)
        val adapter = ItemAdapter()

        // The list is vertical, with dividers inset 20dp on both sides and lines drawn above the
        // header and below the footer. The built adapter is cast back to ItemAdapter so the cards
        // can be added.
        val listAdapter = UniversalBind.Builder(mViewBinder.recyclerView, adapter)
                .setLinearLayoutManager(RecyclerView.VERTICAL)
                .addItemDecoration(DividerItemDecoration.Builder(mContext)
                        .setBackGroundDrawble(getCompatDrawable(mContext, R.drawable.shape_divider_eee_1px))
                        .setMiddleLeftMargin(AbDisplayUtil.dip2px(20f))
                        .setMiddleRightMargin(AbDisplayUtil.dip2px(20f))
                        .showHeaderViewLine(true)
                        .showFootViewLine(true)
                        .build())
                .build()
                .adapter as ItemAdapter
        // cardList must be non-null here, because the !! throws a NullPointerException otherwise.
        listAdapter.addAll(mNoteItem!!.cardList!!)
        addListener()
        addObserver()
    }

    private fun addListener() {
        // Only taps whose view id is v_root dismiss the dialog. The debouncing listener drops
        // rapid repeat taps.
        mViewBinder.vRoot.setOnClickListener(object : DebouncingOnClickListener(){
            override fun doClick(v: View) {
                if (v.id == R.id.v_root){
                    smartDismiss()
                }
            }
        })
    }

    private fun addObserver() {

    }

    /**
     * Declared inner so rows can use the fragment's layoutInflater, mContext and mTrackData.
     */
    inner class ItemAdapter : ListBasedAdapterWrap<NoteItemVo.NoteCardVo, ViewHolderHelperWrap<MarryItemMentionBinding>>() {
        override fun getItemId(position: Int): Long {
            // The id is the card's hashCode, or 0 when there is no item at that position. This
            // matches the stable-id flag below.
            return (get(position)?.hashCode()?.toLong()) ?: 0
        }

        override fun hasStableIds(): Boolean {
            return true
        }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return MarryItemMentionBinding.inflate(layoutInflater, parent, false)
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemMentionBinding>, item: NoteItemVo.NoteCardVo?, position: Int) {
            if (item == null) return
            val binding = holder.mViewBinder
            setText(binding.tvCardTitle, item.entityName)
            // card types 1, 2, 3 and 5 show the entity image, the others the coupon icon
            if (item.cardType == 1
                    || item.cardType == 2
                    || item.cardType == 3
                    || item.cardType == 5) {
                binding?.sdvImage?.visibility = View.VISIBLE
                binding?.ivCashCoupons?.visibility = View.INVISIBLE
                FrescoLoaderUtils.getInstance().getFrescoBuilder(binding?.sdvImage)
                        ?.setUrl(item.entityImage, ImgCropRuleEnum.RULE_150)
                        ?.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        ?.setPlaceHolder(R.color.service_cl_999999)
                        ?.builder()
            } else {
                binding?.sdvImage?.visibility = View.INVISIBLE
                binding?.ivCashCoupons?.visibility = View.VISIBLE
            }
            // Holders are recycled, so every optional view is hidden first. Each card type then
            // re-shows only the views it needs, which keeps a previous row's price, stars or
            // coupon fields from showing through.
            binding?.vStarWrap?.visibility = View.GONE
            binding?.tvComment?.visibility = View.GONE
            binding?.tvProductPrice?.visibility = View.GONE
            binding?.tvCashUnit?.visibility = View.GONE
            binding?.tvCashPrice?.visibility = View.GONE
            binding?.tvCashCondition?.visibility = View.GONE
            binding?.tvOrderTime?.visibility = View.GONE
            when (item.cardType) {
                // product
                1 -> {
                    binding?.tvProductPrice?.visibility = View.VISIBLE
                    // The currency sign is joined directly to the price: a sign of ¥ and a price
                    // of 199 display as ¥199.
                    setText(binding.tvProductPrice, "${nullToEmpty(item.currencySign)}${nullToEmpty(item.goodsPrice)}")
                    binding?.tvGo?.text = "去购买"
                }
                // album
                2 -> {
                    binding?.tvGo?.text = "去查看"
                }
                // store
                3 -> {
                    binding?.tvGo?.text = "去店铺"
                    binding?.tvComment?.visibility = View.VISIBLE
                    setText(binding.tvComment, item.shopCommentNum.toString() + "条点评")
                    // A negative star value keeps the star row hidden. Otherwise the first five
                    // children of vStarWrap are treated as ImageViews. Each star i is full when i
                    // ≤ shopStar, half when shopStar is less than one below i, and empty
                    // otherwise. For 3.5, stars 1–3 are full, star 4 is half (4 − 3.5 = 0.5) and
                    // star 5 is empty (5 − 3.5 = 1.5).
                    if (item.shopStar >= 0) {
                        binding?.vStarWrap?.visibility = View.VISIBLE
                        for (i in 1 until 6) {
                            val starView = binding.vStarWrap.getChildAt(i - 1) as ImageView
                            if (i.toFloat() <= item.shopStar) {
                                starView.visibility = View.VISIBLE
                                starView.setImageResource(R.drawable.marry_ic_home_item_star_select)
                            } else if (i.toFloat() - item.shopStar < 1) {
                                starView.visibility = View.VISIBLE
                                starView.setImageResource(R.drawable.marry_ic_home_item_star_half)
                            } else {
                                starView.visibility = View.VISIBLE
                                starView.setImageResource(R.drawable.marry_ic_home_item_star_normal)
                            }
                        }
                    }
                    binding?.tvProductPrice?.visibility = View.VISIBLE
                    // Stores reuse the product price view to show the shop's average price,
                    // prefixed by the currency sign.
                    setText(binding.tvProductPrice, "${nullToEmpty(item.currencySign)}${nullToEmpty(item.shopAveragePrice)}")
                }
                // coupon
                4 -> {
                    binding?.tvCashUnit?.visibility = View.VISIBLE
                    binding?.tvCashPrice?.visibility = View.VISIBLE
                    binding?.tvCashCondition?.visibility = View.VISIBLE
                    setText(binding.tvCashUnit, nullToEmpty(item.currencySign))
                    setText(binding.tvCashPrice, nullToEmpty(item.ticketValue))
                    setText(binding.tvCashCondition, item.ticketNeed)
                    binding?.tvGo?.text = "去领券"
                }
                // order
                5 -> {
                    binding?.tvOrderTime?.visibility = View.VISIBLE
                    // A missing time or city becomes empty text, but the " | " separator is always
                    // shown.
                    binding?.tvOrderTime?.setText("${item.orderTime ?: ""} | ${item.orderCityName ?: ""}")
                    binding?.tvGo?.text = "去店铺"
                }
            }
            binding?.root?.setOnClickListener(object : DebouncingOnClickListener(){
                override fun doClick(v: View) {
                    // The tap is tracked only when the hosting context is an ITrackerPage.
                    // Navigation below happens either way.
                    if (mContext is ITrackerPage){
                        mTrackData["item_name"] = item.entityName ?: ""
                        mTrackData.trackTap(mContext as ITrackerPage, "content_detail_product_click")
                    }
                    // Products, albums, stores and orders link by entityId. A coupon instead opens
                    // the shop that issued it, via ticketShopId. A card type outside 1–5 leaves
                    // uriStr null.
                    var uriStr: String? = null
                    when (item.cardType) {
                        1 -> {
                            uriStr = "ciw://mall/product?product_id=${item.entityId}"
                        }
                        2 -> {
                            uriStr = "ciw://album/detail?album_id=${item.entityId}"
                        }
                        3 -> {
                            uriStr = "ciw://mall/merchant?store_id=${item.entityId}"
                        }
                        4 -> {
                            uriStr = "ciw://mall/merchant?store_id=${item.ticketShopId}"
                        }
                        5 -> {
                            uriStr = "ciw://mall/merchant?store_id=${item.entityId}"
                        }
                    }
                    CiwHelper.startActivity(uriStr)
                }
            })
        }
    }
}
