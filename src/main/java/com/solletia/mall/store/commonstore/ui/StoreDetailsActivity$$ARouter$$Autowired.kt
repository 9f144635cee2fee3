/*
 * Copies launch parameters from the intent into a StoreDetailsActivity and looks up the IM service
 * by route path. Each field keeps its current value when the key is absent, so defaults set on the
 * activity survive. inject must run after the intent is available and before the fields are read.
 * The cast throws if the target is not a StoreDetailsActivity.
 */
package com.solletia.mall.store.commonstore.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.base.im.IIMService

// ARouter resolves this injector by its class name
class `StoreDetailsActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        val substitute = target as StoreDetailsActivity;
        // getString returns the passed default when the key is missing or maps to null. The elvis
        // covers a null extras bundle.
        substitute.mStoreId = substitute.intent.extras?.getString("store_id", substitute.mStoreId) ?: substitute.mStoreId
        substitute.mMarketingCouponId = substitute.intent.extras?.getString("marketingCouponId", substitute.mMarketingCouponId) ?: substitute.mMarketingCouponId
        // Int fields use getIntExtra with the current value as default, which also handles missing
        // extras without a null check.
        substitute.mSecondConfirm = substitute.getIntent().getIntExtra("secondConfirm", substitute.mSecondConfirm)
        substitute.mFromSource = substitute.intent.extras?.getString("fromSource", substitute.mFromSource) ?: substitute.mFromSource
        substitute.mPosition = substitute.getIntent().getIntExtra("position", substitute.mPosition)
        substitute.mFromSourceId = substitute.intent.extras?.getString("fromSourceId", substitute.mFromSourceId) ?: substitute.mFromSourceId
        // The nullable cast yields null when the route gives no service.
        substitute.imService = ARouter.getInstance().build("/help/IMServiceImpl").navigation() as IIMService?
        substitute.industryId = substitute.intent.extras?.getString("industryId", substitute.industryId) ?: substitute.industryId
        substitute.mType = substitute.intent.extras?.getString("type", substitute.mType) ?: substitute.mType
        substitute.mTplId = substitute.intent.extras?.getString("tpl_id", substitute.mTplId) ?: substitute.mTplId
        substitute.mPositionName = substitute.intent.extras?.getString("position_name", substitute.mPositionName) ?: substitute.mPositionName
        substitute.mAnchorName = substitute.intent.extras?.getString("anchorName", substitute.mAnchorName) ?: substitute.mAnchorName
    }

    private var serializationService: SerializationService? = null
}
