/*
 * Copies intent extras into the @JvmField properties of UserCaseExpenseDetailsActivity: "data"
 * into bill, "cost" into totalExpenses and "wucId" into wucId.
 */
package com.solletia.weddingingtools.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.weddingingtools.model.BillVo

// ARouter finds this injector by the name "<activity class>$$ARouter$$Autowired".
class `UserCaseExpenseDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(obj: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // obj must be that activity; any other type throws ClassCastException.
        val substitute = obj as UserCaseExpenseDetailsActivity
        // A missing "data" extra sets bill to null, and the list's elements are not checked to be
        // BillVo here.
        substitute.bill = substitute.intent.getSerializableExtra("data") as ArrayList<BillVo>?
        substitute.totalExpenses =
            if (substitute.intent.extras == null) substitute.totalExpenses else substitute.intent.extras!!.getString(
                "cost",
                substitute.totalExpenses
            )
        // For "cost" and "wucId", null extras or an absent key keep the property's current value,
        // which is null on a new instance.
        substitute.wucId =
            if (substitute.intent.extras == null) substitute.wucId else substitute.intent.extras!!.getString(
                "wucId",
                substitute.wucId
            )
    }
}
