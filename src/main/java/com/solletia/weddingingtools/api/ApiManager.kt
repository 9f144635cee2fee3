/*
 * Singleton that rebuilds its Retrofit client on BaseHttpUrl.BASE_URL and recreates the api proxy
 * whenever the host changes.
 */
package com.solletia.weddingingtools.api

import com.solletia.component.http.BaseApiManager
import com.solletia.componentservice.api.BaseHttpUrl

/**
 * @desc ApiManager
 */
class ApiManager : BaseApiManager() {

  companion object {
    val instance: ApiManager = ApiManager()
  }

  /**
   * Reading api before ipHostChange assigns it throws UninitializedPropertyAccessException.
   */
  lateinit var api: IApiManager

  override fun ipHostChange() {
    initRetrofit(BaseHttpUrl.BASE_URL)
    api = create(IApiManager::class.java)
  }

}
