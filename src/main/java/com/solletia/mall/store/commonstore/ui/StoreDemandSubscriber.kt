/*
 * Network subscriber that does nothing with successful results and passes errors to the base
 * NetSubscriber handling.
 */
package com.solletia.mall.store.commonstore.ui

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber

class StoreDemandSubscriber : NetSubscriber<Any>() {
    override fun onError(e: Throwable) {
        super.onError(e)
    }

    override fun onNext(t: HttpResult<Any>) {
    }
}
