/*
 * Singleton that turns the Retrofit calls declared in ApiManagerImpl into wrapped observables for
 * the webview module. mApiManagerImpl is set only in ipHostChange, which builds the client against
 * BaseHttpUrl.BASE_URL. Every request method relies on that call having run first, and each passes
 * the caller's map straight through as the request body.
 */
package com.solletia.webview.api;

import com.solletia.component.http.BaseApiManager;
import com.solletia.component.http.JHHttpResult;
import com.solletia.componentservice.api.BaseHttpUrl;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

import rx.Observable;

public class ApiManager extends BaseApiManager {

  private ApiManagerImpl mApiManagerImpl;

  /**
   * Holder idiom: the JVM creates the instance once, on first access to HelperHolder, and class
   * initialisation makes that thread-safe without locking.
   */
  public static ApiManager getInstance() {
    return ApiManager.HelperHolder.helper;
  }

  @Override
  public void ipHostChange() {
    // The client and the service must be rebuilt together, so requests made after a host change go
    // to the new base URL.
    initRetrofit(BaseHttpUrl.BASE_URL);
    mApiManagerImpl = create(ApiManagerImpl.class);
  }


  /**
   * 获取搜索词
   */
  public Observable getAssociateCityWords(HashMap<String, Object> paramMap) {
    return wrapObservable(mApiManagerImpl.getAssociateCityWords(paramMap));
  }

  /**
   * 获取展会订阅满减的配置信息
   */
  public Observable getExpoSetting(HashMap<String, Object> params) {
    return wrapObservable(mApiManagerImpl.getExpoSetting(params));
  }

  /**
   * 绑定微信
   *
   * @param params 参数
   * @return Observable
   */
  public Observable bindWxQuest(HashMap<String, Object> params) {
    Observable<Response<JHHttpResult<Boolean>>> observable = mApiManagerImpl.bindWxQuest(params);

    // For this call only, 10226 is passed to wrapObservable as a code to skip; the other methods
    // use the default wrapping with no skip list.
    ArrayList<Integer> intercepterSkipCode = new ArrayList<>();
    intercepterSkipCode.add(10226);
    return wrapObservable(observable, intercepterSkipCode);
  }


  public Observable getSignStr(HashMap<String, Object> params) {
    return wrapObservable(mApiManagerImpl.getSignStr(params));
  }

  public Observable bindAliPay(HashMap<String, Object> params) {
    return wrapObservable(mApiManagerImpl.bindAliPay(params));
  }

  private static class HelperHolder {
    private static final ApiManager helper = new ApiManager();
  }
}
