/*
 * Injects routing extras into PrivacyWebViewActivity. inject casts its argument and copies the
 * "KEY_WEB_URL" string extra into mUrl.
 */
package com.solletia.loginv2.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PrivacyWebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as PrivacyWebViewActivity
        // With no extras, mUrl is left as is. When extras exist but lack the key, getString
        // returns the current mUrl as its default, so mUrl is again unchanged.
        substitute.mUrl =
            if (substitute.intent.extras == null) substitute.mUrl else substitute.intent.extras!!.getString(
                "KEY_WEB_URL",
                substitute.mUrl
            )
    }
}
