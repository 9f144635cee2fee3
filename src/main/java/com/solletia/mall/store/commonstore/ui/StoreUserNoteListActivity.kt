/*
 * Hosts the store's user-note list fragment under a title bar. Every intent extra is forwarded,
 * and is_need_refresh is forced to true, which the fragment uses to enable pull-to-refresh.
 */
package com.solletia.mall.store.commonstore.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.mall.databinding.MallActivityStoreNoteListBinding
import com.solletia.skin.isBlackStatusBar

/**
 * Description:商家的全部用户笔记，内容为StoreUserNoteListFragment
 */
class StoreUserNoteListActivity : JHBaseActivity<MallActivityStoreNoteListBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, isBlackStatusBar())

        // 入口传标题时用param_child_title或title，都没有时用默认标题
        val childTitle = intent.getStringExtra("param_child_title") ?: intent.getStringExtra("title")
        // An empty param_child_title does not fall back to title; only a null one does.
        mViewBinder.titleBar.setTitle(if (childTitle.isNullOrEmpty()) "用户笔记" else childTitle)

        // store_id是long，与industryId、is_need_refresh一起交给fragment
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(mViewBinder.container.id,
            ARouter.getInstance()
                .build("/hbh_mall/store/StoreUserNoteListFragment")
                .with(intent.extras)
                .withBoolean("is_need_refresh", true)
                .navigation() as Fragment
        )
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun initData() {

    }
}
