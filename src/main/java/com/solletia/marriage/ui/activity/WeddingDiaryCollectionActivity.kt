/*
 * Shows one collection fragment under the "备婚合集" title. preLoadData asks CommunityViewModel for
 * community tabs. The observer set up in initViews picks the tab whose tabId is 2 and builds the
 * fragment through ARouter, passing that tab and mSelectTabId. It then swaps the fragment into
 * flContain. mSelectTabId comes from the intent extra injected in getIntentData.
 */
package com.solletia.marriage.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.base.JHBaseTitleActivity
import com.solletia.marriage.databinding.MarryActivityWeddingDiaryCollectionBinding
import com.solletia.marriage.vm.CommunityViewModel

class WeddingDiaryCollectionActivity : JHBaseTitleActivity<MarryActivityWeddingDiaryCollectionBinding>() {

    /**
     * Stays -1 when the launching intent has no "KEY_TAB_ID", and is passed on to the fragment
     * unchanged.
     */
    @JvmField var mSelectTabId = -1

    private val mViewModel by viewModels<CommunityViewModel>()

    override fun getIntentData(intent: Intent?) {
        ARouter.getInstance().inject(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window)
        window.navigationBarColor = Color.WHITE
        mTitleBar.setTitle("备婚合集")
        addListener()
        addObserver()
    }

    override fun preLoadData(): Boolean {
        refresh()
        return true
    }

    override fun initData() {

    }

    private fun refresh() {
        // Empty map: the tab request carries no parameters.
        val paramMap = HashMap<String, Any?>()
        mViewModel.requestCommunityTabs(paramMap)
    }

    private fun addListener() {

    }

    /**
     * 监听数据
     */
    private fun addObserver() {
        mViewModel.communityTabsData.observe(this) { event ->
            event.data?.let {
                // A null or empty tab list leaves the container empty.
                if (it.tabList.isNullOrEmpty()) {
                    return@observe
                }
                // The inner it is each tab, and if no tab has id 2, no fragment is added.
                it.tabList.find {
                    it.tabId == 2
                }?.let {
                    val fragment = ARouter.getInstance()
                        .build("/hbh_wedding_fashion/CommunityCollectionFragment")
                        .withParcelable("tab", it)
                        .withInt("KEY_TAB_ID", mSelectTabId)
                        .navigation() as Fragment
                    val transaction = supportFragmentManager.beginTransaction()
                    // replace, not add, so a repeated tab result swaps out the earlier fragment
                    // instead of stacking a second one.
                    transaction.replace(mViewBinder.flContain.id, fragment)
                    // Commits at once and does not throw if state is already saved, though such a
                    // commit can be lost on restore.
                    transaction.commitNowAllowingStateLoss()
                }
            }
        }
    }

}
