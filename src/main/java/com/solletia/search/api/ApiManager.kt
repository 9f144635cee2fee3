/*
 * Singleton that rebuilds Retrofit against BaseHttpUrl.BASE_URL each time ipHostChange runs and
 * exposes the new search API proxy through api.
 */
package com.solletia.search.api

import com.solletia.component.http.BaseApiManager
import com.solletia.componentservice.api.BaseHttpUrl

class ApiManager : BaseApiManager() {
    /**
     * Reading this before ipHostChange has run throws, because it is lateinit.
     */
    lateinit var api: ApiManagerImpl

    companion object {
        val instance: ApiManager = ApiManager()
    }

    override fun ipHostChange() {
        initRetrofit(BaseHttpUrl.BASE_URL)
        api = create(ApiManagerImpl::class.java)
    }

}
