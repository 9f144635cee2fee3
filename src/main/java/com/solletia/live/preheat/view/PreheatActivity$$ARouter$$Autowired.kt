/*
 * Fills PreheatActivity's route fields from the Intent that launched it. inject casts the target,
 * then reads "live_key_room_id" into mLiveRoomId and "pagename" into mPageName, passing each
 * field's current value as the default so that a missing bundle or key leaves the field unchanged.
 */
package com.solletia.live.preheat.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PreheatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException if inject receives any object other than a
        // PreheatActivity.
        val substitute= target as PreheatActivity
        if(substitute.intent.extras == null){
            substitute.mLiveRoomId= substitute.mLiveRoomId
        }else{
            substitute.mLiveRoomId= substitute.intent.extras!!.getString("live_key_room_id",substitute.mLiveRoomId)
        }

        substitute.mPageName=
            if ((substitute.intent.extras == null)) substitute.mPageName else substitute.intent.extras!!.getString("pagename",substitute.mPageName)
    }
}
