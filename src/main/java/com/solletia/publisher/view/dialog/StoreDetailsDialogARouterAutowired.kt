/*
 * Copies the "store_id_key" string argument into StoreDetailsDialog.mStoreId when ARouter injects
 * that dialog.
 */
package com.solletia.publisher.view.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting StoreDetailsDialog
class `StoreDetailsDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as StoreDetailsDialog
        // The arguments!! throws if the dialog has no arguments bundle, and a missing key leaves
        // mStoreId null.
        substitute.mStoreId = substitute.arguments!!.getString("store_id_key")
    }
}
