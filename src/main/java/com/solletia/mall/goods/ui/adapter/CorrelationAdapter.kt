/*
 * Renders the related-items module of the product detail list. For each row carrying relation
 * data, it sets a title with an optional count and fills a horizontal nested list whose entries
 * are bound by CorrelationItemAdapter. The id stored by setIndustryId is handed to each nested
 * adapter when that adapter is created, so it has to be set before binding for it to reach the
 * children. canFindItemViewType claims only rows whose type equals the relation module type.
 */
package com.solletia.mall.goods.ui.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterProductDetailCorrelationModuleBinding
import com.solletia.mall.goods.vo.DetailsContentVo
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class CorrelationAdapter: ListBasedAdapter<DetailsContentVo, ViewHolderHelperWrap<MallAdapterProductDetailCorrelationModuleBinding>>() {

    /**
     * Held only to pass on to nested adapters; a null value is forwarded unchanged.
     */
    private var _industryId: String? = null

    fun setIndustryId(industryId: String?) {
        _industryId = industryId
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterProductDetailCorrelationModuleBinding>,
        item: DetailsContentVo?,
        position: Int,
    ) {
        if (item?.viewIndex != null) {
            // Tags the root with the row's viewIndex so the view can be mapped back to its module
            // position; when viewIndex is null the tag is left as it was.
            holder.mViewBinder.root.setTag(R.id.mall_product_detail_position, item.viewIndex)
        }
        // Rows without relation data return here, after tagging, and keep whatever a recycled view
        // last showed.
        val relation = item?.relation?:return
        holder.mViewBinder.apply {
            tvTitle.apply {
                setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                // Example: moduleName "Similar" with itemNum "5" gives "Similar(5)"; a null or
                // empty count gives the name alone.
                text = if (relation.itemNum.isNullOrEmpty()) relation.moduleName.toString() else "${relation.moduleName}(${relation.itemNum})"
                setTextColorSkin("text/Color-text-1")
            }
            relation.itemRelationDTOList?.let { itemRelationDTOList ->

                if (rvItem.itemDecorationCount > 0) {
                    // A recycled row is bound again, so the old decoration is dropped before a new
                    // one is added; otherwise the offsets would stack on each bind.
                    rvItem.removeItemDecorationAt(0)
                }
                // Outer edges get 10dp, gaps between items 7dp
                rvItem.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // Example with three entries: position 0 gets left 10dp, position 1 gets
                        // left 7dp, and position 2 gets left 7dp and right 10dp. With a single
                        // entry, position 0 takes the first branch only.
                        val childAdapterPosition = parent.getChildAdapterPosition(view)
                        if (childAdapterPosition == 0) {
                            outRect.left = getDp(10)
                        } else if (childAdapterPosition == itemRelationDTOList.size - 1) {
                            outRect.left = getDp(7)
                            outRect.right = getDp(10)
                        } else {
                            outRect.left = getDp(7)
                        }
                    }
                })
                (UniversalBind.Builder(
                    rvItem,
                    CorrelationItemAdapter().apply {
                        // Each bind builds a fresh child adapter with the id current at that
                        // moment, then replaceAll loads this row's entries into it.
                        setIndustryId(_industryId)
                    }
                ).setLinearLayoutManager(RecyclerView.HORIZONTAL).build().adapter as CorrelationItemAdapter).replaceAll(itemRelationDTOList)
            }

            // The card background and its 7dp corners are applied on every bind, including rows
            // whose entry list is null.
            cl.setBackgroundRadioSkin(
                "bg/Color-bg-2",
                R.color.service_cl_ffffff,
                cornerRadio = getDp(7).toFloat()
            )

        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallAdapterProductDetailCorrelationModuleBinding> {
        // Inflated with attachToRoot false, because RecyclerView attaches the item view itself.
        return ViewHolderHelperWrap(
            MallAdapterProductDetailCorrelationModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item?.itemType == ProductModuleType.RELATION_MODULE.type
    }

}
