/*
 * Shows a scanned string that arrives as a routed intent extra, under a fixed title. The route
 * injector fills mResult first, and then the text view shows it. Tapping the text opens a browser
 * only when the string is a URL.
 */
package com.solletia.scan

import android.os.Bundle
import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.example.ap_scan.R
import com.example.ap_scan.databinding.ScanActivityScanningResultBinding
import com.solletia.component.utils.IntentUtil
import com.solletia.component.utils.TextUtils
import com.solletia.componentservice.base.JHBaseTitleActivity
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.tracker.lifecycle.PageName

@PageName("scanning_result")
class ScanningResultActivity : JHBaseTitleActivity<ScanActivityScanningResultBinding>() {
    /**
     * Filled by the route injector from the KEY_SCANNING_RESULT extra; it stays null if that extra
     * is missing.
     */
    @JvmField
    var mResult: String? = null

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run before setText; otherwise mResult is still null when the text is bound.
        JHRoute.inject(this)
        mTitleBar.setTitle(R.string.scan_scanning_result)
        setText(mViewBinder.tvText, mResult)
        // Debounced taps; text that is not a URL does nothing when tapped.
        mViewBinder.tvText.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                if (TextUtils.isUrl(mResult)) {
                    IntentUtil.goBrowser(mContext, mResult)
                }
            }
        })
    }

    override fun initData() {}

    override fun layoutId(): Int {
        return 0
    }
}
