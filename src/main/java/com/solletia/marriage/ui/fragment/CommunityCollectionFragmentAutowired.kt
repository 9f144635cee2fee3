package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by its class name, so the name must stay as is
class `CommunityCollectionFragment$$ARouter$$Autowired` : ISyringe {

    /**
     * Copies the fragment arguments "tab" into mCommunityTab and "KEY_TAB_ID" into mSelectTabId;
     * a missing argument keeps the field's value.
     */
    override fun inject(target: Any) {
        val substitute = target as CommunityCollectionFragment
        val arguments = substitute.arguments ?: return
        substitute.mCommunityTab = arguments.getParcelable("tab") ?: substitute.mCommunityTab
        substitute.mSelectTabId = arguments.getInt("KEY_TAB_ID", substitute.mSelectTabId)
    }
}
