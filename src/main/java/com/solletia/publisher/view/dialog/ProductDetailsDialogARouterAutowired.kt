/*
 * Copies the "product_id_key" string argument into ProductDetailsDialog.mStoreId when ARouter
 * injects that dialog.
 */
package com.solletia.publisher.view.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting ProductDetailsDialog
class `ProductDetailsDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ProductDetailsDialog
        // The arguments!! throws if the dialog has no arguments bundle, and a missing key leaves
        // mStoreId null.
        substitute.mStoreId = substitute.arguments!!.getString("product_id_key")
    }
}
