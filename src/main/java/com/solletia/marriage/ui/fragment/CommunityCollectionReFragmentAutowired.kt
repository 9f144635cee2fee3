package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by its class name, so the name must stay as is
class `CommunityCollectionReFragment$$ARouter$$Autowired` : ISyringe {

    /**
     * Copies the fragment arguments "KEY_TRACKER_MAP" into mTrack and "tab" into mCommunityTab.
     */
    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any) {
        val substitute = target as CommunityCollectionReFragment
        val arguments = substitute.arguments ?: return
        substitute.mTrack = arguments.getSerializable("KEY_TRACKER_MAP") as HashMap<String, String>?
        substitute.mCommunityTab = arguments.getParcelable("tab")
    }
}
