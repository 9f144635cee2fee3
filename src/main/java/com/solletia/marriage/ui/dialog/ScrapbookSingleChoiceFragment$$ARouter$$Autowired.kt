/*
 * Copies three values from the argument Bundle into a ScrapbookSingleChoiceFragment during ARouter
 * injection: the serialized radio option list, the name to preselect under "selected_city" and the
 * title remark. Each read goes through getArguments()!!, so inject fails when the fragment has no
 * arguments.
 */
package com.solletia.marriage.ui.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the router arguments into [ScrapbookSingleChoiceFragment]; ARouter finds this class by its name.
 */
public class `ScrapbookSingleChoiceFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    target as com.solletia.marriage.ui.dialog.ScrapbookSingleChoiceFragment
    target.mRadioItemOption = target.getArguments()!!.getSerializable("KEY_SCRAPBOOK_SINGLE_CHOICE") as java.util.ArrayList<com.solletia.marriage.model.ScrapBookDetailsVo.ScrapbookFormworkItemRadioVo>?
    target.mSelectCity = target.getArguments()!!.getString("selected_city")
    target.mItemRemark = target.getArguments()!!.getString("KEY_ITEM_REMARK")
  }
}
