/*
 * Fills the fragment's stage list from its arguments. ARouter calls inject with the fragment
 * instance, and it reads the serialized list into mMuyingStageList.
 */
package com.solletia.mall.channel.muying

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.mall.channel.model.entity.HomeChannelVo

// ARouter finds this injector by the "$$ARouter$$Autowired" class name suffix
class `MuyingStageFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance()
                .navigation(SerializationService::class.java)
        val substitute = `object` as MuyingStageFragment
        // The fragment must have arguments or the !! throws; a missing key yields a null list
        // instead.
        substitute.mMuyingStageList = substitute.arguments!!.getSerializable("KEY_MUYING_STAGE") as ArrayList<HomeChannelVo.MuyingStage>?
    }
}
