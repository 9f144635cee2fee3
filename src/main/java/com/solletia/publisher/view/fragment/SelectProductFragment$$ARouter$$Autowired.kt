/*
 * Copies the fragment's arguments into its select-type and from-activity fields when ARouter
 * injects it; both reads force the arguments bundle to be non-null.
 */
package com.solletia.publisher.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectProductFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val fragment: SelectProductFragment = target as SelectProductFragment
        // If "key_select_type" is missing, getSerializable returns null and this non-null cast
        // throws, so callers must always pass a SelectType.
        fragment.mSelectType = fragment.arguments!!.getSerializable("key_select_type") as SelectProductFragment.SelectType
        fragment.isFromActivity = fragment.arguments!!.getString("key_is_from_activity_key")
    }
}
