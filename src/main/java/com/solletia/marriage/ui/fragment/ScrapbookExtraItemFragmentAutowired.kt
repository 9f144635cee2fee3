/*
 * Implements ARouter's ISyringe for ScrapbookExtraItemFragment and copies the serialized
 * "KEY_PROJECT_LIST" argument into its projectList field.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.marriage.model.ScrapBookDetailsVo

// ARouter looks this class up by name when injecting the fragment
class `ScrapbookExtraItemFragment$$ARouter$$Autowired` :ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = target as ScrapbookExtraItemFragment
        // Throws if the fragment has no arguments bundle; a missing key gives null.
        t.projectList = t.arguments!!.getSerializable("KEY_PROJECT_LIST") as ArrayList<ScrapBookDetailsVo.Project>?
    }
}
