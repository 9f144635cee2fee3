/*
 * Copies two serializable project lists out of the fragment's argument Bundle into its public
 * fields when ARouter injection is run on ScrapbookAddExtraCostTagFragment.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.marriage.model.ScrapBookDetailsVo

import java.util.ArrayList

class `ScrapbookAddExtraCostTagFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ScrapbookAddExtraCostTagFragment
        // The arguments!! throws if the fragment has no argument Bundle; a missing key only gives
        // null, because the casts target nullable lists.
        substitute.mList = substitute.arguments!!.getSerializable("key_scrapbook_extra_cost_tags") as ArrayList<ScrapBookDetailsVo.Project>?
        substitute.mProjectList = substitute.arguments!!.getSerializable("KEY_PROJECT_LIST") as ArrayList<ScrapBookDetailsVo.Project>?
    }
}
