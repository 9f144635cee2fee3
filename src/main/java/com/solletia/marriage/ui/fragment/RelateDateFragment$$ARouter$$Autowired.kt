/*
 * Copies routing arguments into a RelateDateFragment: the selected date, the node id and the
 * serialized id list are read from its arguments Bundle and written to its public fields.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RelateDateFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: RelateDateFragment = `object` as RelateDateFragment
        // Each read uses arguments!!, so a fragment without arguments throws here.
        substitute.mSelectedDate = substitute.arguments!!.getString("selected_date")
        substitute.mNodeId = substitute.arguments!!.getString("KEY_ID")
        substitute.mSelectId = substitute.arguments!!.getSerializable("KEY_ID_LIST") as ArrayList<String>?
    }
}
