/*
 * Shows an album list screen: after making the window translucent, it injects the routed extras
 * into the two fields, picks the title bar text from them and adds the routed list fragment into
 * the container. The fragment receives the launching intent's extras unchanged, and initData does
 * nothing.
 */
package com.solletia.mall.store.commonstore.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.mall.databinding.MallActivityStoreAlbumListBinding
import com.solletia.skin.isBlackStatusBar

/**
 * Description:全部相册
 */
class StoreAlbumListActivity : JHBaseActivity<MallActivityStoreAlbumListBinding>() {

    @Autowired(name = "param_child_title")
    @JvmField
    var mChildTitle: String? = null

    @Autowired(name = "cate_id")
    @JvmField
    var mIndustryId: String? = null

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, isBlackStatusBar())

        // Must run before the title is chosen, otherwise both fields are still null and the
        // default title always shows.
        ARouter.getInstance().inject(this)

        // Industry 1040 shows cases instead of albums
        mViewBinder.titleBar.setTitle(if (mChildTitle.isNullOrEmpty()) {
                // A null cate_id counts as 0 and gives the album title, while "1040" parses to
                // 1040L and selects the cases title.
                if ((mIndustryId?.toLong() ?: 0L) == 1040L) "全部案例" else "全部相册"
            } else mChildTitle!!)


        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(mViewBinder.container.id,
            ARouter.getInstance()
                .build("/hbh_mall/store/StoreAlbumListFragment")
                .with(intent.extras).navigation() as Fragment
        )
        // The add is not put on the back stack, and it still commits if state was already saved.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun initData() {

    }
}
