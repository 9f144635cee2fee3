/*
 * Hosts a page that shows a collection list fragment under a custom title bar. The fragment is
 * looked up by route path and added with fixed boolean arguments. setTitle gives the fragment's
 * host a way to change the header text.
 */
package com.solletia.marriage.ui.activity

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.databinding.MarryActivityWeddingPreparationCollectionLayoutBinding
import com.solletia.tracker.lifecycle.PageName
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/*
* @desc 婚礼筹备 - 收藏的笔记
* */
@PageName("notes_collections_recommended")
class WeddingPreparationCollectionActivity :
    JHBaseActivity<MarryActivityWeddingPreparationCollectionLayoutBinding>() {

    override fun initData() {}

    override fun initViews(savedInstanceState: Bundle?) {
        // The status bar placeholder below is sized to the real status bar height, so the header
        // starts under it rather than behind it.
        setTranslucentAll(window, false)
        window.navigationBarColor = Color.WHITE

        //状态栏高度
        mViewBinder.viewStatusBar.apply {
            // Reassigning layoutParams, instead of only editing its height, makes the view request
            // a new layout so the new height takes effect.
            layoutParams = layoutParams.also {
                it.height = AbDisplayUtil.getStatusBarHeight(mContext)
            }
        }
        //返回
        setOnclickLis(mViewBinder.ivBack) { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        //内容
        supportFragmentManager.beginTransaction().apply {
            // navigation() returns Any, so the cast fails if the route path resolves to something
            // that is not a Fragment.
            add(
                mViewBinder.container.id,
                ARouter.getInstance()
                    .build("/hbh_wedding_fashion/content/WeddingPreparationCollectionFragment")
                    .withBoolean("KEY_IS_NEED_REFRESH", true)
                    .withBoolean("key_collection_list_type", true)
                    .withBoolean("key_is_show_collect", true)
                    .withBoolean("key_bg", false)
                    .navigation() as Fragment
            )
        }.run {
            // Unlike commit(), this does not throw when the activity state has already been saved;
            // the add can then be lost if the state is restored.
            commitAllowingStateLoss()
        }
    }

    fun setTitle(title: String) {
        mViewBinder.tvTitle.apply {
            // The medium font is applied each time a title is set.
            setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            setText(title)
        }
    }

}
