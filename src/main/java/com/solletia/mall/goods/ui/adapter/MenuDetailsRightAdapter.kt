/*
 * Binds the right-hand list of menus: each row shows a menu name and up to four optional text
 * fields, then fills a nested vertical list with the menu's dish content. Each optional field is
 * hidden when its value is null or empty and shown otherwise, so recycled rows never keep a stale
 * value from a previous menu.
 */
package com.solletia.mall.goods.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.mall.databinding.MallAdapterMenuDetailsRightBinding
import com.solletia.mall.goods.vo.Menu
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 *@Description 菜单详情右侧adapter
 */
class MenuDetailsRightAdapter : ListBasedAdapter<Menu, ViewHolderHelperWrap<MallAdapterMenuDetailsRightBinding>>() {
    /**
     * Every bind builds a fresh MenuDetailsDishNameAdapter through UniversalBind on rvMenus, casts
     * the built adapter back to that type and replaces its list with menuContent; a null item
     * skips all of this.
     */
    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallAdapterMenuDetailsRightBinding>, item: Menu?, position: Int,) {
        item?.let { menu ->
            holder.mViewBinder.apply {
                tvMenuName.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                tvMenuName.setTextColorSkin("text/Color-text-1")
                tvMenuName.text = menu.menuName
                tvCuisineStyle.setTextColorSkin("text/Color-text-2")
                // VISIBLE is set explicitly in the else branch because a recycled holder may have
                // been hidden by an earlier menu; the same pattern repeats for menuDetail,
                // serviceFee and menuRemark.
                if (menu.menuType.isNullOrEmpty()) {
                    tvCuisineStyle.visibility = View.GONE
                } else {
                    tvCuisineStyle.text = menu.menuType
                    tvCuisineStyle.visibility = View.VISIBLE
                }
                tvSort.setTextColorSkin("text/Color-text-2")
                if (menu.menuDetail.isNullOrEmpty()) {
                    tvSort.visibility = View.GONE
                } else {
                    tvSort.text = menu.menuDetail
                    tvSort.visibility = View.VISIBLE
                }
                // serviceFee is shown exactly as given, with no formatting applied.
                tvCost.setTextColorSkin("text/Color-text-3")
                if (menu.serviceFee.isNullOrEmpty()) {
                    tvCost.visibility = View.GONE
                } else {
                    tvCost.text = menu.serviceFee
                    tvCost.visibility = View.VISIBLE
                }
                tvServiceDesc.setTextColorSkin("text/Color-text-3")
                if (menu.menuRemark.isNullOrEmpty()) {
                    tvServiceDesc.visibility = View.GONE
                } else {
                    tvServiceDesc.text = menu.menuRemark
                    tvServiceDesc.visibility = View.VISIBLE
                }
                (UniversalBind.Builder(rvMenus, MenuDetailsDishNameAdapter())
                    .setLinearLayoutManager(RecyclerView.VERTICAL)
                    .build()
                    .adapter as MenuDetailsDishNameAdapter)
                    .replaceAll(menu.menuContent)
            }

        }
    }

    /**
     * Inflates without attaching to the parent, leaving the RecyclerView to attach the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        return ViewHolderHelperWrap(MallAdapterMenuDetailsRightBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
