/*
 * Copies the fragment's route arguments into its fields when ARouter injects into it.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.marriage.model.PrepareWeddingDetailVo

// ARouter resolves this class by name, so it has to keep the generated name
class `PrepareWeddingProgramFragment$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Smart-casts the target, so injecting into any other type throws ClassCastException.
        `object` as PrepareWeddingProgramFragment
        // The arguments bundle must be set, or the !! throws. Missing keys give Bundle defaults:
        // null for the string and the parcelable, 0 for the ids and the index, false for the
        // flags.
        `object`.mUserId = `object`.getArguments()!!.getString("user_id")
        `object`.mPrepareWeddingDetailVo = `object`.getArguments()!!.getParcelable<PrepareWeddingDetailVo>("key_prepare_wedding_detail")
        `object`.mIndustryId = `object`.getArguments()!!.getLong("industryId")
        `object`.mIsFromMsg = `object`.getArguments()!!.getBoolean("key_is_from_message")
        `object`.mIsFromUserHome = `object`.getArguments()!!.getBoolean("key_is_from_user_home")
        `object`.mIndex = `object`.getArguments()!!.getInt("KEY_TAB_INDEX")
    }
}
