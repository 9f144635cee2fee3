/*
 * Shows a store's full review list. It injects the routed extras, sets the title bar to the passed
 * title or a fixed default, and adds the review list fragment into the container. The fragment
 * gets the intent's extras plus the store id, the label and a refresh flag that is always true.
 */
package com.solletia.mall.store.commonstore.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.mall.databinding.MallActivityStoreCommentListBinding
import com.solletia.skin.isBlackStatusBar

class StoreCommentListActivity : JHBaseActivity<MallActivityStoreCommentListBinding>() {

    @Autowired(name = "param_child_title")
    @JvmField
    var mChildTitle: String? = null

    @Autowired(name = "cate_id")
    @JvmField
    var mIndustryId: String? = null

    @Autowired(name = "store_id")
    @JvmField
    var mStoreId: String? = null

    /**
     * Starts as "all", so the fragment receives this label whenever injection leaves the field
     * unchanged.
     */
    @JvmField
    @Autowired(name = "param_label")
    var mLabel: String? = "all"

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, isBlackStatusBar())
        // Runs before the title is set and before mStoreId and mLabel are forwarded, so they hold
        // the injected values.
        ARouter.getInstance().inject(this)

        mViewBinder.titleBar.setTitle(
            if (mChildTitle.isNullOrEmpty()) "全部评价"
            else mChildTitle!!
        )

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The explicit values are written after with(intent.extras), so on a shared key they take
        // precedence over the intent's own extras.
        fragmentTransaction.add(mViewBinder.container.id,
            ARouter.getInstance().build("/hbh_mall/store/StoreCommentListFragment")
                .with(intent.extras)
                .withString("store_id", mStoreId)
                .withString("param_label", mLabel)
                .withBoolean("is_need_refresh", true)
                .navigation() as Fragment
        )
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun initData() {

    }
}
