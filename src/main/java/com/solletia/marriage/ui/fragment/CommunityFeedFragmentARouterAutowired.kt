/*
 * Fills CommunityFeedFragment's mCommunityTab from the "tab" Parcelable in its arguments when
 * ARouter injection runs, after fetching ARouter's SerializationService.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommunityFeedFragment$$ARouter$$Autowired` : ISyringe {
  private lateinit var serializationService:SerializationService;

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
    val substitute = target as CommunityFeedFragment
    // Throws if the fragment has no arguments.
    substitute.mCommunityTab = substitute.getArguments()!!.getParcelable<CommunityTabFragment.CommunityTabVo>("tab")
  }
}
