/*
 * Shows the stores from a gold-price search result as a vertical list, where each store row holds
 * a horizontal strip of that store's items. The search and result objects come from the fragment's
 * arguments through ARouter injection, and initViews reads both fields, so injection has to happen
 * before it runs. initViews registers one store adapter and fills it from the result's store list.
 * While binding a row, the store adapter builds an item adapter and pads the item list so short
 * lists get empty slots. Clicks on a store title, a store body or an item open the matching link
 * through CiwHelper.
 */
package com.solletia.mall.gold.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.internal.DebouncingOnClickListener

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.base.IUiHandler
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.mall.R
import com.solletia.mall.databinding.MallFragmentGoldPriceResultStoreBinding
import com.solletia.mall.databinding.MallMultiAdapterGoldPriceResultStoreBinding
import com.solletia.mall.databinding.MallMultiAdapterGoldPriceResultStoreItemBinding
import com.solletia.mall.gold.vo.GoldPriceResultData
import com.solletia.mall.gold.vo.GoldPriceSearchData
import com.solletia.mall.utils.setTextWithGone
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

import kotlin.collections.getOrNull

/**
 * Implements ScrollableContainer by handing back the recycler view, so an enclosing scrollable
 * layout can ask whether the list itself can still scroll.
 */
class GoldPriceStoreFragment :
    JHBaseFragment<MallFragmentGoldPriceResultStoreBinding>(), ScrollableHelper.ScrollableContainer {

    /**
     * Public, non-private fields let the injector assign them straight from the arguments bundle;
     * either stays null if its key is absent.
     */
    @JvmField
    var mGoldPriceSearchData: GoldPriceSearchData? = null

    @JvmField
    var mGoldPriceResultData: GoldPriceResultData? = null

    /**
     * Holds the adapter that the builder attached to the recycler, which is needed later to add
     * the store rows.
     */
    private var mMultiTypeListAdapter: MultiTypeListAdapter? = null

    override fun initData() {
    }

    override fun getArgumentsData(bundle: Bundle?) {
        super.getArgumentsData(bundle)
        // Fills mGoldPriceSearchData and mGoldPriceResultData from this fragment's arguments.
        ARouter.getInstance().inject(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val multiTypeListAdapter = MultiTypeListAdapter().apply {
            this.addAdapter(GoldPriceStoreAdapter(mContext, mGoldPriceSearchData))
        }
        // The builder attaches the adapter and a vertical layout manager to the recycler; the cast
        // recovers the concrete adapter from it.
        mMultiTypeListAdapter = UniversalBind.Builder(mViewBinder.recycleView, multiTypeListAdapter)
            .setLinearLayoutManager(LinearLayoutManager.VERTICAL).build()
            .adapter as MultiTypeListAdapter
        // Both gradient colours are transparent, so the divider draws nothing and only adds a 12dp
        // gap between store rows.
        mViewBinder.recycleView.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
            .apply {
                setDrawable(GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    getCompatColor(context, R.color.transparent),
                    getCompatColor(context, R.color.transparent)
                )).apply {
                    dip2px(context, 12f).let { setSize(it, it) }
                })
            })
        // The comparison is true when the result is null, its store list is null, or the list is
        // empty, and in all three cases the list stays blank.
        if (mGoldPriceResultData?.store_list?.isEmpty() != false) {
            return
        }
        // The early return above rules out null here, so both non-null assertions hold.
        mMultiTypeListAdapter?.addAll(mGoldPriceResultData!!.store_list!!)
    }

    class GoldPriceStoreAdapter(private val context: Context,
                                private val mGoldPriceSearchData: GoldPriceSearchData?) :
        ListBasedAdapter<GoldPriceResultData.Store?, ViewHolderHelperWrap<MallMultiAdapterGoldPriceResultStoreBinding>>(),
        IUiHandler {

        /**
         * This adapter only claims entries whose item type is 0.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item?.itemType == 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(MallMultiAdapterGoldPriceResultStoreBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false))
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallMultiAdapterGoldPriceResultStoreBinding>,
                                      item: GoldPriceResultData.Store?,
                                      position: Int) {
            // A null store returns without binding, so a reused row keeps whatever it showed
            // before.
            if (item == null) {
                return
            }
            val context = holder.itemView.context
            holder.mViewBinder.apply {
                tvStoreName.text = item.store_name
                tvStoreJump.text = mGoldPriceSearchData?.store_enter_button
                // A fresh horizontal item adapter is created and attached to the row's inner
                // recycler on every bind.
                val itemAdapter = UniversalBind.Builder(recyclerView, GoldPriceStoreItemAdapter(context))
                    .setLinearLayoutManager(LinearLayoutManager.HORIZONTAL).build()
                    .adapter as GoldPriceStoreItemAdapter
                itemAdapter.addAll(item.item_list.apply {
                    // Fill a non-empty list up to three slots; null slots are bound as invisible placeholders.
                    if (!this.isNullOrEmpty()) {
                        // The padding changes the store's own list in place: a list of one item
                        // becomes [a, null, null], while a list of three or more is left as it is,
                        // so a later rebind does not grow it again; a null or empty list binds no
                        // items.
                        repeat(3) {
                            if ((item.item_list?.size ?: 0) <= it) {
                                item.item_list?.add(null)
                            }
                        }
                    }
                } ?: emptyList<GoldPriceResultData.Store.StoreItem>())
                // Tapping the title area opens the store's link.
                clTitle.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View?) {
                        CiwHelper.startActivity(item.store_link)
                    }
                })
                // Tapping the body opens the first item's link, which is null when the list is
                // null or empty.
                flContain.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View?) {
                        CiwHelper.startActivity(item.item_list?.getOrNull(0)?.link)
                    }
                })
            }
        }
    }

    /**
     * Binds one item tile inside a store's horizontal strip; null entries are the padding slots.
     */
    class GoldPriceStoreItemAdapter(private val context: Context) :
        ListBasedAdapter<GoldPriceResultData.Store.StoreItem?, ViewHolderHelperWrap<MallMultiAdapterGoldPriceResultStoreItemBinding>>(),
        IUiHandler {
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(MallMultiAdapterGoldPriceResultStoreItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false))
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallMultiAdapterGoldPriceResultStoreItemBinding>,
                                      item: GoldPriceResultData.Store.StoreItem?,
                                      position: Int) {
            holder.mViewBinder.apply {
                // INVISIBLE rather than GONE keeps the placeholder slot's space in the strip.
                if (item == null) {
                    root.visibility = View.INVISIBLE
                    return
                }
                // Visibility is set back explicitly because a reused holder may have been hidden
                // as a placeholder.
                root.visibility = View.VISIBLE
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                    .setUrl(item.item_img, ImgCropRuleEnum.RULE_750)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setCornerRadii(floatArrayOf(4f, 4f, 4f, 4f, 0f, 0f, 0f, 0f))
                    .builder()
                tvItemName.text = item.item_name
                tvTag.setTextWithGone(item.tag_name)
                root.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View?) {
                        CiwHelper.startActivity(item.link)
                    }
                })
            }
        }
    }

    override fun getScrollableView(): View {
        return mViewBinder.recycleView
    }
}
