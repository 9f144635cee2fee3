/*
 * Keeps one shared ApiManager whose ipHostChange rebuilds the client against BaseHttpUrl.BASE_URL
 * and recreates the ApiManagerImpl proxy in api.
 */
package com.solletia.socialization.api

import com.solletia.component.http.BaseApiManager
import com.solletia.componentservice.api.BaseHttpUrl

class ApiManager : BaseApiManager() {
    /**
     * Being lateinit, api throws if read before ipHostChange has assigned it.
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
