/*
 * Registers a new ScanServiceImpl with the component manager when the module is created and
 * removes it on stop, keyed by the simple class name of QrCodeService.
 */
package com.solletia.scan.like

import com.solletia.component.componentlib.applicationlike.IApplicationLike
import com.solletia.component.componentlib.router.ComponentManager
import com.solletia.componentservice.service.QrCodeService
import com.solletia.scan.impl.ScanServiceImpl

class ScanAppLike:IApplicationLike{

    val mComponentManager: ComponentManager

    init {
        mComponentManager = ComponentManager.getInstance()
    }
    override fun onCreate() {
        mComponentManager.addService(
            QrCodeService::class.java.simpleName,
            ScanServiceImpl()
        )
    }

    override fun onStop() {
        // Uses the same simple-name key as onCreate, so the entry removed here is the one onCreate
        // added.
        mComponentManager.removeService(QrCodeService::class.java.simpleName)
    }

}
