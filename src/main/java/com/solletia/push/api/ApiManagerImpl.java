package com.solletia.push.api;

import com.solletia.component.http.JHHttpResult;
import com.solletia.push.vo.OppoPushVo;

import java.util.HashMap;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * 推送服务接口
 */
public interface ApiManagerImpl {

    /**
     * 设置OPPO推送别名，targetValue 为别名
     */
    @POST("/push/oppo/set-alias/{targetValue}")
    Observable<Response<JHHttpResult<Object>>> setOppoAlias(@Path("targetValue") String targetValue, @Body HashMap<String, Object> params);

    /**
     * 获取OPPO推送鉴权 token
     */
    @POST("/push/oppo/get-auth-token")
    Observable<Response<JHHttpResult<OppoPushVo>>> getOppoAuthToken(@Body HashMap<String, Object> params);

    /**
     * 将设备与push通道进行关联
     */
    @POST("/push/channel/post-channel-up")
    Observable<Response<JHHttpResult<Object>>> pushChannelUp(@Body HashMap<String, Object> params);
}
