package com.solletia.mall.store.commonstore.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StoreProductListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val _object = `object` as StoreProductListFragment
        // arguments!! throws if the fragment was created without an arguments Bundle.
        _object.mStoreId = _object.arguments!!.getString("store_id")
        _object.mIndustryId = _object.arguments!!.getString("cate_id")
        _object.mIsNeedRefresh = _object.arguments!!.getBoolean("KEY_IS_NEED_REFRESH")
        _object.mFilterType = _object.arguments!!.getString("filter_type")
        _object.mFilterValue = _object.arguments!!.getString("filter_value")
        // The route declares filter_value as an int here, the sort type. Absent, or given as a
        // String (the filter value above), it keeps the field's initial value of 1.
        _object.mSortType = _object.arguments!!.getInt("filter_value", _object.mSortType)
        _object.mTemplate = _object.arguments!!.getInt("KEY_PRODUCT_LIST_TEMPLATE")
    }
}
