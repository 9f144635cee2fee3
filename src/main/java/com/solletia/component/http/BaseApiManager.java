/*
 * Gives API managers a shared Retrofit setup and a response pipeline. The constructor calls the
 * subclass's ipHostChange and then registers the instance, so ApiManagerStack can rebuild every
 * manager later. Because ipHostChange runs inside the base constructor, it runs before the
 * subclass's own field initializers and constructor body. wrapObservable chains three steps:
 * HttpDataTrackFunc for reporting, checkResponse to choose between data and error, and
 * convertThrowable to map every failure to the library's exception types.
 */
package com.solletia.component.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.solletia.component.http.exception.ApiException;
import com.solletia.component.http.exception.HttpRetrofitException;
import com.solletia.component.http.exception.NetLinkException;
import com.solletia.component.http.exception.ServerException;
import com.solletia.component.http.gson.NullStringToEmptyAdapterFactory;
import com.solletia.component.http.map.HttpDataTrackFunc;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

/**
 * ApiManager 基类
 * 创建时调用 {@link #ipHostChange()} 初始化 Retrofit 与接口代理，并登记到 {@link ApiManagerStack}
 * 子类在 ipHostChange 中依次调用 initRetrofit 与 create
 */
public abstract class BaseApiManager {

    /**
     * Replaced on every initRetrofit. Proxies made from an older instance keep the old base URL,
     * which is why ipHostChange must call create again.
     */
    private Retrofit mRetrofit;

    public BaseApiManager() {
        ipHostChange();
        // Registration comes after the first ipHostChange, so a manager is only in the stack once
        // it has been initialized.
        ApiManagerStack.getInstance().push(this);
    }

    /**
     * 重建 Retrofit 与接口代理，域名或网络配置变化时调用
     */
    public abstract void ipHostChange();

    /**
     * 使用共享 OkHttpClient、Gson 转换与 RxJava 适配创建 Retrofit
     *
     * @param baseUrl 域名，缺少结尾 "/" 时自动补上
     */
    protected void initRetrofit(String baseUrl) {
        String url = baseUrl == null ? "" : baseUrl.trim();
        // Retrofit requires a base URL that ends in "/". For example, "host/v1" becomes
        // "host/v1/".
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>())
                .create();
        // Every manager uses the client returned by OkHttpUtils, so interceptors and connections
        // are shared across all of them.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * 创建接口代理，须在 initRetrofit 之后调用
     *
     * @param service 接口类
     * @return 接口代理
     */
    protected <T> T create(Class<T> service) {
        if (mRetrofit == null) {
            throw new IllegalStateException("initRetrofit must be called before create");
        }
        return mRetrofit.create(service);
    }

    /**
     * 上报异常数据，并把响应转换为接口数据；只有成功业务码会下发到 onNext
     *
     * @param observable 接口请求
     * @return Observable
     */
    protected <T> Observable<JHHttpResult<T>> wrapObservable(Observable<Response<JHHttpResult<T>>> observable) {
        // With no pass codes, only the body's success code reaches onNext.
        return transform(observable.map(new HttpDataTrackFunc<T>()), null);
    }

    /**
     * 同 {@link #wrapObservable(Observable)}，passCode 也按正常结果下发到 onNext，且不上报
     *
     * @param observable 接口请求
     * @param passCode   视为正常结果的业务码
     * @return Observable
     */
    protected <T> Observable<JHHttpResult<T>> wrapObservable(Observable<Response<JHHttpResult<T>>> observable, int passCode) {
        ArrayList<Integer> passCodes = new ArrayList<>();
        // The single code is wrapped in a list, so the tracker and checkResponse treat it the same
        // way as the list overload does.
        passCodes.add(passCode);
        return transform(observable.map(new HttpDataTrackFunc<T>(passCode)), passCodes);
    }

    /**
     * 同 {@link #wrapObservable(Observable)}，passCodes 中的业务码也按正常结果下发到 onNext，且不上报
     *
     * @param observable 接口请求
     * @param passCodes  视为正常结果的业务码，可为 null
     * @return Observable
     */
    protected <T> Observable<JHHttpResult<T>> wrapObservable(Observable<Response<JHHttpResult<T>>> observable, ArrayList<Integer> passCodes) {
        // Copied so later changes to the caller's list do not affect this request.
        ArrayList<Integer> codes = passCodes == null ? null : new ArrayList<>(passCodes);
        // The same copy goes to the tracker and to the checker, so both agree on which codes count
        // as normal.
        return transform(observable.map(new HttpDataTrackFunc<T>(codes)), codes);
    }

    private <T> Observable<JHHttpResult<T>> transform(Observable<Response<JHHttpResult<T>>> observable, final List<Integer> passCodes) {
        // onErrorResumeNext comes after map, so exceptions thrown by checkResponse also pass
        // through convertThrowable, where they are kept unchanged.
        return observable
                .map(response -> checkResponse(response, passCodes))
                .onErrorResumeNext(throwable -> Observable.error(convertThrowable(throwable)));
    }

    /**
     * http 失败或响应体为空抛出 ServerException，业务码不是成功码且不在 passCodes 中抛出 ApiException
     */
    private static <T> JHHttpResult<T> checkResponse(Response<JHHttpResult<T>> response, List<Integer> passCodes) {
        // For example, an HTTP 404 becomes ServerException(404, message) before the body is looked
        // at.
        if (!response.isSuccessful()) {
            throw new ServerException(response.code(), response.message());
        }
        JHHttpResult<T> body = response.body();
        if (body == null) {
            throw new ServerException(response.code(), response.message());
        }
        int code = body.getCode();
        // Worked example: with a success code of 200 and a body code of 401, passCodes [401]
        // returns the body to onNext. With no pass codes, the same body throws ApiException(401,
        // message).
        if (code == body.getSuccessCode() || (passCodes != null && passCodes.contains(code))) {
            return body;
        }
        throw new ApiException(code, body.getMessage());
    }

    /**
     * 接口与服务器异常原样下发，网络异常转为 NetLinkException，其余转为 HttpRetrofitException
     */
    private static Throwable convertThrowable(Throwable throwable) {
        // Already-converted exceptions are returned as they are, so a failure is never wrapped
        // twice.
        if (throwable instanceof ApiException
                || throwable instanceof ServerException
                || throwable instanceof NetLinkException
                || throwable instanceof HttpRetrofitException) {
            return throwable;
        }
        // Timeouts and unknown hosts are IOException subclasses, so they also end up as
        // NetLinkException with the generic network message.
        if (throwable instanceof IOException) {
            return new NetLinkException("网络连接失败，请检查网络", throwable);
        }
        if (throwable instanceof JsonParseException) {
            return new HttpRetrofitException("数据解析失败", throwable);
        }
        // Any other failure keeps its own message and is kept as the cause.
        return new HttpRetrofitException(throwable.getMessage(), throwable);
    }
}
