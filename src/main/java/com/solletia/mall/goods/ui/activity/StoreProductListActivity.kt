/*
 * Hosts the store product list fragment under a title bar, with the same steps as the menu list
 * screen. The route argument sets the title, with a fixed fallback text. The fragment is fetched
 * by ARouter path with the intent extras and added only when there is no saved state. initData
 * does nothing.
 */
package com.solletia.mall.goods.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbStringUtils
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.mall.databinding.MallActivityStoreProductListBinding
import com.solletia.skin.isBlackStatusBar

class StoreProductListActivity : JHBaseActivity<MallActivityStoreProductListBinding>() {
    @Autowired(name = "param_child_title")
    @JvmField
    var mChildTitle: String? = null

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, isBlackStatusBar())

        // Injection runs before mChildTitle is read for the title.
        ARouter.getInstance().inject(this)
        // Null or empty titles are checked through AbStringUtils, and either case falls back to
        // the fixed text.
        mViewBinder.titleBar.setTitle(if (!AbStringUtils.isNullOrEmpty(mChildTitle)) mChildTitle else "全部商品")
        val transaction = supportFragmentManager.beginTransaction()

        // Skipped on recreation, because the fragment manager restores the existing fragment from
        // saved state.
        if (savedInstanceState == null) transaction.add(
            mViewBinder.container.id, ARouter.getInstance()
                .build("/hbh_mall/store/StoreProductListFragment").with(intent.extras)
                .navigation() as Fragment
        )

        // The empty transaction is still committed when nothing was added, and state loss is
        // allowed.
        transaction.commitAllowingStateLoss()
    }

    override fun initData() {

    }
}
