/*
 * Copies the KEY_SCANNING_RESULT string extra into ScanningResultActivity.mResult. When the extra
 * is absent, the field keeps its current value.
 */
package com.solletia.scan

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScanningResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ScanningResultActivity
        // With no extras bundle, or with a bundle that lacks the key (getString then returns the
        // default), mResult stays unchanged.
        substitute.mResult = if (null == substitute.intent.extras) {
            substitute.mResult
        } else substitute.intent.extras!!.getString("KEY_SCANNING_RESULT", substitute.mResult)
    }
}
