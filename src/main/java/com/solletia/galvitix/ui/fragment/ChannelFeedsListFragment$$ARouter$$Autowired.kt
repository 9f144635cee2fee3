package com.solletia.galvitix.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the fragment's class name plus "$$ARouter$$Autowired"; it fills the
// @Autowired fields from the fragment's arguments, keeping a field when its key is absent.
class `ChannelFeedsListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChannelFeedsListFragment
        val args = substitute.arguments ?: return
        substitute.mCateId = args.getLong("KEY_CATE_ID", substitute.mCateId)
        substitute.mIndustryCateId = args.getLong("industryId", substitute.mIndustryCateId)
        substitute.mTabName = args.getString("feeds_tab_name", substitute.mTabName)
        substitute.mBlockName = args.getString("block_name", substitute.mBlockName)
        if (args.containsKey("key_industry_cate_index")) substitute.cateIndex = args.getInt("key_industry_cate_index")
    }
}
