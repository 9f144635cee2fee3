/*
 * Presents a close button and two choices for adding content. Each choice opens the media post
 * route with needLogin set to 1 and then dismisses the dialog. A single debouncing listener serves
 * all three views and picks the action by view id.
 */
package com.solletia.marriage.ui.fragment

import android.os.Bundle
import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryFragmentWeddingFashionAddContentBinding

class WeddingFashionAddContentFragment : JHBaseDialogFragment<MarryFragmentWeddingFashionAddContentBinding>() {
    override fun getArgumentsData(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        applyNavigationInsets(mViewBinder.clWrap, false)
        // Debouncing drops a second tap that arrives right after the first, so a double tap does
        // not open the route twice.
        val listener: View.OnClickListener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                if (R.id.tv_add_image == v.id) {//上传图文
                    // The image and video choices send the identical route and extra.
                    ARouter.getInstance().build(
                        "/hbh_publisher/MediaPostActivity"
                    )
                        .withInt("needLogin", 1).navigation()
                    smartDismiss()
                } else if (R.id.tv_add_video == v.id) {//上传视频
                    ARouter.getInstance().build(
                        "/hbh_publisher/MediaPostActivity"
                    )
                        .withInt("needLogin", 1).navigation()
                    smartDismiss()
                } else if (R.id.iv_close == v.id) {//取消
                    smartDismiss()
                }
            }
        }
        mViewBinder.tvAddImage.setOnClickListener(listener)
        mViewBinder.tvAddVideo.setOnClickListener(listener)
        mViewBinder.ivClose.setOnClickListener(listener)
    }

    override fun initData() {

    }

}
