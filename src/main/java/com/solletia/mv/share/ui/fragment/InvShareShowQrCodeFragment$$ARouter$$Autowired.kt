/*
 * Copies the QR code, cover path, business type and type from the fragment's arguments into its
 * fields.
 */
package com.solletia.mv.share.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InvShareShowQrCodeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as InvShareShowQrCodeFragment
        // Without arguments, every field keeps its current value.
        val arguments = target.arguments ?: return
        // Each field's current value serves as the default, so an absent key leaves that field
        // unchanged.
        target.mQrCode = arguments.getString("KEY_QR_CODE", target.mQrCode)
        target.mCoverPath = arguments.getString("KEY_MV_COVER_PATH", target.mCoverPath)
        target.mBizType = arguments.getInt("KEY_BIZ_TYPE", target.mBizType)
        target.mType = arguments.getInt("KEY_TYPE", target.mType)
    }
}
