/*
 * Fills a SelectStoreFragment's isFromActivity field from its arguments bundle when ARouter calls
 * inject, after first looking up the router's SerializationService.
 */
package com.solletia.publisher.view.fragment

import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

@Keep
class `SelectStoreFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SelectStoreFragment

        // Throws if the fragment has no arguments bundle; a missing key leaves the field null.
        substitute.isFromActivity = substitute.arguments!!.getString("key_is_from_activity_key")
    }

}
