/*
 * Deprecated fragment that loads no data and sets up no views. Its only role is to give
 * ScrollableHelper the binding's ScrollView as this container's scrollable view.
 */
package com.solletia.marriage.ui.fragment

import android.os.Bundle
import android.widget.ScrollView
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.marriage.databinding.MarryFragmentHandAccountEditSubBinding

@kotlin.Deprecated(message = "7.55.0废弃")
class HandAccountEditSubFragment : JHBaseFragment<MarryFragmentHandAccountEditSubBinding>(), ScrollableHelper.ScrollableContainer {
    override fun initViews(savedInstanceState: Bundle?) {}
    override fun initData() {}
    override fun getScrollableView(): ScrollView {
        return mViewBinder.scrollView
    }
}
