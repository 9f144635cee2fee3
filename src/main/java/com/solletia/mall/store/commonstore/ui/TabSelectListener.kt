/*
 * Recolors a tab badge's text from store skin keys as its title is selected or deselected.
 * StoreIndicatorAdapter attaches one instance to each tab title it builds.
 */
package com.solletia.mall.store.commonstore.ui

import com.solletia.component.widgets.tabview.ScaleTransitionPagerTitleView
import com.solletia.mall.databinding.MallViewStoreDetailsTabBadgeBinding
import com.solletia.skin.setTextColorSkin

class TabSelectListener(private val badgeViewBinding: MallViewStoreDetailsTabBadgeBinding) : ScaleTransitionPagerTitleView.SelectListener {
    override fun onSelected() {
        badgeViewBinding.root.setTextColorSkin("shop_tagMenuSmall_text_selected")
    }

    override fun onDeselected() {
        badgeViewBinding.root.setTextColorSkin("shop_tagMenuSmall_text_notselected")
    }
}
