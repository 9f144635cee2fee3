/*
 * Fills a CommunityCollectionIndustryFragment's fields from its arguments bundle when ARouter
 * injects it. mTrack comes from the serializable under KEY_TRACKER_MAP, and mCommunityTab comes
 * from the parcelable under "tab".
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name, so the name must stay as is
class `CommunityCollectionIndustryFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for any other target type, and each !! throws if the fragment has no
        // arguments.
        val substitute = target as CommunityCollectionIndustryFragment
        substitute.mTrack = substitute.arguments!!
            .getSerializable("KEY_TRACKER_MAP") as HashMap<String,String>?
        substitute.mCommunityTab = substitute.arguments!!
            .getParcelable<CommunityTab>("tab")
    }
}
