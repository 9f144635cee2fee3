/*
 * Copies routing extras into PreMarriageInfoActivity's public fields when getIntentData calls
 * ARouter inject. Missing boolean extras keep the field's current value, and a missing parcel
 * leaves mData null.
 */
package com.solletia.loginv2.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.loginv2.vo.ExpoInfoVo

/**
 * 将路由参数注入 PreMarriageInfoActivity（ARouter 按类名查找）
 */
class `PreMarriageInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as PreMarriageInfoActivity
        substitute.mIsFromLoading = substitute.intent.getBooleanExtra("key_is_to_guide_page",
            substitute.mIsFromLoading)
        substitute.mNewUser =
            substitute.intent.getBooleanExtra("key_is_new_user", substitute.mNewUser)
        // The ExpoInfoVo comes from the key_pre_marriage_data extra as a Parcelable.
        substitute.mData = substitute.intent.getParcelableExtra<ExpoInfoVo>("key_pre_marriage_data")
    }
}
