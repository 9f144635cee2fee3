/*
 * Fills NoteListFragment's fields from its arguments bundle when ARouter injects the target; the
 * target must be a NoteListFragment with non-null arguments, or the cast or the !! throws.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.marriage.model.MarryHomeVo

// ARouter looks this class up by name as "<target class>$$ARouter$$Autowired"
class `NoteListFragment$$ARouter$$Autowired`: ISyringe{

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NoteListFragment
        // Missing keys do not fail here: getInt and getLong fall back to 0, and the tab parcelable
        // comes back null.
        substitute.mType = substitute.arguments!!.getInt("KEY_TYPE")
        substitute.mTab= substitute.arguments!!.getParcelable<MarryHomeVo.TabItem?>("tab")
        substitute.mNodeId = substitute.arguments!!.getLong("KEY_NOTE_ID")

    }
}
