/*
 * Opens the scrapbook-cost redirect URL of the given HomePageDetailVo through CiwHelper on click,
 * with rapid repeat clicks debounced by the ButterKnife base class.
 */
package com.solletia.marriage.ui.activity

import android.view.View

import butterknife.internal.DebouncingOnClickListener

import com.solletia.componentservice.helper.CiwHelper
import com.solletia.marriage.model.HomePageDetailVo

class ScrapbookCostClickListener(private val data: HomePageDetailVo) : DebouncingOnClickListener() {
    override fun doClick(v: View) {
        CiwHelper.startActivity(data.scrapbookCostRedirectUrl)
    }
}
