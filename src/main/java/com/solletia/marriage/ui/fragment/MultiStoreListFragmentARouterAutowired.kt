/*
 * Copies the fragment's route arguments into its public fields when ARouter injection is
 * requested, reading one Bundle key per field. A missing key leaves an object field null and
 * leaves mHomePageStoreClick false, as the Bundle getters return those defaults.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route arguments into the fields of [MultiStoreListFragment].
 */
class `MultiStoreListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails for any target other than MultiStoreListFragment.
        val substitute = target as MultiStoreListFragment

        // Each read asserts that arguments exist, so a fragment created without an arguments
        // Bundle throws here.
        substitute.mData = substitute.getArguments()!!.getParcelable("key_multi_store_data")
        substitute.mJumpPath = substitute.getArguments()!!.getString("jump_path")
        substitute.mUserID = substitute.getArguments()!!.getString("user_id")
        substitute.mStrategyId = substitute.getArguments()!!.getString("KEY_STRATEGY_ID")
        substitute.mNoteId = substitute.getArguments()!!.getString("KEY_NOTE_ID")
        substitute.mNoteItem = substitute.getArguments()!!.getParcelable("KEY_NOTE_ITEM")
        substitute.mStrategyContentVo = substitute.getArguments()!!.getParcelable("KEY_STRATEGY_ITEM")
        substitute.mHomePageDetail = substitute.getArguments()!!.getParcelable("KEY_HOME_PAGE_DETAIL")
        substitute.mHomePageStoreClick = substitute.getArguments()!!.getBoolean("KEY_HOME_PAGE_STORE_CLICK")
        substitute.mTrackerPageVo = substitute.getArguments()!!.getParcelable("KEY_TRACKER_PAGE")
    }
}
