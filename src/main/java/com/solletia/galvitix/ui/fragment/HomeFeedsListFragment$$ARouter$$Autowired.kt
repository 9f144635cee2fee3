package com.solletia.galvitix.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.galvitix.model.HomeDataVo

// ARouter finds this injector by the fragment's class name plus "$$ARouter$$Autowired"; it fills the
// fields from the arguments the route table names for /hbh_home/HomeFeedsFragment, keeping a field when its key is absent.
class `HomeFeedsListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HomeFeedsListFragment
        val args = substitute.arguments ?: return
        substitute.mTabId = args.getString("feeds_tab_id", substitute.mTabId)
        substitute.mTabName = args.getString("feeds_tab_name", substitute.mTabName)
        substitute.mSearchType = args.getString("feeds_search_type", substitute.mSearchType)
        substitute.mSearchTrackType = args.getString("feeds_search_track_type", substitute.mSearchTrackType)
        substitute.mKeyWords = args.getString("keywords", substitute.mKeyWords)
        substitute.mCateName = args.getString("cate_name", substitute.mCateName)
        substitute.mPosition = args.getInt("cate_index", substitute.mPosition)
        substitute.mFloor = args.getInt("floor", substitute.mFloor)
        if (args.containsKey("industry_id")) substitute.mIndustryId = args.getLong("industry_id")
        args.getParcelableArrayList<HomeDataVo.HomeModuleVo>("key_capsule_list")?.let { substitute.mCapsuleListData = it }
    }
}
