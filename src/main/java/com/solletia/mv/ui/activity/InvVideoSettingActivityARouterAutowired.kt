/*
 * Copies the launch extras of InvVideoSettingActivity into its @JvmField fields when initViews
 * calls ARouter inject. Each read passes the field's current value as the default, so an absent
 * extra leaves the field unchanged.
 */
package com.solletia.mv.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// 从 Intent 中注入页面参数
class `InvVideoSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute =
            target as InvVideoSettingActivity
        // Keys must match those used by whoever starts the page. Note that KEY_THEME_EDIT fills
        // mEdit.
        substitute.mThemeId = substitute.intent.getLongExtra("KEY_THEME_ID", substitute.mThemeId)
        substitute.mInvitationId = substitute.intent.getLongExtra("KEY_INVITATION_ID", substitute.mInvitationId)
        substitute.mVideoInstanceId = substitute.intent.getLongExtra("KEY_VIDEO_INSTANCE_ID", substitute.mVideoInstanceId)
        substitute.mEdit = substitute.intent.getBooleanExtra("KEY_THEME_EDIT", substitute.mEdit)
        // Strings are read from the extras bundle, and the ?: keeps the old value when the bundle
        // is missing or holds a null.
        substitute.mBoyName = substitute.intent.extras?.getString(
            "KEY_WEDDING_INFO_BOY", substitute.mBoyName) ?: substitute.mBoyName
        substitute.mGirlName = substitute.intent.extras?.getString(
            "KEY_WEDDING_INFO_GIRL", substitute.mGirlName) ?: substitute.mGirlName
        substitute.mDate = substitute.intent.getLongExtra("KEY_WEDDING_INFO_DATE", substitute.mDate)
        substitute.mWeddingTimeType = substitute.intent.getIntExtra("KEY_WEDDING_INFO_SELECT_TIME", substitute.mWeddingTimeType)
        substitute.mAddress = substitute.intent.extras?.getString(
            "KEY_WEDDING_INFO_ADDRESS", substitute.mAddress) ?: substitute.mAddress
        // Coordinates use the plain longitude and latitude keys, which the wedding editor's result
        // also uses.
        substitute.mWeddingLng = substitute.intent.getDoubleExtra("longitude", substitute.mWeddingLng)
        substitute.mWeddingLat = substitute.intent.getDoubleExtra("latitude", substitute.mWeddingLat)
    }
}
