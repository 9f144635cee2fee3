/*
 * Fills LiveRoomActivity's routed fields from its launch intent extras: mRoomId from
 * live_key_room_id and mPageName from pagename.
 */
package com.solletia.live.room.view.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LiveRoomActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: LiveRoomActivity = target as LiveRoomActivity
        val bundle: Bundle? = substitute.intent.extras
        // getString with a default returns the field's current value when the key is missing, and
        // null extras leave the field unchanged.
        substitute.mRoomId = if (bundle == null) substitute.mRoomId else bundle.getString("live_key_room_id", substitute.mRoomId)

        val bundle2: Bundle? = substitute.intent.extras
        substitute.mPageName =
            if (bundle2 == null) substitute.mPageName else bundle2.getString("pagename", substitute.mPageName)
    }

}
