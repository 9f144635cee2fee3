/*
 * A dialog with an optional image and Cancel and Confirm buttons. getArgumentsData injects
 * mHasImage and mImageId through ARouter, so initViews can read them. Confirm opens the
 * nickname-modification route and then dismisses; Cancel only dismisses.
 */
package com.solletia.marriage.ui.fragment

import android.os.Bundle
import android.view.View

import butterknife.internal.DebouncingOnClickListener

import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryDialogWeddingFashionCommonBinding

class WeddingFashionCommonDialog : JHBaseDialogFragment<MarryDialogWeddingFashionCommonBinding>() {

  /**
   * Controls sdvImage: when false, the view is GONE and mImageId is not used.
   */
  @JvmField
  var mHasImage = false

  /**
   * The image resource id, applied only when mHasImage is true; it stays 0 if no argument is
   * given.
   */
  @JvmField
  var mImageId: Int = 0

  override fun getArgumentsData(bundle: Bundle?) {
    ARouter.getInstance().inject(this)
  }

  override fun initViews(savedInstanceState: Bundle?) {
    if (mHasImage) {
      mViewBinder.sdvImage.setImageResource(mImageId)
      mViewBinder.sdvImage.visibility = View.VISIBLE
    } else {
      mViewBinder.sdvImage.visibility = View.GONE
    }
    // A single debounced listener serves both buttons and dispatches on the view id.
    val onClick = object : DebouncingOnClickListener() {
      override fun doClick(v: View) {
        when (v.id) {
          R.id.tv_cancel -> smartDismiss()
          R.id.tv_confirm -> {
            val postcard = ARouter.getInstance().build("/hbh_app/mine/ModifyNicknameActivity")
            // Without user info the route opens with no KEY_NICKNAME extra.
            if (BaseApplication.mUserInfoVo != null) {
              postcard.withString("KEY_NICKNAME", BaseApplication.mUserInfoVo.uname)
            }
            postcard.navigation()
            smartDismiss()
          }
        }
      }
    }
    mViewBinder.tvCancel.setOnClickListener(onClick)
    mViewBinder.tvConfirm.setOnClickListener(onClick)
  }

  override fun initData() {
  }

}
