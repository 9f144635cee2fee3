/*
 * Holds the Retrofit skin API, rebuilt against BaseHttpUrl.BASE_URL each time ipHostChange runs;
 * api stays null until then.
 */
package com.solletia.skin.api

import com.solletia.component.http.BaseApiManager
import com.solletia.componentservice.api.BaseHttpUrl

object ApiManager : BaseApiManager() {

    private var mApiManagerImpl: ApiManagerImpl? = null

    val api: ApiManagerImpl?
        get() = mApiManagerImpl

    override fun ipHostChange() {
        initRetrofit(BaseHttpUrl.BASE_URL)
        mApiManagerImpl = create(ApiManagerImpl::class.java)
    }
}
