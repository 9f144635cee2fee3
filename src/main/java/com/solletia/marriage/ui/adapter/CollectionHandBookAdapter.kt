/*
 * Binds collection items of the hand-book type to a row. The row shows an industry name above a
 * horizontal strip of hand-book cards. Each bind builds a fresh HandBookItemAdapter for the row's
 * inner RecyclerView and passes it the userId stored at that moment. setUserId changes that id and
 * asks for a full rebind, so rows already on screen pick up the new id.
 */
package com.solletia.marriage.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.databinding.MarryAdapterCollectionHandBookLayoutBinding
import com.solletia.marriage.ui.vo.CollectionEnum
import com.solletia.marriage.ui.vo.CollectionItemVo
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 合集 - 手帐：一个行业的手帐卡片横排（HandBookItemAdapter），标题为行业名
 */
class CollectionHandBookAdapter : ListBasedAdapter<CollectionItemVo, ViewHolderHelperWrap<MarryAdapterCollectionHandBookLayoutBinding>>() {

    /** The collection's author; the cards use it to tell the author's own hand accounts. */
    private var userId: String? = null

    /**
     * notifyDataSetChanged makes visible rows bind again. Each one then builds its card adapter
     * with the new id, because the id is read only when a row is bound.
     */
    fun setUserId(userId: String?) {
        this.userId = userId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryAdapterCollectionHandBookLayoutBinding> =
        ViewHolderHelperWrap(MarryAdapterCollectionHandBookLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Only items whose itemType equals CollectionEnum.HAND_BOOK.type are bound here.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        // Null items and items of any other type are left to other adapters.
        return item != null && CollectionEnum.HAND_BOOK.type == item.itemType
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterCollectionHandBookLayoutBinding>, t: CollectionItemVo?, position: Int) {
        // An item without a note returns before any view is touched, so the row keeps whatever it
        // showed before.
        val note = t?.note ?: return
        holder.mViewBinder.apply {
            tvIndustryName.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            tvIndustryName.text = note.industryName.orEmpty()
            // Null entries in appScrapbookList are dropped, and a null list gives an empty strip.
            // Each bind also sets up the layout manager again.
            UniversalBind.Builder(rvHandBook, HandBookItemAdapter(userId))
                .setLinearLayoutManager(RecyclerView.HORIZONTAL)
                .build()
                .adapter
                .replaceAll(note.appScrapbookList.orEmpty().filterNotNull())
        }
    }
}
