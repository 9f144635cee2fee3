/*
 * Opens the home page of a user shown in a scrapbook share when tapped, via ARouter.
 */
package com.solletia.marriage.ui.fragment

import android.view.View

import butterknife.internal.DebouncingOnClickListener

import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.marriage.model.ScrapbookShareDataVo

class ScrapbookShareUserHomeClickListener(private val item: ScrapbookShareDataVo.ScrapbookShareUserVo) : DebouncingOnClickListener() {
  override fun doClick(view: View) {
    // The user id goes under "user_id", the same key the scrapbook jump listener uses.
    ARouter.getInstance()
        .build("/hbh_wedding_fashion/store/content/UserHomePageActivity")
        .withString("user_id", item.userId).navigation()
  }
}
