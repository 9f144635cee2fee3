/*
 * Copies the two routing arguments into the fragment's fields when CollectionSubFragment calls
 * ARouter inject.
 */
package com.solletia.mine.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `CollectionSubFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as CollectionSubFragment
        // Throws if the fragment has no arguments. A missing key gives a null type or a zero
        // index.
        target.mCollectionType = target.arguments!!.getString("key_collection_type")
        target.mFromPagerIndex = target.arguments!!.getInt("key_pager_index")
    }
}
