/*
 * Renders the product-detail SERVICE_RELATION module: a title from serviceRelation.moduleName
 * above a horizontal list of related works filled from itemRelationDTOList. One
 * ServiceWorkItemAdapter is created on the first bind and kept. videoView and releaseVideo forward
 * to it so the page can reach the module's videos, and before any bind both see a null adapter and
 * do nothing.
 */
package com.solletia.mall.goods.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solletia.componentservice.video.CustomVideoView
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.dp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterProductDetailServiceWorkModuleBinding
import com.solletia.mall.goods.vo.DetailsContentVo
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 商品详情 —— 关联服务作品模块：标题和横向的作品（视频或图片）
 */
class ServiceWorkAdapter :
    ListBasedAdapter<DetailsContentVo, ViewHolderHelperWrap<MallAdapterProductDetailServiceWorkModuleBinding>>() {

    /**
     * This is shared by every bind of this adapter, so it holds the list of whichever module item
     * was bound last.
     */
    private var itemAdapter: ServiceWorkItemAdapter? = null

    /** The videos the module's items play, for the page to release when they leave the screen. */
    val videoView: List<CustomVideoView>?
        get() = itemAdapter?.getVideoView()

    fun releaseVideo(context: Context) {
        // This is a no-op until onBindViewHolder has created the item adapter.
        itemAdapter?.releaseVideo(context)
    }

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item?.itemType == ProductModuleType.SERVICE_RELATION.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallAdapterProductDetailServiceWorkModuleBinding> {
        return ViewHolderHelperWrap(MallAdapterProductDetailServiceWorkModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterProductDetailServiceWorkModuleBinding>,
        item: DetailsContentVo?,
        position: Int
    ) {
        item?.viewIndex?.let { holder.mViewBinder.root.setTag(R.id.mall_product_detail_position, it) }
        // Without serviceRelation, only the position tag is set and the rest of the binding is
        // skipped.
        val relation = item?.serviceRelation ?: return
        holder.mViewBinder.apply {
            tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            tvTitle.setTextColorSkin("text/Color-text-1")
            tvTitle.text = relation.moduleName ?: ""
            // The item adapter is created lazily and reused, so later binds refill the same item
            // adapter instead of making new ones.
            val adapter = itemAdapter ?: ServiceWorkItemAdapter().also { itemAdapter = it }
            UniversalBind.Builder(rv, adapter).setLinearLayoutManager(LinearLayoutManager.HORIZONTAL).build()
            adapter.replaceAll(relation.itemRelationDTOList)
            cl.setBackgroundRadioSkin("bg/Color-bg-2", R.color.service_cl_ffffff, cornerRadio = 7.dp.toFloat())
        }
    }
}
