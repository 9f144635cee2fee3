/*
 * Hosts a single routed fragment in a container under a title bar, passing the launch intent's
 * extras straight through.
 */
package com.solletia.mall.goods.ui.activity

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.mall.databinding.MallActivityHallListBinding
import com.solletia.skin.isBlackStatusBar
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Description:宴会厅列表，内容为HallListFragment
 */
class HallListActivity : JHBaseActivity<MallActivityHallListBinding>() {

    /**
     * 旧版分tab布局的控件，只在没有ViewBinding时由HallListActivity_ViewBinding绑定
     */
    @JvmField
    var mRlHallList: RelativeLayout? = null

    @JvmField
    var tabHall: MagicIndicator? = null

    @JvmField
    var vpHallList: ViewPager? = null

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, isBlackStatusBar())

        val childTitle = intent.getStringExtra("param_child_title")
        // When the param_child_title extra is missing or empty, the title falls back to 全部场地.
        mViewBinder.titleBar.setTitle(if (childTitle.isNullOrEmpty()) "全部场地" else childTitle)

        // 路由参数store_id、industryId原样交给fragment，列表页支持下拉刷新
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the earlier one, and adding again would stack a second copy.
        if (savedInstanceState == null) fragmentTransaction.add(mViewBinder.container.id,
            ARouter.getInstance()
                .build("/hbh_mall/store/HallListFragment")
                .with(intent.extras)
                .withBoolean("is_need_refresh", true)
                .navigation() as Fragment
        )
        // The transaction is committed either way; commitAllowingStateLoss does not throw if state
        // has already been saved.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun initData() {

    }
}
