/*
 * Exposes one shared instance whose api is built by ipHostChange from BaseHttpUrl.BASE_URL; since
 * api is lateinit, reading it before that call throws.
 */
package com.solletia.marriage.api

import com.solletia.component.http.BaseApiManager
import com.solletia.componentservice.api.BaseHttpUrl

class ApiManager : BaseApiManager() {

    /**
     * Renames the generated getter so it does not clash on the JVM with the explicit getApi()
     * below.
     */
    @get:JvmName("getApiImpl")
    lateinit var api: ApiManagerImpl

    fun getApi(): ApiManagerImpl {
        return api
    }

    companion object {
        @JvmField
        val instance =
            ApiManager()

        fun getInstance(): ApiManager {
            return instance
        }
    }

    override fun ipHostChange() {
        initRetrofit(BaseHttpUrl.BASE_URL)
        api = create(ApiManagerImpl::class.java) as ApiManagerImpl
    }

}
