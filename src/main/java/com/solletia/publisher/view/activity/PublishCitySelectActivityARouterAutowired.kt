/*
 * Fills PublishCitySelectActivity's two city lists from its launching intent when ARouter
 * injection runs for it. The full list is read from key_Publisher_store_city and the pre-selected
 * list from key_publisher_store_city_selected. A missing extra leaves its field null.
 */
package com.solletia.publisher.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.publisher.model.StoreCityListVo

/**
 * <pre>
 *    desc   : 页面数据自动装配
 * </pre>
 */
class `PublishCitySelectActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    @Override
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // target must be a PublishCitySelectActivity; any other type throws ClassCastException.
        val substitute = target as PublishCitySelectActivity

        substitute.mCityList =
            substitute.intent.getSerializableExtra("key_Publisher_store_city") as java.util.ArrayList<StoreCityListVo.City>?
        substitute.mSelectedCityList =
            substitute.intent.getSerializableExtra("key_publisher_store_city_selected") as java.util.ArrayList<StoreCityListVo.City>?

    }
}
