/*
 * A title bar with a back button, a title and a slot for a customer-service view. Construction
 * runs ARouter injection first, then inflates the layout and wires the back button. setData
 * depends on that order because it reads both the inflated binding and the injected service.
 */
package com.solletia.order.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.base.im.IIMService
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.order.databinding.OrderBaseTitleBarBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class OrderBaseTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    // Injected by OrderBaseTitleBar$$ARouter$$Autowired
    @JvmField
    var mImService: IIMService? = null

    /**
     * Assigned in initView, which runs from init, so it is set before any caller can reach
     * setData.
     */
    private lateinit var mViewBinding: OrderBaseTitleBarBinding

    init {
        // Fills mImService through the generated injector. It must run before setData, which
        // returns early from the service call if the field is still null.
        ARouter.getInstance().inject(this)
        initView()
    }

    private fun initView() {
        val viewBinding = OrderBaseTitleBarBinding.inflate(LayoutInflater.from(context), this@OrderBaseTitleBar, true)
        mViewBinding = viewBinding
        setFontTypeFace(mViewBinding.tvTitle, FontTypeFace.FONT_MEDIUM)
        // The back button finishes the host only when context is itself an Activity. A wrapped
        // context leaves the screen open, but the click is still auto-tracked.
        mViewBinding.ivBack.setOnClickListener { view: View ->
            if (context is Activity) {
                (context as Activity).finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

    }

    /**
     * Each call sets the title, then replaces the contents of clIm with a fresh service view. If
     * the service or its view is null, the previous view stays in place. indeustryId defaults to
     * 0.
     */
    fun setData(title: String?, indeustryId: Long = 0L) {
        mViewBinding.tvTitle.text = title
        mImService?.getCustomerServiceView(context, indeustryId, 1, 47)?.let {
            mViewBinding.clIm.removeAllViews()
            mViewBinding.clIm.addView(it)
        }
    }


}
