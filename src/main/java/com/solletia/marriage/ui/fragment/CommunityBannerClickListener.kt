/*
 * Opens the banner's link through CiwHelper on click; the ButterKnife base class debounces
 * repeated taps.
 */
package com.solletia.marriage.ui.fragment

import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.solletia.componentservice.helper.CiwHelper

class CommunityBannerClickListener(private val bannerVo: CommunityTabFragment.CommunityBannerVo) :
    DebouncingOnClickListener() {

    override fun doClick(v: View) {
        CiwHelper.startActivity(bannerVo.bannerLink)
    }

}
