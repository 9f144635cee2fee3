/*
 * Retrofit interface for the skin endpoint: a bodiless POST whose response wraps the page, skin
 * type and key map.
 */
package com.solletia.skin.api

import com.solletia.component.http.JHHttpResult
import com.solletia.skin.vo.SkinVo
import retrofit2.Response
import retrofit2.http.POST
import rx.Observable

interface ApiManagerImpl {

    @POST("/mobile/get-page-skin")
    fun skinColor() : Observable<Response<JHHttpResult<Map<String, Map<String, Map<String, SkinVo.ColorVo>>>>>>

}
