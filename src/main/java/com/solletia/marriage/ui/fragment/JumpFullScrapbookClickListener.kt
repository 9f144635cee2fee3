/*
 * Opens the wedding scrapbook screen through ARouter on a tap, passing the bound item's user id as
 * "user_id"; the base class debounces repeated taps.
 */
package com.solletia.marriage.ui.fragment

import android.view.View

import butterknife.internal.DebouncingOnClickListener

import com.alibaba.android.arouter.launcher.ARouter

class JumpFullScrapbookClickListener(private val item: WeddingScrapbookShareFragment.JumpBottomBarVo) : DebouncingOnClickListener() {
  override fun doClick(view: View) {
    ARouter.getInstance()
        .build("/hbh_wedding_fashion/store/content/WeddingScrapbookActivity")
        .withString("user_id", item.userId).navigation()
  }
}
