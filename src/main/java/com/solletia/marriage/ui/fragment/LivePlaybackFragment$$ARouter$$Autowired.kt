/*
 * Copies the Parcelable stored under "tab" in a LivePlaybackFragment's arguments into its
 * mCommunityTab field when ARouter injects the fragment.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LivePlaybackFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as LivePlaybackFragment
        // Null arguments throw here, while a missing key just leaves the field null.
        substitute.mCommunityTab =
            substitute.arguments!!.getParcelable<CommunityTabFragment.CommunityTabVo>("tab")
    }
}
