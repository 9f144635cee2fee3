/*
 * Shows a web page inside this fragment by embedding a child fragment from the WebViewService
 * component. initData calls initFragment, which asks ComponentManager for the service. If the
 * service is registered, its fragment gets the URL and flags that hide the title and status bar,
 * then is added into fl_contain. Without the service nothing is added and the container stays
 * empty.
 */
package com.solletia.invitation.inv.ui.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.componentlib.router.ComponentManager
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.service.WebViewService
import com.solletia.mv.R
import com.solletia.mv.databinding.MvFragmentFaq2Binding

class InvFAQFragment2: JHBaseFragment<MvFragmentFaq2Binding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        initFragment()
    }

    fun initFragment() {
        // Null here means no WebViewService is registered, so the add is skipped.
        val fragment = addWebviewFragment("https://pages.example/h5/6/")
        if (fragment != null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.fl_contain, fragment)
            // commitAllowingStateLoss lets the add go through even after state is saved, at the
            // cost of losing it on restore.
            transaction.commitAllowingStateLoss()
        }
    }

    private fun addWebviewFragment(url: String): Fragment? {
        val instance = ComponentManager.getInstance()
        // The lookup is keyed by the class's simple name; checking for null first keeps the cast
        // below from throwing.
        if (instance.getService(WebViewService::class.java.simpleName) == null) {
            return null
        }
        val service = instance.getService(WebViewService::class.java.simpleName) as WebViewService
        val blhFragment = service.blhFragment
        val bundle = Bundle()
        bundle.putString("extra_url", url)
        bundle.putBoolean("extra_hide_title", true)
        bundle.putBoolean("extra_hide_status_bar", true)
        bundle.putBoolean("extra_statusbar_text_light", true)
        // This replaces any arguments the service's fragment already carried.
        blhFragment.arguments = bundle
        return blhFragment
    }

}
