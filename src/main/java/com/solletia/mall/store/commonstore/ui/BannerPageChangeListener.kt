/*
 * Mirrors a store banner pager onto a two-tab header indicator and reports banner views for
 * analytics. Pages before coverCount belong to tab 0 and all later pages to tab 1. currentPosition
 * and coverCount are shared Ref.IntRef holders, so the page written here is visible to other
 * holders of the same ref, and coverCount must be set before paging starts. Selecting a page also
 * builds and sends a "shop_page_element_show" event.
 */
package com.solletia.mall.store.commonstore.ui

import androidx.viewpager.widget.ViewPager
import com.solletia.component.utils.AbStringUtils
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.store.commonstore.adapter.StoreVideoBannerAdapter
import com.solletia.mall.store.vo.StoreDetailVo
import kotlin.jvm.internal.Ref
import timber.log.Timber

class BannerPageChangeListener(
        private val currentPosition: Ref.IntRef, private val coverCount: Ref.IntRef, private val activity: StoreDetailsActivity,
        private val adapter: StoreVideoBannerAdapter, private val allMedia: List<StoreDetailVo.LogoListVideo>) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        currentPosition.element = position
        // Only the last cover page forwards scrolling to the indicator, always as tab 0. With
        // coverCount 3, only page 2 drives it, so the indicator moves only while crossing from the
        // final cover to the next page.
        if (position == coverCount.element - 1) {
            activity.mHeaderBinding.indicator.onPageScrolled(0, positionOffset, positionOffsetPixels)
            Timber.e("tabPosition:\$0  positionOffset:" + positionOffset +
                        "  positionOffsetPixels:" + positionOffsetPixels)

        }
        // Every scroll callback releases the adapter's video view, if one exists.
        adapter.getCustomVideoView()?.releaseVideoSaveAdvance()
    }

    override fun onPageSelected(position: Int) {
        // Maps a page to a tab. With coverCount 3, pages 0–2 select tab 0 and page 3 or later
        // selects tab 1.
        val currentPosition = if (position <= coverCount.element - 1) 0 else 1
        activity.mHeaderBinding.indicator.onPageSelected(currentPosition)
        val mallBusinessMapBuilder = MallBusinessMapBuilder()
                .setBlockName("banner")
                .setIndustryId(activity.industryId)
                .setStoreId(activity.mStoreId)
                .setItemName("")
                .setItemIndex(position.toString())
                .setLink("")
        // A position past the end of allMedia falls to the else branch and is reported as video.
        // Type 0 entries are reported only when they have a jumpLink; every other entry is always
        // reported.
        if (allMedia.size > position && allMedia[position].type == 0) {
            mallBusinessMapBuilder.setContentTypeName("图片")
            if (!AbStringUtils.isNullOrEmpty(allMedia[position].jumpLink)) {
                mallBusinessMapBuilder.trackView(activity, "shop_page_element_show")
            }
        } else {
            mallBusinessMapBuilder.setContentTypeName("视频")
            mallBusinessMapBuilder.trackView(activity, "shop_page_element_show")
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        activity.mHeaderBinding.indicator.onPageScrollStateChanged(state)
        // State 0 is the idle state. When the pager settles with the last scrolled page at 0, the
        // indicator snaps back to tab 0 with no offset.
        if (state == 0 && currentPosition.element == 0) {
            activity.mHeaderBinding.indicator.onPageScrolled(0, 0f, 0)
        }
    }
}
