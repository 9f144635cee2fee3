/*
 * Exposes a process-wide singleton that owns the Retrofit proxy for the login endpoints and hands
 * back wrapped Observables. ipHostChange rebuilds Retrofit against BaseHttpUrl.BASE_URL and
 * recreates the ApiManagerImpl proxy. Every request method then calls that proxy. Most pass the
 * result through the inherited wrapObservable, some with a list of server result codes attached.
 * getIPLocation is the only one that returns the proxy's Observable untouched. mApiManagerImpl is
 * assigned only in ipHostChange, so that method must have run before any request method; otherwise
 * those methods dereference null.
 */
package com.solletia.login.api;

import com.solletia.component.http.BaseApiManager;
import com.solletia.component.http.JHHttpResult;
import com.solletia.componentservice.api.BaseHttpUrl;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.login.vo.BaseResult;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

import rx.Observable;

public class ApiManager extends BaseApiManager {

    /**
     * Holder-class idiom: the instance is built when getInstance first touches HelperHolder, and
     * JVM class initialisation makes that creation happen once, even across threads.
     */
    private static class HelperHolder {
        public static final ApiManager helper = new ApiManager();
    }

    public static ApiManager getInstance() {
        return HelperHolder.helper;
    }

    /**
     * Replaced whenever ipHostChange runs, so callers of getApi should not cache the returned
     * proxy across a host change.
     */
    private ApiManagerImpl mApiManagerImpl;

    public ApiManagerImpl getApi() {
        return mApiManagerImpl;
    }

    @Override
    public void ipHostChange() {
        // The base URL has to be set before create, because the proxy is built from the Retrofit
        // instance that initRetrofit configures.
        initRetrofit(BaseHttpUrl.BASE_URL);
        mApiManagerImpl = create(ApiManagerImpl.class);
    }

    //登录
    public Observable postCodeLogin(HashMap<String, Object> params) {
        Observable<Response<JHHttpResult<UserInfoVo>>> responseObservable = mApiManagerImpl.postCodeLogin(params);
        // A fresh list is built on each call, so the codes cannot leak between requests. 10003 is
        // a literal with no named constant in ResponseCode.
        ArrayList<Integer> errorList = new ArrayList<>();
        errorList.add(10003);
        return wrapObservable(responseObservable, errorList);
    }

    //账号登录
    public Observable accountLoginQuest(HashMap<String, Object> params) {
        Observable<Response<JHHttpResult<UserInfoVo>>> responseObservable = mApiManagerImpl.accountLoginQuest(params);
        ArrayList<Integer> errorList = new ArrayList<>();
        // Marks ResponseCode.PHONE_NO_REGISTER (10016) for the wrapper on password login.
        errorList.add(ResponseCode.PHONE_NO_REGISTER);
        return wrapObservable(responseObservable, errorList);
    }

    //获取验证码
    public Observable getPhoneCode(HashMap<String, Object> params) {
        Observable<Response<JHHttpResult<BaseResult>>> responseObservable = mApiManagerImpl.getPhoneCode(params);
        ArrayList<Integer> errorList = new ArrayList<>();
        // Sending a code carries two codes, PHONE_NO_REGISTER (10016) and PHONE_TO_OFEN (10225),
        // in that order.
        errorList.add(ResponseCode.PHONE_NO_REGISTER);
        errorList.add(ResponseCode.PHONE_TO_OFEN);
        return wrapObservable(responseObservable, errorList);
    }

    //微信登陆
    public Observable postWXLogin(HashMap<String, Object> params) {
        Observable<Response<JHHttpResult<UserInfoVo>>> responseObservable = mApiManagerImpl.postWXLogin(params);
        ArrayList<Integer> errorList = new ArrayList<>();
        errorList.add(ResponseCode.WEIXIN_UN_BIND_PHONE);
        return wrapObservable(responseObservable, errorList);
    }

    //手机绑定
    public Observable bindPhoneQuest(HashMap<String, Object> params) {
        // Uses the one-argument wrapObservable, so no result codes are singled out for this
        // request. The same holds for unbindWXQuest, changePassword and postRegisterFail.
        return wrapObservable(mApiManagerImpl.bindPhoneQuest(params));
    }

    //二次绑定手机号
    public Observable bindPhoneToWXQuest(HashMap<String, Object> params) {
        Observable<Response<JHHttpResult<UserInfoVo>>> responseObservable = mApiManagerImpl.bindPhoneToWXQuest(params);
        ArrayList<Integer> errorList = new ArrayList<>();
        // For the second binding, WEIXIN_PHONE_IS_BINDED (10227) is the code handed to the
        // wrapper.
        errorList.add(ResponseCode.WEIXIN_PHONE_IS_BINDED);
        return wrapObservable(responseObservable, errorList);
    }

    //解除绑定
    public Observable unbindWXQuest(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.unbindWXQuest(params));
    }

    //修改密码
    public Observable changePassword(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.changePassword(params));
    }
    //登记上报
    public Observable postRegisterFail(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.postRegisterFail(params));
    }

    //百度地图IP查询定位
    public Observable getIPLocation(HashMap<String, Object> params) {
        // Not wrapped, because this endpoint's type is Observable<BaiDuIpLocation> rather than
        // Response<JHHttpResult<...>>. Callers receive the raw location body and handle errors
        // themselves.
        return mApiManagerImpl.getIPLocation(params);
    }

}
