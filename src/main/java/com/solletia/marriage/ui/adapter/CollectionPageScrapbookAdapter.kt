/*
 * Binds one scrapbook card: expense and contract-difference texts, an edit link shown only to the
 * owner, and a nested vertical list of cost entries. The nested list uses a MultiTypeListAdapter
 * that combines order, service, other-cost, "more" and bottom-bar adapters over one mixed list
 * built from the item's orders, service info and pay details. Whether the full or the collapsed
 * list is shown comes from scrapbookOpenMap, keyed by bookId plus formworkId, and the same map is
 * handed to MoreAdapter. Tapping the card routes to the scrapbook activity with the user id, and
 * the edit link opens a ciw URL.
 */
package com.solletia.marriage.ui.adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryCollectionPageScrapbookBinding
import com.solletia.marriage.model.MoreVo
import com.solletia.marriage.model.OrderItemVo
import com.solletia.marriage.model.OtherCostsItemVo
import com.solletia.marriage.model.ScrapbookTempVo
import com.solletia.marriage.ui.fragment.WeddingScrapbookFragment
import com.solletia.marriage.ui.fragment.WeddingScrapbookShareFragment
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap
import butterknife.internal.DebouncingOnClickListener

/**
 * isSelf controls the edit link and is forwarded to the nested adapters. When scrapbookOpenMap is
 * null, every card shows its collapsed list.
 */
class CollectionPageScrapbookAdapter(
        private val isSelf: Boolean,
        private var scrapbookOpenMap: HashMap<String, Boolean>? = null) : ListBasedAdapter<ScrapbookTempVo, ViewHolderHelperWrap<MarryCollectionPageScrapbookBinding>>() {

    /**
     * Read at each bind and copied into the nested OrderAdapter, so it must be set before items
     * are bound to take effect.
     */
    var collectionId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryCollectionPageScrapbookBinding> =
            ViewHolderHelperWrap(MarryCollectionPageScrapbookBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Claims only items whose itemType is 2.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int) = item != null && 2 == item.itemType

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryCollectionPageScrapbookBinding>, item: ScrapbookTempVo?, position: Int) {

        // A null item leaves the recycled views with their previous content.
        item ?: return

        holder.mViewBinder.tvToEdit.visibility = if (isSelf) View.VISIBLE else View.GONE

        AbViewUtils.setOnclickLis(holder.mViewBinder.tvToEdit) {
            onEditClick(item, it)
        }

        // costList order is orders first, then one service entry, then pay details.
        val costList = mutableListOf<TypeItem>()
        item.orderDetailList?.let {
            costList.addAll(it)
        }
        if(item.serviceInfo != null && !item.serviceInfo.isNullOrEmpty()){
            // The second ServiceVo argument is true when there are no pay details.
            costList.add(WeddingScrapbookFragment.ServiceVo(item.serviceInfo, item.payDetailList.isNullOrEmpty()))
        }
        item.payDetailList?.apply {
            // With a single pay detail, that entry is flagged as both first and last.
            this.firstOrNull()?.firstIndustry = true
            this.lastOrNull()?.lastIndustry = true
            costList.addAll(this)
        }

        UniversalBind.Builder(holder.mViewBinder.rvCostList, MultiTypeListAdapter()
                .apply {
                    this.addAdapter(WeddingScrapbookShareFragment.OrderAdapter(item, isFromCollectionPage = true, mIsSelf = isSelf).apply {
                        collectionId = this@CollectionPageScrapbookAdapter.collectionId
                    })
                    this.addAdapter(WeddingScrapbookShareFragment.ServiceAdapter(item, true, isSelf))
                    this.addAdapter(WeddingScrapbookShareFragment.OtherCostsAdapter(item, true, isSelf))
                    // MoreAdapter receives the multi-type adapter itself, the full costList and
                    // the open-state map.
                    this.addAdapter(WeddingScrapbookShareFragment.MoreAdapter(this, costList, false,
                            scrapbookOpenMap = scrapbookOpenMap))
                    this.addAdapter(WeddingScrapbookShareFragment.BottomBarAdapter())
                })
                .setLinearLayoutManager(RecyclerView.VERTICAL)
                .build()
                .adapter
                .also { adapter ->

                    val dataList = costList.toMutableList()
                    // Without any service or other-cost entry, the list ends with a bottom bar
                    // instead of a "more" row.
                    val hasCost = costList.any {
                        it is OtherCostsItemVo || it is WeddingScrapbookFragment.ServiceVo
                    }
                    if (hasCost) {
                        dataList.add(MoreVo(item.bookId, item.formworkId, true))
                    } else {
                        dataList.add(WeddingScrapbookShareFragment.BottomBarVo())
                    }
                    // The collapsed list keeps only orders plus a MoreVo carrying counts; for
                    // example, 2 orders, a service and 3 other costs give 2 orders followed by
                    // MoreVo(false, 2, 3, true).
                    val closeList = costList.filterIsInstance<OrderItemVo>().toMutableList<TypeItem>()
                    if(hasCost) {
                        closeList.add(MoreVo(item.bookId, item.formworkId,
                            false,
                            costList.count { it is OrderItemVo },
                            costList.count { it is OtherCostsItemVo },
                            true))
                    }else{
                        closeList.add(WeddingScrapbookShareFragment.BottomBarVo())
                    }

                    // bookId and formworkId are joined with no separator, and a null id appears as
                    // "null" in the key.
                    val key = "${item.bookId}${item.formworkId}"

                    // The full list is shown only when the map holds true for this key. A false
                    // value or a missing key shows the collapsed list.
                    if (scrapbookOpenMap?.get(key) != null) {
                        if (scrapbookOpenMap!![key]!!) {
                            adapter.replaceAll(dataList)
                        } else {
                            adapter.replaceAll(closeList)
                        }
                    } else {
                        adapter.replaceAll(closeList)
                    }
                }

        holder.mViewBinder.tvExpenses.text = "花销 ${item.totalAmountStr}  "
        holder.mViewBinder.tvExpenses.visibility = if (item.totalAmountStr.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A change amount of zero hides the difference text.
        holder.mViewBinder.tvBeyond.visibility = if (item.changeAmount == 0L) View.GONE else View.VISIBLE

        // A negative amount has its minus signs stripped, so "-120" shows as "低于合同120".
        val tx = if (item.changeAmount > 0) {
            "超出合同${item.changeAmountStr}"
        } else if (item.changeAmount < 0) {
            "低于合同${(item.changeAmountStr ?: "").replace("-", "")}"
        } else ""
        holder.mViewBinder.tvBeyond.text = tx

        // Zero and positive amounts share one color and negative amounts use the other.
        holder.mViewBinder.tvBeyond.setTextColor(
                ContextCompat.getColor(holder.mViewBinder.tvBeyond.context,
                        if (item.changeAmount >= 0) R.color.service_cl_FF3A5B else R.color.service_cl_18B1CF))

        // The debounced listener routes with the item's userId as "user_id".
        holder.mViewBinder.root.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                ARouter.getInstance()
                        .build("/hbh_wedding_fashion/store/content/WeddingScrapbookActivity")
                        .withString("user_id", item.userId)
                        .navigation()
            }
        })
    }

    private fun onEditClick(vo: ScrapbookTempVo, view: View) {
        // industryName and formworkName are URI-encoded, while the ids are inserted as they are.
        val url = "ciw://handtemplate/edit?industryId=${vo.industryId}&industryName=${Uri.encode(vo.industryName)}&formworkName=${Uri.encode(vo.formworkName)}&formworkId=${vo.formworkId}&bookId=${vo.bookId}"
        CiwHelper.startActivity(url)
    }

}
