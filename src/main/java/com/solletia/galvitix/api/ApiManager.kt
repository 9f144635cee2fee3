/*
 * Exposes one shared ApiManager; ipHostChange rebuilds Retrofit on BaseHttpUrl.BASE_URL and
 * recreates api, which throws if read before that first call.
 */
package com.solletia.galvitix.api

import com.solletia.component.http.BaseApiManager
import com.solletia.componentservice.api.BaseHttpUrl

class ApiManager : BaseApiManager() {

    companion object {
        val instance = ApiManager()
    }

    lateinit var api: IApiManager

    override fun ipHostChange() {
        initRetrofit(BaseHttpUrl.BASE_URL)
        api = create(IApiManager::class.java)
    }
}
