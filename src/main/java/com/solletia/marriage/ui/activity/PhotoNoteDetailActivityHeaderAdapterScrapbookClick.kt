/*
 * Debounced click on a scrapbook element. It records "content_detail_page_element_click" with
 * trackData1 against the activity's mContext, then opens the first scrapbook's cost redirect url.
 */
package com.solletia.marriage.ui.activity

import android.view.View

import butterknife.internal.DebouncingOnClickListener

import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.marriage.model.ScrapbookTempVo
import com.solletia.tracker.lifecycle.ITrackerPage

import java.util.HashMap

class PhotoNoteDetailActivityHeaderAdapterScrapbookClick(
    private val trackData1: HashMap<String, String>,
    private val activity: PhotoNoteDetailActivity,
    private val firstScrapbook: ScrapbookTempVo
) : DebouncingOnClickListener() {
    override fun doClick(v: View) {
        // mContext must implement ITrackerPage, or this cast throws before navigation.
        trackData1.trackTap(
            activity.mContext as ITrackerPage, "content_detail_page_element_click"
        )
        CiwHelper.startActivity(firstScrapbook.scrapbookCostRedirectUrl)
    }
}
