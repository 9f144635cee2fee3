/*
 * Declares one Retrofit POST endpoint that sends a map as the request body to record a content
 * share, returning an RxJava Observable of the wrapped response.
 */
package com.solletia.socialization.api

import com.solletia.component.http.JHHttpResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface ApiManagerImpl {
    /**
     * 发布内容分享记录
     **/
    @POST("/content/common/api/userHomepage/createShareRecord")
    fun getContentShareRecordData(@Body map: HashMap<String?, Any?>): Observable<Response<JHHttpResult<Any>>>
}
