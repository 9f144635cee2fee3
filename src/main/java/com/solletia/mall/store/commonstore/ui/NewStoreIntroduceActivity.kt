/*
 * Hosts the store introduction fragment under a title bar. The title comes from param_child_title,
 * with a fixed default, and every intent extra is forwarded to the fragment that ARouter builds.
 */
package com.solletia.mall.store.commonstore.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.mall.databinding.MallActivityNewStoreIntroduceBinding
import com.solletia.skin.isBlackStatusBar

/**
 * Description:商家介绍，内容为StoreIntroduceFragment
 */
class NewStoreIntroduceActivity : JHBaseActivity<MallActivityNewStoreIntroduceBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, isBlackStatusBar())

        // 路由参数store_id、industryCateId、param_child_title都是字符串，原样交给fragment
        val childTitle = intent.getStringExtra("param_child_title")
        // The default title is used when param_child_title is null or empty.
        mViewBinder.titleBar.setTitle(if (childTitle.isNullOrEmpty()) "商家介绍" else childTitle)

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(mViewBinder.container.id,
            ARouter.getInstance()
                .build("/hbh_mall/store/StoreIntroduceFragment")
                .with(intent.extras).navigation() as Fragment
        )
        // commitAllowingStateLoss lets the add go through even after state is saved; if that
        // happens, the add may be lost when state is restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun initData() {

    }
}
