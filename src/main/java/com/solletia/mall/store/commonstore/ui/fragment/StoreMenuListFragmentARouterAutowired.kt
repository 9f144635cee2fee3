package com.solletia.mall.store.commonstore.ui.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for StoreMenuListFragment: fills the store and industry ids from the route's arguments. */
class `StoreMenuListFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val _object = `object` as StoreMenuListFragment
        _object.mStoreId = _object.arguments!!.getString("store_id")
        _object.mIndustryId = _object.arguments!!.getString("cate_id")
    }
}
