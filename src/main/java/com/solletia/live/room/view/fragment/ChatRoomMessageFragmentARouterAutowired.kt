/*
 * Copies the fragment's arguments into its fields when ARouter injects it: inject casts the given
 * object to ChatRoomMessageFragment and sets its live-room flag.
 */
package com.solletia.live.room.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the fragment's arguments
class `ChatRoomMessageFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val target = `object` as ChatRoomMessageFragment
        // Throws if the fragment has no arguments bundle; a missing key yields false.
        target.mIsLiveRoom = target.arguments!!.getBoolean("live_key_is_live_room")
    }
}
