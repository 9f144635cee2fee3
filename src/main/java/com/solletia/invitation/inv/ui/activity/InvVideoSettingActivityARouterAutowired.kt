/*
 * Copies intent extras into InvVideoSettingActivity's @JvmField fields when initViews calls
 * ARouter inject. Each field falls back to its current value when its key is missing.
 */
package com.solletia.invitation.inv.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InvVideoSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type fails this cast, and a null target fails at the !! below.
        val substitute = target as InvVideoSettingActivity?
        substitute!!.mThemeId = substitute.intent.getLongExtra("KEY_THEME_ID", substitute.mThemeId)
        substitute.mInvitationId = substitute.intent.getLongExtra("KEY_INVITATION_ID", substitute.mInvitationId)
        substitute.mVideoInstanceId = substitute.intent.getLongExtra("KEY_VIDEO_INSTANCE_ID", substitute.mVideoInstanceId)
        substitute.mEdit = substitute.intent.getBooleanExtra("KEY_THEME_EDIT", substitute.mEdit)
        // String fields are read from the extras Bundle only when one exists, so with no extras at
        // all they keep their values.
        substitute.mBoyName = if (null == substitute.intent.extras) substitute.mBoyName else substitute.intent.extras!!.getString("KEY_WEDDING_INFO_BOY", substitute.mBoyName)
        substitute.mGirlName = if (null == substitute.intent.extras) substitute.mGirlName else substitute.intent.extras!!.getString("KEY_WEDDING_INFO_GIRL", substitute.mGirlName)
        substitute.mDate = substitute.intent.getLongExtra("KEY_WEDDING_INFO_DATE", substitute.mDate)
        substitute.mWeddingTimeType = substitute.intent.getIntExtra("KEY_WEDDING_INFO_SELECT_TIME", substitute.mWeddingTimeType)
        substitute.mAddress = if (null == substitute.intent.extras) substitute.mAddress else substitute.intent.extras!!.getString("KEY_WEDDING_INFO_ADDRESS", substitute.mAddress)
        substitute.mWeddingLng = substitute.intent.getDoubleExtra("longitude", substitute.mWeddingLng)
        substitute.mWeddingLat = substitute.intent.getDoubleExtra("latitude", substitute.mWeddingLat)
    }
}
