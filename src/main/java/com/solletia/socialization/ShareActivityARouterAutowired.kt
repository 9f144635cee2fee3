/*
 * Copies intent extras into the @JvmField properties of ShareActivity when inject is called with
 * it as target. A missing extra keeps the value the property already has, except for the two
 * serializable extras.
 */
package com.solletia.socialization

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.vo.ShareExpandVo

class `ShareActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ShareActivity = target as ShareActivity
        // Boolean and int extras use the current value as the default.
        substitute.mShareHide = substitute.intent.getBooleanExtra("key_share_hide",substitute.mShareHide)
        substitute.mImageRes =
            substitute.intent.getIntExtra("KEY_IMAGE_RES", substitute.mImageRes)
        // The string extras are read from the Bundle, so a null extras bundle keeps the current
        // value instead of calling getString.
        substitute.mImageUrl =
            if (null == substitute.intent.extras) substitute.mImageUrl else substitute.intent.extras!!.getString(
                "KEY_IMAGE_URL",
                substitute.mImageUrl
            )
        substitute.mTitle =
            if (null == substitute.intent.extras) substitute.mTitle else substitute.intent.extras!!.getString(
                "KEY_TITLE",
                substitute.mTitle
            )
        substitute.mContent =
            if (null == substitute.intent.extras) substitute.mContent else substitute.intent.extras!!.getString(
                "KEY_CONTENT",
                substitute.mContent
            )
        substitute.mWebUrl =
            if (null == substitute.intent.extras) substitute.mWebUrl else substitute.intent.extras!!.getString(
                "KEY_WEB_URL",
                substitute.mWebUrl
            )
        // A missing serializable extra yields null, which replaces any earlier value; the cast
        // assumes the sender put a list or map of these element types.
        substitute.mShareExpandList =
            substitute.intent.getSerializableExtra("KEY_SHARE_EXPAND_LIST") as ArrayList<ShareExpandVo>?
        substitute.mShareType =
            if (null == substitute.intent.extras) substitute.mShareType else substitute.intent.extras!!.getString(
                "KEY_SHARE_TYPE",
                substitute.mShareType
            )
        substitute.mContentData =
            substitute.intent.getSerializableExtra("KEY_SHARE_CONTENT_DATA") as HashMap<String, String>?
    }
}
