package com.solletia.component.utils;

import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.http.exception.ApiException;
import com.solletia.component.http.exception.ServerException;
import com.solletia.component.http.map.HttpDataTrackFunc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * RxJava 订阅工具：请求在 io 线程执行，结果回到主线程。
 * Requests made with a tagged {@link NetSubscriber} are kept under that tag until they end, so
 * {@link #unSubscribe(int)} can cancel everything a page started.
 */
public class AbRxJavaUtils {

    /**
     * Taps within this window after an accepted tap are dropped.
     */
    private static final long CLICK_THROTTLE_MILLIS = 500;

    /**
     * Live requests per subscriber tag. A request leaves its group as soon as it ends or is
     * cancelled, and an emptied group is dropped when the tag is cancelled.
     */
    private static final Map<Object, CompositeSubscription> sSubscriptionMap = new ConcurrentHashMap<>();

    /**
     * Subscribes to an observable, typically one from an ApiManager wrapper, on the io thread and
     * delivers to the subscriber on the main thread.
     */
    public static <T> Subscription toSubscribe(Observable<T> observable, Subscriber<? super T> subscriber) {
        return toSubscribe(observable, null, subscriber);
    }

    /**
     * As {@link #toSubscribe(Observable, Subscriber)}, ending with the lifecycle transformer so the
     * request is dropped when the page reaches the bound event. A null transformer is skipped.
     * Returns the subscription, or null when there is no observable or subscriber.
     */
    @SuppressWarnings("unchecked")
    public static <T> Subscription toSubscribe(Observable<T> observable, Observable.Transformer transformer,
                                               Subscriber<? super T> subscriber) {
        if (observable == null || subscriber == null) {
            return null;
        }
        Observable<T> scheduled = observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (transformer != null) {
            scheduled = scheduled.compose(transformer);
        }
        register(subscriber);
        return scheduled.subscribe(subscriber);
    }

    /**
     * For a raw Retrofit call, Observable&lt;Response&lt;JHHttpResult&lt;T&gt;&gt;&gt;: the
     * response is unwrapped to its JHHttpResult body before it reaches the subscriber. An HTTP
     * failure or a missing body goes to onError as a ServerException, and a business code other
     * than the success code as an ApiException. A null observable is ignored and gives null.
     */
    public static <T> Subscription toSubscribe2(Observable<Response<JHHttpResult<T>>> observable,
                                                Subscriber subscriber) {
        return toSubscribe2(observable, null, null, subscriber);
    }

    /**
     * As {@link #toSubscribe2(Observable, Subscriber)}, with a lifecycle transformer applied to
     * the unwrapped JHHttpResult stream.
     */
    public static <T> Subscription toSubscribe2(Observable<Response<JHHttpResult<T>>> observable,
                                                Observable.Transformer transformer, Subscriber subscriber) {
        return toSubscribe2(observable, transformer, null, subscriber);
    }

    /**
     * As {@link #toSubscribe2(Observable, Subscriber)}, with one more business code that counts as
     * success.
     */
    public static <T> Subscription toSubscribe2(Observable<Response<JHHttpResult<T>>> observable,
                                                int successCode, Subscriber subscriber) {
        return toSubscribe2(observable, null, Collections.singletonList(successCode), subscriber);
    }

    /**
     * As {@link #toSubscribe2(Observable, Observable.Transformer, Subscriber)}, with extra business
     * codes that count as success: a body with one of them reaches onNext instead of onError, and
     * is not reported as a failed request.
     */
    @SuppressWarnings("unchecked")
    public static <T> Subscription toSubscribe2(Observable<Response<JHHttpResult<T>>> observable,
                                                Observable.Transformer transformer, List<Integer> successCodes,
                                                Subscriber subscriber) {
        if (observable == null || subscriber == null) {
            return null;
        }
        final ArrayList<Integer> codes = successCodes == null ? null : new ArrayList<>(successCodes);
        Observable<JHHttpResult<T>> unwrapped = observable
                .map(codes == null ? new HttpDataTrackFunc<T>() : new HttpDataTrackFunc<T>(codes))
                .map(new Func1<Response<JHHttpResult<T>>, JHHttpResult<T>>() {
                    @Override
                    public JHHttpResult<T> call(Response<JHHttpResult<T>> response) {
                        return unwrapResponse(response, codes);
                    }
                });
        return toSubscribe(unwrapped, transformer, subscriber);
    }

    /**
     * Returns the JHHttpResult body of a successful response whose code is the success code or
     * one of the extra codes, and throws otherwise (or, with the biz part's code, when that part
     * reports a failure) so the failure reaches onError.
     */
    private static <T> JHHttpResult<T> unwrapResponse(Response<JHHttpResult<T>> response,
                                                      List<Integer> successCodes) {
        if (response == null) {
            throw new ServerException(ServerException.EORROR_500, "response is null");
        }
        if (!response.isSuccessful()) {
            throw new ServerException(response.code(), response.message());
        }
        JHHttpResult<T> body = response.body();
        if (body == null) {
            throw new ServerException(response.code(), "response body is null");
        }
        int code = body.getCode();
        if (code != body.getSuccessCode() && (successCodes == null || !successCodes.contains(code))) {
            throw new ApiException(code, body.getMessage());
        }
        if (body.getBiz() != null && body.getBiz().getBizCode() != null && !body.getBiz().isSuccess()) {
            throw new ApiException(body.getBiz().getBizCode(), body.getBiz().getBizMessage());
        }
        return body;
    }

    /**
     * Cancels every unfinished request whose subscriber carries this tag.
     */
    public static void unSubscribe(int tag) {
        CompositeSubscription subscriptions = sSubscriptionMap.remove(tag);
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    /**
     * Click listener that lets through the first tap and drops further taps for 500 ms. Each
     * accepted tap reaches the subscriber's onNext.
     */
    public static void setUnDoubleClick(View view, Subscriber<? super Void> subscriber) {
        RxView.clicks(view)
                .throttleFirst(CLICK_THROTTLE_MILLIS, TimeUnit.MILLISECONDS)
                .subscribe(subscriber);
    }

    /**
     * Delivers every text change of the view on the main thread. The current text is delivered
     * once on subscription.
     */
    public static void setEditTextChangeLis(TextView textView,
                                            Subscriber<? super TextViewTextChangeEvent> subscriber) {
        RxTextView.textChangeEvents(textView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Delivers the text change only after the text has stayed unchanged for the given
     * milliseconds, so fast typing triggers one callback. Delivered on the main thread.
     */
    public static void setEditTextChangeLis(TextView textView, long debounceMillis,
                                            Subscriber<? super TextViewTextChangeEvent> subscriber) {
        RxTextView.textChangeEvents(textView)
                .debounce(debounceMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Keeps a tagged NetSubscriber under its tag until it ends. Other subscribers, and a tag of
     * 0, which means no tag, are not kept.
     */
    private static void register(final Subscriber<?> subscriber) {
        if (!(subscriber instanceof NetSubscriber)) {
            return;
        }
        final Object tag = ((NetSubscriber<?>) subscriber).getTag();
        if (tag == null || Integer.valueOf(0).equals(tag)) {
            return;
        }
        CompositeSubscription subscriptions = sSubscriptionMap.get(tag);
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
            sSubscriptionMap.put(tag, subscriptions);
        }
        final CompositeSubscription group = subscriptions;
        group.add(subscriber);
        // Ending or cancelling the request takes it out of its group, so finished requests are
        // not held.
        subscriber.add(Subscriptions.create(() -> group.remove(subscriber)));
    }
}
