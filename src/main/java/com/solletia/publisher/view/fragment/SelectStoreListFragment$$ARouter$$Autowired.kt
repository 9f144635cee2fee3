/*
 * Fills SelectStoreListFragment's @Autowired fields from its arguments bundle when the fragment
 * calls ARouter.getInstance().inject(this). The bundle keys match the names given in those
 * annotations.
 */
package com.solletia.publisher.view.fragment

import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

@Keep
class `SelectStoreListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SelectStoreListFragment
        // Without arguments (an empty industry list) the fields keep their defaults.
        val arguments = substitute.arguments ?: return
        // Each read passes the field's current value as the default, so a key missing from the
        // bundle leaves that field unchanged.
        substitute.mIndustryId = arguments.getLong("publish_industry_id_key", substitute.mIndustryId)
        substitute.mIndustryName = arguments.getString("publish_industry_name_key", substitute.mIndustryName)
        substitute.isFromActivity = arguments.getString("key_is_from_activity_key", substitute.isFromActivity)
    }

}
