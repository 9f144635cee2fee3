/*
 * Copies the "KEY_INVITATION_ID" argument into GuestReplyFragment.mInvitationId when
 * ARouter.inject is called with that fragment.
 */
package com.solletia.mv.my.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name "<target>$$ARouter$$Autowired"
class `GuestReplyFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Only a GuestReplyFragment can be passed in.
        val target = `object` as GuestReplyFragment
        // The fragment must have arguments; a missing key stores null.
        target.mInvitationId = target.arguments!!.getString("KEY_INVITATION_ID")
    }
}
