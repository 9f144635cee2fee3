/*
 * Copies the fragment's arguments into its fields when ARouter's inject runs: cate_id, store_id,
 * param_label and is_need_refresh.
 */
package com.solletia.mall.store.commonstore.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StoreCommentListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as StoreCommentListFragment
        substitute.mIndustryId = substitute.arguments!!.getString("cate_id")
        substitute.mStoreId = substitute.arguments!!.getString("store_id")
        substitute.mLabel = substitute.arguments!!.getString("param_label")
        // A missing is_need_refresh key reads as false; every line here requires arguments to be
        // set.
        substitute.isNeedRefresh = substitute.arguments!!.getBoolean("is_need_refresh")
    }
}
