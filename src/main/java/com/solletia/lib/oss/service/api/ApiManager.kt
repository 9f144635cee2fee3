/*
 * Holds one shared Retrofit client that is rebuilt against BaseHttpUrl.BASE_URL whenever
 * ipHostChange runs.
 */
package com.solletia.lib.oss.service.api

import com.solletia.component.http.BaseApiManager
import com.solletia.componentservice.api.BaseHttpUrl

class ApiManager : BaseApiManager() {

    companion object {
        val instance = ApiManager()
    }

    /**
     * Reading api before ipHostChange has run throws, since it is lateinit.
     */
    lateinit var api: ApiManagerImpl
    override fun ipHostChange() {
        initRetrofit(BaseHttpUrl.BASE_URL)
        api = create(ApiManagerImpl::class.java)
    }

}
