/*
 * Copies two extras onto a UserOrderListActivity: the serialized order list and the user id
 * string. It runs when the activity calls ARouter.inject(this) in initViews.
 */
package com.solletia.marriage.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.marriage.model.IdentityOrderVo

/**
 * Fills the activity's route fields from the intent extras.
 */
public class `UserOrderListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as UserOrderListActivity
    // A missing extra yields null and overwrites any earlier list, and the cast fails if the extra
    // holds some other Serializable.
    substitute.mOrderList = substitute.getIntent().getSerializableExtra("key_user_order_list") as java.util.ArrayList<IdentityOrderVo>?

    substitute.mUserId = if (substitute.getIntent().getExtras() == null)
        // With no extras bundle, the field keeps its value, and getString's default keeps it too
        // when only the key is missing.
        substitute.mUserId
    else
        substitute.getIntent().getExtras()!!.getString("user_id", substitute.mUserId)
  }
}
