/*
 * Shared single holder of the Retrofit service for ApiManagerImpl. ipHostChange rebuilds Retrofit
 * from BaseHttpUrl.BASE_URL before creating api, and reading api before that first run throws.
 */
package com.solletia.publisher.api

import com.solletia.component.http.BaseApiManager
import com.solletia.componentservice.api.BaseHttpUrl

/**
 * tag: ApiManager
 */
class ApiManager private constructor() : BaseApiManager() {
    lateinit var api: ApiManagerImpl

    override fun ipHostChange() {
        initRetrofit(BaseHttpUrl.BASE_URL)
        api = create(ApiManagerImpl::class.java)
    }

    companion object{
        val instance = ApiManager()
    }

}
