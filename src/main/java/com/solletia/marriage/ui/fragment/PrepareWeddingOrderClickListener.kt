/*
 * Handles a tap on an order row, the same way the note listener does. It logs a tap event whose
 * name depends on isFromUserHome, then hands the order's storeCiw value to
 * CiwHelper.startActivity.
 */
package com.solletia.marriage.ui.fragment

import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.marriage.model.AppScrapbookOrderDetailVo
import com.solletia.tracker.lifecycle.ITrackerPage

class PrepareWeddingOrderClickListener(
        private val trackData: HashMap<String, String>,
        private val adapter: PrepareWeddingProgramFragment.OrderItemAdapter,
        private val item: AppScrapbookOrderDetailVo
) : DebouncingOnClickListener()  {
    override fun doClick(v: View?) {
        // Throws ClassCastException if the adapter's context is not an ITrackerPage.
        trackData.trackTap(adapter.context as ITrackerPage, if (adapter.isFromUserHome) "dynamics_collect_page_element_click" else "marriage_plan_page_element_click")
        CiwHelper.startActivity(item.storeCiw)
    }
}
