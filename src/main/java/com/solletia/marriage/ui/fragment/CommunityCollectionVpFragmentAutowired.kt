package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by its class name, so the name must stay as is
class `CommunityCollectionVpFragment$$ARouter$$Autowired` : ISyringe {

    /**
     * Copies the fragment arguments "isShowStore", "tab" and "list" into their fields; a missing
     * argument keeps the field's value.
     */
    override fun inject(target: Any) {
        val substitute = target as CommunityCollectionVpFragment
        val arguments = substitute.arguments ?: return
        substitute.isShowStore = arguments.getBoolean("isShowStore", substitute.isShowStore)
        substitute.mCommunityTab = arguments.getParcelable("tab") ?: substitute.mCommunityTab
        substitute.mList = arguments.getParcelableArrayList("list") ?: substitute.mList
    }
}
