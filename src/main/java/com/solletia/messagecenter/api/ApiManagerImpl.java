/*
 * Retrofit service declaring one POST call: the HashMap becomes the request body, and the reply
 * arrives as an Observable of the raw Response wrapping a MessageListVo result.
 */
package com.solletia.messagecenter.api;

import com.solletia.component.http.JHHttpResult;
import com.solletia.messagecenter.vo.MessageListVo;

import java.util.HashMap;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * @Desc ApiManagerImpl
 */
public interface ApiManagerImpl {
    @POST("message/notice/get-paged-notices")
    Observable<Response<JHHttpResult<MessageListVo>>> getMessageListData(@Body HashMap<String,Object> param);

}
