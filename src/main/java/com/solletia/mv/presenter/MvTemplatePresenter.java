/*
 * Sends the template, theme, favorite, invitation and wedding-video requests a screen asks for,
 * and routes each result or error back to the view that asked. Every method first asks the view
 * for a parameter map and does nothing if it gets null. It then tags the view's request dialog,
 * builds an Observable, hooks the view in as a subscribe-time action when refresh is set
 * (non-paged methods only), and subscribes through AbRxJavaUtils tied to the view's destroy
 * lifecycle. There are two call paths: ApiManager wrapper methods subscribed with toSubscribe, and
 * raw Retrofit Response observables from getApi() subscribed with toSubscribe2. Paged lists also
 * drive an IRefresh controller, whose page number and size are written into the parameters.
 */
package com.solletia.mv.presenter;

import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.view.IAEMakeView;
import com.solletia.mv.view.IInvitationView;
import com.solletia.mv.view.IMvTemplateView;
import com.solletia.mv.view.ITemplatePreviewView;
import com.solletia.mv.view.ITemplateUnlockView;
import com.solletia.mv.vo.AETemplateVo;
import com.solletia.mv.vo.BannerWrapVo;
import com.solletia.mv.vo.ImConfigVo;
import com.solletia.mv.vo.MvTemplateDetailVo;
import com.solletia.mv.vo.MvTemplateVo;
import com.solletia.mv.vo.MvThemeVo;
import com.solletia.mv.vo.TemplateUnlockVo;
import com.solletia.mv.vo.WeddingInfoVo;
import com.norrorio.adapter.refresh.IRefresh;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Has no fields, so each call is independent: every piece of state (parameters, dialog, tag,
 * paging) comes from the view and IRefresh passed in.
 */
public class MvTemplatePresenter {

    /**
     * Fetches the unlock list for a page view through the ApiManager wrapper path, reporting
     * success through onDataSuccess6.
     */
    public void getUnlockList(boolean refresh, final ITemplateUnlockView.Page view) {
        // The dialog is tagged before the parameter check, so even when getParams6 returns null
        // and no request is sent, the dialog still carries this view's hash code.
        int hashCode = view.hashCode();
        RequestDialogInterface requestDialog = view.getRequestDialog();
        requestDialog.setTag(hashCode);
        // The view builds its parameters keyed by the same hash code used as the dialog tag.
        HashMap<String, Object> params = view.getParams6(hashCode);
        if (params == null) return;

        // Declared as a raw Observable, so no type is checked here; the NetSubscriber type
        // parameter below must match what ApiManager emits for this call.
        Observable observable = ApiManager.getInstance().getUnlockList(params);
        // With refresh true the view itself is attached as the doOnSubscribe action, so it runs
        // when the subscription starts. With refresh false it is not invoked before the request.
        if (refresh) {
            observable = observable.doOnSubscribe(view);
        }
        // The subscription is bound to the view's destroy lifecycle. The subscriber is built from
        // the tagged dialog, and getTag() in the callbacks is read from that subscriber.
        AbRxJavaUtils.toSubscribe(observable, view.getLifecycleDestroy(), new NetSubscriber<TemplateUnlockVo>(requestDialog) {
            @Override
            public void onNext(HttpResult<TemplateUnlockVo> result) {
                view.onDataSuccess6(result.getData(), getTag());
            }

            @Override
            public void onError(Throwable e) {
                // NetSubscriber's own error handling runs before the view is told, so its effects
                // are already in place when onDataError is called.
                super.onError(e);
                // Code 91 appears only in this method, so the view can tell this failure apart by
                // code alone.
                view.onDataError(91, e, getTag());
            }
        });
    }

    /**
     * Loads IM configuration using the getApi() path, which yields a Retrofit Response wrapping
     * JHHttpResult, and hands the data to onImConfigSuccess.
     */
    public void getImConfig(boolean refresh, final IMvTemplateView.GetImConfig view) {
        // The parameters are requested before any dialog is touched, so a null map leaves the
        // dialog untagged.
        final HashMap<String, Object> params = view.getImConfigParams(view.hashCode());
        if (params == null) return;
        // This is the only method that allows the view to have no request dialog, in which case
        // tagging is skipped and the subscriber receives null.
        if (view.getRequestDialog() != null) {
            view.getRequestDialog().setTag(view.hashCode());
        }
        // getApi() observables emit the raw Response, which is why this method subscribes with
        // toSubscribe2 instead of toSubscribe.
        Observable<Response<JHHttpResult<ImConfigVo>>> observable = ApiManager.getInstance().getApi().getImConfig(params);
        if (refresh) {
            // In RxJava 1 the subscribeOn nearest the source decides where the request runs, here
            // the io scheduler. doOnSubscribe runs on the scheduler named by the subscribeOn
            // placed after it, here the Android main thread, so the view's action runs on the UI
            // thread.
            observable = observable.subscribeOn(Schedulers.io()).doOnSubscribe(view).subscribeOn(AndroidSchedulers.mainThread());
        }
        AbRxJavaUtils.toSubscribe2(observable, view.getLifecycleDestroy(), new NetSubscriber<ImConfigVo>(view.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<ImConfigVo> result) {
                view.onImConfigSuccess(result.getData(), getTag());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Error code 1 is used only by this call.
                view.onDataError(1, e, getTag());
            }
        });
    }

    /**
     * Fetches the template banner through the getApi() path and delivers the wrapped banner data
     * through onDataSuccess4.
     */
    public void getTemplateBanner(boolean refresh, final IMvTemplateView.Banner view) {
        final HashMap<String, Object> params = view.getParams4(view.hashCode());
        if (params == null) return;
        // Tagging happens after the null-parameter check, so a skipped request leaves any earlier
        // tag on the dialog unchanged.
        view.getRequestDialog().setTag(view.hashCode());
        Observable<Response<JHHttpResult<BannerWrapVo>>> observable = ApiManager.getInstance().getApi().getTemplateBanner(params);
        if (refresh) {
            // Same scheduler arrangement as the other getApi() methods: the request subscribes on
            // io, and the view's subscribe action runs on the main thread.
            observable = observable.subscribeOn(Schedulers.io()).doOnSubscribe(view).subscribeOn(AndroidSchedulers.mainThread());
        }
        AbRxJavaUtils.toSubscribe2(observable, view.getLifecycleDestroy(), new NetSubscriber<BannerWrapVo>(view.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<BannerWrapVo> result) {
                view.onDataSuccess4(result.getData(), getTag());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Code 10 is unique to this banner request.
                view.onDataError(10, e, getTag());
            }
        });
    }

    /**
     * Loads the template theme tabs through the ApiManager wrapper path. The result is a list of
     * MvThemeVo delivered through onDataSuccess3.
     */
    public void getMvTemplateTabs(boolean refresh, final IMvTemplateView.Theme view) {
        final HashMap<String, Object> params = view.getParams3(view.hashCode());
        if (params == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        // A raw Observable, like the other wrapper-path calls; only doOnSubscribe is added on
        // refresh, with no explicit schedulers here.
        Observable observable = ApiManager.getInstance().getMvTemplateTabs(params);
        if (refresh) {
            observable = observable.doOnSubscribe(view);
        }
        AbRxJavaUtils.toSubscribe(observable, view.getLifecycleDestroy(), new NetSubscriber<ArrayList<MvThemeVo>>(view.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<ArrayList<MvThemeVo>> result) {
                view.onDataSuccess3(result.getData(), getTag());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Code 14 is shared with getMyCollectionTabs and getMvRecommendTemplateNewCount,
                // so a view that uses several of them needs the tag or context to tell which
                // failed.
                view.onDataError(14, e, getTag());
            }
        });
    }

    /**
     * Loads the theme tabs of the user's collection through the getApi() path, returning the same
     * MvThemeVo list shape as getMvTemplateTabs but through onMyCollectionThemeSuccess.
     */
    public void getMyCollectionTabs(boolean refresh, final IMvTemplateView.MyCollectionTheme view) {
        final HashMap<String, Object> params = view.getMyCollectionThemeParams(view.hashCode());
        if (params == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        Observable<Response<JHHttpResult<ArrayList<MvThemeVo>>>> observable = ApiManager.getInstance().getApi().getMyCollectionTabs(params);
        if (refresh) {
            observable = observable.subscribeOn(Schedulers.io()).doOnSubscribe(view).subscribeOn(AndroidSchedulers.mainThread());
        }
        AbRxJavaUtils.toSubscribe2(observable, view.getLifecycleDestroy(), new NetSubscriber<ArrayList<MvThemeVo>>(view.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<ArrayList<MvThemeVo>> result) {
                view.onMyCollectionThemeSuccess(result.getData(), getTag());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onDataError(14, e, getTag());
            }
        });
    }

    /**
     * Paged recommended-template list. Here refresh does not attach a subscribe action; it only
     * controls whether IRefresh restarts from its first page.
     */
    public void getReTemplateList(boolean refresh, final IRefresh iRefresh, final IMvTemplateView.PageRecommend view) {
        final HashMap<String, Object> params = view.getParams5(view.hashCode());
        if (params == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        // Resetting before pageNum is read means a refresh always requests the reset page, not the
        // page the previous load left behind.
        if (refresh) {
            iRefresh.resetPageNum();
        }
        // Both paging keys are written into the view's own map after it is built, overwriting any
        // pageNum or pageSize the view put there. The values come only from iRefresh.
        params.put("pageNum", iRefresh.getCurrentPageNum());
        params.put("pageSize", iRefresh.getPageSize());
        // The wrapper path is used without storing the Observable, since nothing is chained onto
        // it here.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getReTemplateList(params), view.getLifecycleDestroy(),
                new NetSubscriber<ArrayList<MvTemplateVo>>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<ArrayList<MvTemplateVo>> result) {
                        // The refresh or load-more state is closed with true before the view gets
                        // its data, so the view sees the list control already finished when it
                        // handles the result.
                        iRefresh.finishRefreshOrLoadMore(true);
                        view.onDataSuccess5(result.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the refresh control is closed with false after
                        // NetSubscriber's handling and before the view's error callback.
                        iRefresh.finishRefreshOrLoadMore(false);
                        view.onDataError(11, e, getTag());
                    }
                });
    }

    /**
     * Paged video-template list. The response is a PageVo of MvTemplateVo rather than a plain
     * list, delivered through onDataSuccess6.
     */
    public void getTemplateList(boolean refresh, final IRefresh iRefresh, final IMvTemplateView.PageVideo view) {
        final HashMap<String, Object> params = view.getParams6(view.hashCode());
        if (params == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        // For example, with refresh true the order is resetPageNum, then getCurrentPageNum into
        // pageNum; with refresh false pageNum is whatever page iRefresh currently holds.
        if (refresh) {
            iRefresh.resetPageNum();
        }
        params.put("pageNum", iRefresh.getCurrentPageNum());
        params.put("pageSize", iRefresh.getPageSize());
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getTemplateList(params), view.getLifecycleDestroy(),
                new NetSubscriber<PageVo<MvTemplateVo>>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<PageVo<MvTemplateVo>> result) {
                        iRefresh.finishRefreshOrLoadMore(true);
                        view.onDataSuccess6(result.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iRefresh.finishRefreshOrLoadMore(false);
                        // Code 15 is shared with getSuperTemplateList.
                        view.onDataError(15, e, getTag());
                    }
                });
    }

    /**
     * Paged list through the wrapper path using parameters from getParams2. It shares the Page
     * view type and onDataSuccess2 with the three theme list methods below, so one view using
     * several of them receives every result through the same callback.
     */
    public void getSuperTemplateList(boolean refresh, final IRefresh iRefresh, final IMvTemplateView.Page view) {
        final HashMap<String, Object> params = view.getParams2(view.hashCode());
        if (params == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        if (refresh) {
            iRefresh.resetPageNum();
        }
        params.put("pageNum", iRefresh.getCurrentPageNum());
        params.put("pageSize", iRefresh.getPageSize());
        // Wrapper-path subscription; the paging keys set just above travel in the same map as the
        // view's parameters.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getSuperTemplateList(params), view.getLifecycleDestroy(),
                new NetSubscriber<PageVo<MvTemplateVo>>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<PageVo<MvTemplateVo>> result) {
                        iRefresh.finishRefreshOrLoadMore(true);
                        view.onDataSuccess2(result.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iRefresh.finishRefreshOrLoadMore(false);
                        // Uses the same code, 15, as getTemplateList although the view type
                        // differs.
                        view.onDataError(15, e, getTag());
                    }
                });
    }

    /**
     * Paged theme-collection list through the getApi() path, so it is subscribed with
     * toSubscribe2. The paging steps are the same as in the wrapper-path lists.
     */
    public void getThemeCollectionList(boolean refresh, final IRefresh iRefresh, final IMvTemplateView.Page view) {
        final HashMap<String, Object> params = view.getParams2(view.hashCode());
        if (params == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        if (refresh) {
            iRefresh.resetPageNum();
        }
        params.put("pageNum", iRefresh.getCurrentPageNum());
        params.put("pageSize", iRefresh.getPageSize());
        // The Observable goes straight into toSubscribe2 with no scheduler operators added, unlike
        // the non-paged getApi() methods on refresh.
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getThemeCollectionList(params), view.getLifecycleDestroy(),
                new NetSubscriber<PageVo<MvTemplateVo>>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<PageVo<MvTemplateVo>> result) {
                        iRefresh.finishRefreshOrLoadMore(true);
                        view.onDataSuccess2(result.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iRefresh.finishRefreshOrLoadMore(false);
                        // Code 11 is shared by getReTemplateList and all three theme list methods.
                        view.onDataError(11, e, getTag());
                    }
                });
    }

    /**
     * Paged theme list for merchants. It is identical in flow to getThemeCollectionList and
     * differs only in the endpoint called.
     */
    public void getThemeMerchantList(boolean refresh, final IRefresh iRefresh, final IMvTemplateView.Page view) {
        final HashMap<String, Object> params = view.getParams2(view.hashCode());
        if (params == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        if (refresh) {
            iRefresh.resetPageNum();
        }
        params.put("pageNum", iRefresh.getCurrentPageNum());
        params.put("pageSize", iRefresh.getPageSize());
        // The result type is PageVo, matching the other theme lists so the same onDataSuccess2
        // handler can take it.
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getThemeMerchantList(params), view.getLifecycleDestroy(),
                new NetSubscriber<PageVo<MvTemplateVo>>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<PageVo<MvTemplateVo>> result) {
                        iRefresh.finishRefreshOrLoadMore(true);
                        view.onDataSuccess2(result.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iRefresh.finishRefreshOrLoadMore(false);
                        view.onDataError(11, e, getTag());
                    }
                });
    }

    /**
     * Paged list of unlocked themes, following the same parameter, paging and callback sequence as
     * the two theme lists above.
     */
    public void getThemeUnlockList(boolean refresh, final IRefresh iRefresh, final IMvTemplateView.Page view) {
        final HashMap<String, Object> params = view.getParams2(view.hashCode());
        if (params == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        if (refresh) {
            iRefresh.resetPageNum();
        }
        params.put("pageNum", iRefresh.getCurrentPageNum());
        params.put("pageSize", iRefresh.getPageSize());
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getThemeUnlockList(params), view.getLifecycleDestroy(),
                new NetSubscriber<PageVo<MvTemplateVo>>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<PageVo<MvTemplateVo>> result) {
                        iRefresh.finishRefreshOrLoadMore(true);
                        // As in every paged method, the refresh control finishes before the view's
                        // success callback runs.
                        view.onDataSuccess2(result.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iRefresh.finishRefreshOrLoadMore(false);
                        view.onDataError(11, e, getTag());
                    }
                });
    }

    /**
     * Adds a theme to favorites via the getApi() path. The response body is typed as Object, and
     * whatever the server returns is passed to onDataSuccess3 unchanged.
     */
    public void addThemeFavorite(boolean refresh, final ITemplatePreviewView.AddTheme view) {
        final HashMap<String, Object> params = view.getParams3(view.hashCode());
        if (params == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        // Object as the JHHttpResult type means no particular payload shape is expected back.
        Observable<Response<JHHttpResult<Object>>> observable = ApiManager.getInstance().getApi().addThemeFavorite(params);
        if (refresh) {
            // When refresh is true the view's subscribe action runs on the main thread while the
            // request itself subscribes on io.
            observable = observable.subscribeOn(Schedulers.io()).doOnSubscribe(view).subscribeOn(AndroidSchedulers.mainThread());
        }
        AbRxJavaUtils.toSubscribe2(observable, view.getLifecycleDestroy(), new NetSubscriber<Object>(view.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<Object> result) {
                view.onDataSuccess3(result.getData(), getTag());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Code 101 is shared with cancelThemeFavorite, so add and cancel failures arrive
                // with the same code.
                view.onDataError(101, e, getTag());
            }
        });
    }

    /**
     * Removes a theme from favorites. It mirrors addThemeFavorite but reads parameters from
     * getParams5 and reports success through onDataSuccess5.
     */
    public void cancelThemeFavorite(boolean refresh, final ITemplatePreviewView.CancelTheme view) {
        final HashMap<String, Object> params = view.getParams5(view.hashCode());
        if (params == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        Observable<Response<JHHttpResult<Object>>> observable = ApiManager.getInstance().getApi().cancelThemeFavorite(params);
        if (refresh) {
            observable = observable.subscribeOn(Schedulers.io()).doOnSubscribe(view).subscribeOn(AndroidSchedulers.mainThread());
        }
        AbRxJavaUtils.toSubscribe2(observable, view.getLifecycleDestroy(), new NetSubscriber<Object>(view.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<Object> result) {
                view.onDataSuccess5(result.getData(), getTag());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onDataError(101, e, getTag());
            }
        });
    }

    /**
     * Fetches a count of new recommended templates as an Integer through the wrapper path,
     * reported through onDataSuccess7 with the tag.
     */
    public void getMvRecommendTemplateNewCount(boolean refresh, final IMvTemplateView.RecommendNewCount view) {
        final HashMap<String, Object> params = view.getParams7(view.hashCode());
        if (params == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        Observable observable = ApiManager.getInstance().getMvRecommendTemplateNewCount(params);
        if (refresh) {
            observable = observable.doOnSubscribe(view);
        }
        AbRxJavaUtils.toSubscribe(observable, view.getLifecycleDestroy(),
                new NetSubscriber<Integer>(view.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<Integer> result) {
                        // The Integer is passed on as delivered, so the view must handle whatever
                        // value or null arrives in the result.
                        view.onDataSuccess7(result.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onDataError(14, e, getTag());
                    }
                });
    }

    /**
     * Fetches a new-template count. Unlike most methods, getParams1 takes no hash code, so the
     * parameters do not depend on this view's identity.
     */
    public void getMvTemplateNewCount(boolean refresh, final IMvTemplateView.NewCount view) {
        final HashMap<String, Object> params = view.getParams1();
        if (params == null) return;
        // The hash code is kept in a local so the same value can both tag the dialog and build the
        // subscriber.
        int hashCode = view.hashCode();
        view.getRequestDialog().setTag(hashCode);
        Observable observable = ApiManager.getInstance().getMvTemplateNewCount(params);
        if (refresh) {
            observable = observable.doOnSubscribe(view);
        }
        AbRxJavaUtils.toSubscribe(observable, view.getLifecycleDestroy(),
                new NetSubscriber<Integer>(hashCode) {
                    @Override
                    public void onNext(HttpResult<Integer> result) {
                        // Success is reported without a tag, unlike the error path, which still
                        // passes getTag().
                        view.onDataSuccess1(result.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onDataError(13, e, getTag());
                    }
                });
    }

    /**
     * Loads the detail of one template through the wrapper path, delivered to onDataSuccess1
     * without a tag.
     */
    public void getMvTemplateDetail(boolean refresh, final ITemplatePreviewView.Detail view) {
        // As in getUnlockList, the dialog is tagged before the parameters are checked, so it is
        // tagged even when no request is sent.
        int hashCode = view.hashCode();
        RequestDialogInterface requestDialog = view.getRequestDialog();
        requestDialog.setTag(hashCode);
        // Parameters come from getParams1, which takes no argument, so the tag and the parameters
        // are independent here.
        final HashMap<String, Object> params = view.getParams1();
        if (params == null) return;
        Observable observable = ApiManager.getInstance().getMvTemplateDetail(params);
        if (refresh) {
            observable = observable.doOnSubscribe(view);
        }
        AbRxJavaUtils.toSubscribe(observable, view.getLifecycleDestroy(),
                new NetSubscriber<MvTemplateDetailVo>(requestDialog) {
                    @Override
                    public void onNext(HttpResult<MvTemplateDetailVo> result) {
                        view.onDataSuccess1(result.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Code 22 is used only for template-detail failures.
                        view.onDataError(22, e, getTag());
                    }
                });
    }

    /**
     * Loads default wedding information. The tag comes from the caller instead of the view's hash
     * code, so one view can run this request under different tags and tell the responses apart.
     */
    public void getDefaultWeddingInfo(boolean refresh, int tag, final ITemplatePreviewView.WeddingInfo view) {
        // The caller's tag, not the hash code, is what keys the view's parameter lookup here.
        final HashMap<String, Object> params = view.getParams2(tag);
        if (params == null) return;
        // setTag returns the dialog, so the tagging and the local used for the subscriber happen
        // in one expression. The subscriber therefore carries the caller's tag.
        RequestDialogInterface requestDialog = view.getRequestDialog().setTag(tag);
        Observable observable = ApiManager.getInstance().getDefaultWeddingInfo(params);
        if (refresh) {
            observable = observable.doOnSubscribe(view);
        }
        AbRxJavaUtils.toSubscribe(observable, view.getLifecycleDestroy(), new NetSubscriber<WeddingInfoVo>(requestDialog) {
            @Override
            public void onNext(HttpResult<WeddingInfoVo> result) {
                view.onDataSuccess2(result.getData(), getTag());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Code 76 is unique to this call.
                view.onDataError(76, e, getTag());
            }
        });
    }

    /**
     * Asks the server whether a new invitation may be made. The Boolean answer goes to the view
     * through onDataSuccess4 together with the tag.
     */
    public void checkCanMakeNewInv(boolean refresh, final IInvitationView.MakeEnable view) {
        final HashMap<String, Object> params = view.getParams4(view.hashCode());
        if (params == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        Observable observable = ApiManager.getInstance().checkCanMakeNewInv(params);
        if (refresh) {
            observable = observable.doOnSubscribe(view);
        }
        AbRxJavaUtils.toSubscribe(observable, view.getLifecycleDestroy(), new NetSubscriber<Boolean>(view.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<Boolean> result) {
                // A Boolean result may arrive as null inside HttpResult, and it is forwarded as
                // is.
                view.onDataSuccess4(result.getData(), getTag());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Code 75 marks failures of this check alone.
                view.onDataError(75, e, getTag());
            }
        });
    }

    /**
     * Loads invitation element detail through the getApi() path. It shares the Detail view type,
     * onDataSuccess1 and error code 73 with getInvDraftElementDetail, differing only in the
     * endpoint.
     */
    public void getInvElementDetail(boolean refresh, final IAEMakeView.Detail view) {
        final HashMap<String, Object> params = view.getParams1();
        if (params == null) return;
        // Tagged with the hash code even though getParams1 took no tag, so the error callback
        // still has a tag to pass on.
        view.getRequestDialog().setTag(view.hashCode());
        Observable<Response<JHHttpResult<AETemplateVo>>> observable = ApiManager.getInstance().getApi().getInvElementDetail(params);
        if (refresh) {
            observable = observable.subscribeOn(Schedulers.io()).doOnSubscribe(view).subscribeOn(AndroidSchedulers.mainThread());
        }
        AbRxJavaUtils.toSubscribe2(observable, view.getLifecycleDestroy(), new NetSubscriber<AETemplateVo>(view.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<AETemplateVo> result) {
                // Success carries no tag, so a view that fires both this and the draft variant
                // cannot tell the two replies apart from this callback alone.
                view.onDataSuccess1(result.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onDataError(73, e, getTag());
            }
        });
    }

    /**
     * The draft counterpart of getInvElementDetail, calling getInvDraftElementDetail with the same
     * parameters and callbacks.
     */
    public void getInvDraftElementDetail(boolean refresh, final IAEMakeView.Detail view) {
        final HashMap<String, Object> params = view.getParams1();
        if (params == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        Observable<Response<JHHttpResult<AETemplateVo>>> observable = ApiManager.getInstance().getApi().getInvDraftElementDetail(params);
        if (refresh) {
            observable = observable.subscribeOn(Schedulers.io()).doOnSubscribe(view).subscribeOn(AndroidSchedulers.mainThread());
        }
        AbRxJavaUtils.toSubscribe2(observable, view.getLifecycleDestroy(), new NetSubscriber<AETemplateVo>(view.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<AETemplateVo> result) {
                view.onDataSuccess1(result.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Shares code 73 with the non-draft detail call.
                view.onDataError(73, e, getTag());
            }
        });
    }

    /**
     * Submits invitation data through the getApi() path. The server's String reply goes to
     * onDataSuccess2 with the tag.
     */
    public void postInvData(boolean refresh, final IAEMakeView.Post view) {
        final HashMap<String, Object> params = view.getParams2(view.hashCode());
        if (params == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        // The API method called is postAeInvData, which the presenter exposes under the name
        // postInvData.
        Observable<Response<JHHttpResult<String>>> observable = ApiManager.getInstance().getApi().postAeInvData(params);
        if (refresh) {
            // A refresh on a post request still only adds the subscribe-time view action and
            // scheduler placement; the request body is not changed.
            observable = observable.subscribeOn(Schedulers.io()).doOnSubscribe(view).subscribeOn(AndroidSchedulers.mainThread());
        }
        AbRxJavaUtils.toSubscribe2(observable, view.getLifecycleDestroy(), new NetSubscriber<String>(view.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<String> result) {
                view.onDataSuccess2(result.getData(), getTag());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Code 74 is shared with postInvDraftData.
                view.onDataError(74, e, getTag());
            }
        });
    }

    /**
     * Saves invitation data as a draft. It follows the same flow as postInvData with the same Post
     * view, callback and error code, so only the endpoint differs.
     */
    public void postInvDraftData(boolean refresh, final IAEMakeView.Post view) {
        final HashMap<String, Object> params = view.getParams2(view.hashCode());
        if (params == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        Observable<Response<JHHttpResult<String>>> observable = ApiManager.getInstance().getApi().postInvDraftData(params);
        if (refresh) {
            observable = observable.subscribeOn(Schedulers.io()).doOnSubscribe(view).subscribeOn(AndroidSchedulers.mainThread());
        }
        AbRxJavaUtils.toSubscribe2(observable, view.getLifecycleDestroy(), new NetSubscriber<String>(view.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<String> result) {
                view.onDataSuccess2(result.getData(), getTag());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onDataError(74, e, getTag());
            }
        });
    }

    /**
     * Loads wedding-video element detail through the getApi() path, reusing the AETemplateVo type
     * that the invitation detail calls use, but on a WeddingDetail view.
     */
    public void getWeddingMvElementDetail(boolean refresh, final IAEMakeView.WeddingDetail view) {
        final HashMap<String, Object> params = view.getParams1();
        if (params == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        Observable<Response<JHHttpResult<AETemplateVo>>> observable = ApiManager.getInstance().getApi().getWeddingMvElementDetail(params);
        if (refresh) {
            observable = observable.subscribeOn(Schedulers.io()).doOnSubscribe(view).subscribeOn(AndroidSchedulers.mainThread());
        }
        AbRxJavaUtils.toSubscribe2(observable, view.getLifecycleDestroy(), new NetSubscriber<AETemplateVo>(view.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<AETemplateVo> result) {
                // As with the other detail loads, success is passed without a tag.
                view.onDataSuccess1(result.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Code 81 is shared with the wedding draft detail call.
                view.onDataError(81, e, getTag());
            }
        });
    }

    /**
     * The draft counterpart of getWeddingMvElementDetail, with identical parameters, scheduling
     * and callbacks.
     */
    public void getWeddingMvDraftElementDetail(boolean refresh, final IAEMakeView.WeddingDetail view) {
        final HashMap<String, Object> params = view.getParams1();
        if (params == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        Observable<Response<JHHttpResult<AETemplateVo>>> observable = ApiManager.getInstance().getApi().getWeddingMvDraftElementDetail(params);
        if (refresh) {
            observable = observable.subscribeOn(Schedulers.io()).doOnSubscribe(view).subscribeOn(AndroidSchedulers.mainThread());
        }
        AbRxJavaUtils.toSubscribe2(observable, view.getLifecycleDestroy(), new NetSubscriber<AETemplateVo>(view.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<AETemplateVo> result) {
                view.onDataSuccess1(result.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onDataError(81, e, getTag());
            }
        });
    }

    /**
     * Submits wedding-video data using the same Post view type as the invitation posts, so a view
     * wired to both receives replies through one onDataSuccess2.
     */
    public void postWeddingMvData(boolean refresh, final IAEMakeView.Post view) {
        final HashMap<String, Object> params = view.getParams2(view.hashCode());
        if (params == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        Observable<Response<JHHttpResult<String>>> observable = ApiManager.getInstance().getApi().postWeddingMvData(params);
        if (refresh) {
            observable = observable.subscribeOn(Schedulers.io()).doOnSubscribe(view).subscribeOn(AndroidSchedulers.mainThread());
        }
        AbRxJavaUtils.toSubscribe2(observable, view.getLifecycleDestroy(), new NetSubscriber<String>(view.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<String> result) {
                view.onDataSuccess2(result.getData(), getTag());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Code 82 separates wedding-video post failures from the invitation posts' 74.
                view.onDataError(82, e, getTag());
            }
        });
    }

    /**
     * Saves wedding-video data as a draft. It follows the same steps as postWeddingMvData against
     * the draft endpoint.
     */
    public void postWeddingMvDraftData(boolean refresh, final IAEMakeView.Post view) {
        final HashMap<String, Object> params = view.getParams2(view.hashCode());
        if (params == null) return;
        view.getRequestDialog().setTag(view.hashCode());
        Observable<Response<JHHttpResult<String>>> observable = ApiManager.getInstance().getApi().postWeddingMvDraftData(params);
        if (refresh) {
            observable = observable.subscribeOn(Schedulers.io()).doOnSubscribe(view).subscribeOn(AndroidSchedulers.mainThread());
        }
        AbRxJavaUtils.toSubscribe2(observable, view.getLifecycleDestroy(), new NetSubscriber<String>(view.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<String> result) {
                view.onDataSuccess2(result.getData(), getTag());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Shares code 82 with postWeddingMvData, so draft and final save failures look
                // alike to the view apart from the tag.
                view.onDataError(82, e, getTag());
            }
        });
    }

}
