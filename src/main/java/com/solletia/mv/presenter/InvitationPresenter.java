/*
 * Sends invitation, invitation-status, music-check, copy and share-icon requests for the views
 * that call it, and hands each result back to them. Every method follows one pattern: it asks the
 * view for a parameter map, stops if that map is null, tags the view's request dialog with the
 * view's hash code, subscribes through AbRxJavaUtils bound to the view's destroy lifecycle, and
 * forwards either the data or an error with a method-specific code. The presenter has no fields,
 * so calls can run in any order and may overlap.
 */
package com.solletia.mv.presenter;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.view.IAEMakeView;
import com.solletia.mv.view.IInvShareView;
import com.solletia.mv.view.IInvitationView;
import com.solletia.mv.vo.InvitationStatusVo;
import com.solletia.mv.vo.InvitationWrapVo;
import com.solletia.mv.vo.MvVo;
import com.norrorio.adapter.refresh.IRefresh;

import java.util.HashMap;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvitationPresenter {
    /**
     * Loads one page of invitations into the view's list. The page number and size come from the
     * refresh helper, not the view, and are written into the view's map on every call. The success
     * callback passes only the data, without the subscriber tag that the other methods forward.
     */
    public void getInvitationList(boolean isFirst, IRefresh listRefresh, IInvitationView.Page view) {
        HashMap<String, Object> params = view.getParams1();
        if (params == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        // A first load rewinds the helper to its first page before the number is read below.
        // Without this, a refresh would request whatever page the last load-more reached.
        if (isFirst) {
            listRefresh.resetPageNum();
        }
        params.put("pageNum", listRefresh.getCurrentPageNum());
        params.put("pageSize", listRefresh.getPageSize());
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getInvitationList(params),
                view.getLifecycleDestroy(),
                new NetSubscriber<InvitationWrapVo>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<InvitationWrapVo> o) {
                        // Stops the refresh or load-more indicator before the view handles the
                        // data. True reports success to the helper; the error path passes false.
                        listRefresh.finishRefreshOrLoadMore(true);
                        view.onDataSuccess1(o.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        listRefresh.finishRefreshOrLoadMore(false);
                        // Code 40 marks a list failure. super.onError runs first, so
                        // NetSubscriber's own error handling happens before the view is told.
                        view.onDataError(40, e, this.getTag());
                    }
                });
    }

    public void deleteInvitation(boolean withLoading, IInvitationView.Delete view) {
        HashMap<String, Object> params = view.getParams2(view.hashCode());
        if (params == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        // With loading, the view itself is attached as the doOnSubscribe action, so it runs when
        // the request is subscribed. Without loading, the bare request is used and that action
        // never fires.
        AbRxJavaUtils.toSubscribe(withLoading ? ApiManager.getInstance().deleteInvitation(params).doOnSubscribe(view) : ApiManager.getInstance().deleteInvitation(params),
                view.getLifecycleDestroy(),
                new NetSubscriber<PageVo<MvVo>>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<PageVo<MvVo>> o) {
                        view.onDataSuccess2(o.getData(), this.getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Code 41 marks a delete failure. The subscriber's tag is passed through
                        // unchanged, as in onNext.
                        view.onDataError(41, e, this.getTag());
                    }
                });
    }

    public void checkInvitationStatus(boolean withLoading, IInvitationView.Status view) {
        HashMap<String, Object> params = view.getParams3(view.hashCode());
        if (params == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        // Held as a raw Observable so that the reassignment with doOnSubscribe below type-checks
        // without naming its element type. This two-step form does the same as the conditional
        // expression in deleteInvitation.
        Observable observable = ApiManager.getInstance().checkInvitationStatus(params);
        if (withLoading) {
            observable = observable.doOnSubscribe(view);
        }
        AbRxJavaUtils.toSubscribe(observable, view.getLifecycleDestroy(),
                new NetSubscriber<InvitationStatusVo>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<InvitationStatusVo> o) {
                        view.onDataSuccess3(o.getData(), this.getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Code 42 marks a status-check failure.
                        view.onDataError(42, e, this.getTag());
                    }
                });
    }

    public void postAeInvDataAgain(boolean withLoading, IAEMakeView.PostAgain view) {
        HashMap<String, Object> params = view.getParams5(view.hashCode());
        if (params == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        Observable observable = ApiManager.getInstance().postAeInvDataAgain(params);
        if (withLoading) {
            observable = observable.doOnSubscribe(view);
        }
        AbRxJavaUtils.toSubscribe(observable, view.getLifecycleDestroy(),
                new NetSubscriber<String>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<String> o) {
                        view.onDataSuccess5(o.getData(), this.getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Code 77 marks a failed re-post. The success path forwards the String
                        // payload through onDataSuccess5.
                        view.onDataError(77, e, this.getTag());
                    }
                });
    }

    //检测bgm
    public void checkBgmEnable(boolean withLoading, IInvitationView.CheckMusic view) {
        // Unlike the methods above, this one accepts a view without a request dialog: the tag is
        // set only when a dialog exists.
        HashMap<String, Object> params = view.getParamsCheckMusic(view.hashCode());
        if (params == null) return;
        if (view.getRequestDialog() != null) {
            view.getRequestDialog().setTag(view.hashCode());
        }
        // The request comes straight from getApi() as an Observable of
        // Response<JHHttpResult<Boolean>>. It goes to toSubscribe2, not the toSubscribe used for
        // the ApiManager shortcuts above.
        Observable<Response<JHHttpResult<Boolean>>> observable = ApiManager.getInstance().getApi().checkBgmEnable(params);
        // With loading, RxJava 1 runs a doOnSubscribe action on the scheduler of the nearest
        // subscribeOn below it, so the view's action runs on the Android main thread. The
        // subscribeOn(Schedulers.io()) closest to the source still decides where the request
        // itself is subscribed. Without loading, the observable is passed on unchanged.
        AbRxJavaUtils.toSubscribe2(withLoading ? observable.subscribeOn(Schedulers.io()).doOnSubscribe(view).subscribeOn(AndroidSchedulers.mainThread()) : observable,
                view.getLifecycleDestroy(),
                new NetSubscriber<Boolean>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<Boolean> result) {
                        view.onDataSuccessCheckMusic(result.getData(), this.getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Code 101 marks a music-check failure; copyInvitation reports its
                        // failures with the same 101.
                        view.onDataError(101, e, this.getTag());
                    }
                });
    }


    public void copyInvitation(boolean withLoading, IInvitationView.Copy view) {
        HashMap<String, Object> params = view.getParamsCopy(view.hashCode());
        if (params == null) return;
        if (view.getRequestDialog() != null) {
            view.getRequestDialog().setTag(view.hashCode());
        }
        Observable<Response<JHHttpResult<Long>>> observable = ApiManager.getInstance().getApi().postCopyInv(params); //复制
        // Same scheduling as checkBgmEnable: with loading, the view's subscribe action runs on the
        // main thread and the request on the io scheduler.
        AbRxJavaUtils.toSubscribe2(withLoading ? observable.subscribeOn(Schedulers.io()).doOnSubscribe(view).subscribeOn(AndroidSchedulers.mainThread()) : observable,
                view.getLifecycleDestroy(),
                new NetSubscriber<Long>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<Long> result) {
                        view.onDataSuccessCopy(result.getData(), this.getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Reuses code 101, so onDataError cannot tell a copy failure from a
                        // music-check failure by the code alone.
                        view.onDataError(101, e, this.getTag());
                    }
                });
    }

    public void postShareIcon(boolean withLoading, IInvShareView.PostShareIcon view) {
        // Unlike the two methods before it, this one tags the dialog without a null check, so a
        // view here must supply a request dialog.
        HashMap<String, Object> params = view.getParams2(view.hashCode());
        if (params == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        Observable<Response<JHHttpResult<Object>>> observable = ApiManager.getInstance().getApi().postShareIcon(params);
        AbRxJavaUtils.toSubscribe2(withLoading ? observable.subscribeOn(Schedulers.io()).doOnSubscribe(view).subscribeOn(AndroidSchedulers.mainThread()) : observable,
                view.getLifecycleDestroy(),
                new NetSubscriber<Object>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        view.onDataSuccess2(result.getData(), this.getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Code 102 marks a failed share-icon post. Success forwards the untyped
                        // Object payload through onDataSuccess2.
                        view.onDataError(102, e, this.getTag());
                    }
                });
    }
}
