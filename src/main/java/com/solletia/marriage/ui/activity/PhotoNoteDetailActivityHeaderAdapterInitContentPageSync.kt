/*
 * Keeps the sticky card pager rvCardSticky on the same page as the pager this callback is
 * registered on, by copying each selected position.
 */
package com.solletia.marriage.ui.activity

import androidx.viewpager2.widget.ViewPager2

import com.solletia.marriage.databinding.MarryActivityPhotoNoteDetailBinding

class PhotoNoteDetailActivityHeaderAdapterInitContentPageSync(private val activity: PhotoNoteDetailActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        (activity.mViewBinder as MarryActivityPhotoNoteDetailBinding).rvCardSticky.currentItem =
            position
    }
}
