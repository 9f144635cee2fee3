/*
 * Presenter for the personal-center home page. Each public method builds a parameter map, asks
 * ApiManager for an Observable, subscribes through AbRxJavaUtils with a NetSubscriber, and reports
 * the outcome to a callback on the IHomePageView or ISignInView it was given. Most requests first
 * tag the view's request dialog with the view's hash code and hand that hash code or the dialog to
 * the NetSubscriber. The only state the presenter keeps is mMineGiftVo, which getMineGiftPop
 * clears and then refills on each call. getPersonalCenterAndIm is the exception: it merges two
 * requests and subscribes directly on the Android main thread.
 */
package com.solletia.mine.presenter;

import android.util.Log;

import com.alipay.tscenter.biz.rpc.vkeydfp.result.BaseResult;
import com.solletia.api.ApiManager;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.im.IIMService;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.mine.model.HomePageNumVo;
import com.solletia.mine.model.HomePageVo;
import com.solletia.mine.model.MineGiftVo;
import com.solletia.mine.model.PersonalCenterVo;
import com.solletia.mine.model.RecordUrlVo;
import com.solletia.mine.ui.view.IHomePageView;
import com.solletia.mine.ui.view.ISignInView;
import com.solletia.vo.CommonSettingVo;
import com.solletia.vo.FamilyAbnormalVo;
import com.solletia.vo.FeedsListVo;
import com.solletia.vo.IMConfigVo;
import com.solletia.vo.ShowLiveEnterBtnVo;
import com.norrorio.adapter.refresh.IRefresh;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * des: 首页个人中心
 */
public class HomePagePresenter {

    /**
     * Log tag used by the debug output in getPersonalCenterAndIm.
     */
    private static final String TAG = "HomePagePresenter";
    /**
     * Carries the gift popup data from onNext to commonCall in getMineGiftPop. It is set to null
     * at the start of every call, so the view gets null unless that request stored data. The field
     * is shared, so overlapping calls write to the same slot.
     */
    private MineGiftVo mMineGiftVo;

    /**
     * Sends the current access token to the user-info endpoint. On success it only dismisses the
     * request dialog; the UserInfoVo in the result is not handed to the view.
     */
    public void getUserInfo(IHomePageView view) {
        final int hashCode = view.hashCode();
        view.getRequestDialog().setTag(hashCode);
        HashMap<String, Object> hashMap = new HashMap<>();
        // Reads the token from the application-wide mUserInfoVo, so that object must be non-null
        // before this method runs.
        hashMap.put("accessToken", BaseApplication.getInstance().mUserInfoVo.getAccess_token());

        Observable getUserInfo = ApiManager.getInstance().getUserInfo(hashMap);
        // The hash code passed to NetSubscriber is the same value just set as the dialog's tag.
        AbRxJavaUtils.toSubscribe(getUserInfo, view.getLifecycleDestroy(),
                new NetSubscriber<UserInfoVo>(hashCode) {
                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onNext(HttpResult<UserInfoVo> userInfoVoHttpResult) {
                        view.dismissRequestDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends an empty map. The full HttpResult goes to onGetSignInfoSuccess, and failures go to
     * onGetSignInfoFailure after NetSubscriber's own error handling.
     */
    public void getSignInfo(final ISignInView view) {
        final int hashCode = view.hashCode();
        view.getRequestDialog().setTag(hashCode);
        HashMap<String, Object> hashMap = new HashMap<>();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getSignInfo(hashMap), view.getLifecycleDestroy(),
                new NetSubscriber<HomePageVo.ActivityVo>() {
                    @Override
                    public void onNext(HttpResult<HomePageVo.ActivityVo> result) {
                        view.dismissRequestDialog();
                        HomePageVo.ActivityVo activityVo = null;
                        if (result != null) {
                            activityVo = result.getData();
                        }
                        view.onGetSignInfoSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onGetSignInfoFailure(e);
                    }
                });
    }

    /**
     * 获取二维码信息
     */
    public void getQrCode(IHomePageView view) {
        // Unlike the hash-code variants, the request dialog itself serves as the on-subscribe
        // action and is also given to the NetSubscriber.
        final int hashCode = view.hashCode();
        RequestDialogInterface dialogInterface = view.getRequestDialog();
        dialogInterface.setTag(hashCode);
        HashMap<String, Object> hashMap = new HashMap<>();
        Observable<HttpResult<String>> observable = ApiManager.getInstance().getQrCode(hashMap)
                .doOnSubscribe(dialogInterface);
        AbRxJavaUtils.toSubscribe(observable, view.getLifecycleDestroy(),
                new NetSubscriber<String>(dialogInterface) {
                    @Override
                    public void onNext(HttpResult<String> newsList) {
                        view.onGetQrCodeSuccess(newsList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onGetQrCodeFailure(e);
                    }
                });
    }

    /**
     * 获取中心信息
     */
    public void getHomePageInfo(IHomePageView view) {
        // Delegates with isShowQrDialog false, so no on-subscribe action is attached to the
        // request.
        getHomePageInfo(view, false);
    }

    /**
     * Fetches the newer mine-page user info. Success and failure map one to one onto the view's
     * onNewMineUserInfo callbacks.
     */
    public void getNewMineUserInfo(IHomePageView view) {
        final int hashCode = view.hashCode();
        view.getRequestDialog().setTag(hashCode);
        HashMap<String, Object> hashMap = new HashMap<>();
        Observable<HttpResult<UserInfoVo>> observable = ApiManager.getInstance().getNewMineUserInfo(hashMap);
        AbRxJavaUtils.toSubscribe(observable, view.getLifecycleDestroy(), new NetSubscriber<UserInfoVo>(hashCode) {
            @Override
            public void onNext(HttpResult<UserInfoVo> newsList) {
                view.onNewMineUserInfoSuccess(newsList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onNewMineUserInfoFailure(e);
            }
        });
    }

    /**
     * 获取中心信息
     *
     * @param isShowQrDialog -- 是否显示二维码弹窗
     */
    public void getHomePageInfo(IHomePageView view, boolean isShowQrDialog) {
        final int hashCode = view.hashCode();
        view.getRequestDialog().setTag(hashCode);
        HashMap<String, Object> hashMap = new HashMap<>();

        Observable<HttpResult<HomePageVo>> observable = ApiManager.getInstance().getHomePageInfo(hashMap);
        // With isShowQrDialog true, the view itself runs as the on-subscribe action; with false,
        // the plain observable is subscribed as is.
        AbRxJavaUtils.toSubscribe(isShowQrDialog ? observable.doOnSubscribe(view) : observable,
                view.getLifecycleDestroy(),
                new NetSubscriber<HomePageVo>(hashCode) {
                    @Override
                    public void onNext(HttpResult<HomePageVo> newsList) {
                        view.onGetHomePageInfoSuccess(newsList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onGetHomePageInfoFailure(e);
                    }

                    @Override
                    public void commonCall(Throwable throwable) {
                        super.commonCall(throwable);
                        view.onGetHomePageInfoCommonCall(throwable);
                    }
                });
    }

    /**
     * Despite the method name, this calls the home-page-number endpoint and passes its
     * HomePageNumVo result to onGetHomePageNumSuccess.
     */
    public void getMashupNum(IHomePageView view) {
        final int hashCode = view.hashCode();
        view.getRequestDialog().setTag(hashCode);
        HashMap<String, Object> hashMap = new HashMap<>();
        Observable<HttpResult<HomePageNumVo>> observable = ApiManager.getInstance().getHomePageNum(hashMap);
        AbRxJavaUtils.toSubscribe(observable, view.getLifecycleDestroy(),
                new NetSubscriber<HomePageNumVo>(hashCode) {
                    @Override
                    public void onNext(HttpResult<HomePageNumVo> newsList) {
                        view.onGetHomePageNumSuccess(newsList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onGetHomePageNumFailure(e);
                    }
                });
    }

    /**
     * 根据扫码获取获取录播地址
     */
    public void getRecordUrl(IHomePageView view, String qrcode) {
        // Sends the scanned code under "qrcode". Here the view is the on-subscribe action while
        // the dialog goes to the NetSubscriber. There is no onError override, so failures get only
        // NetSubscriber's default handling.
        final int hashCode = view.hashCode();
        RequestDialogInterface dialogInterface = view.getRequestDialog();
        dialogInterface.setTag(hashCode);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("qrcode", qrcode);
        Observable<HttpResult<RecordUrlVo>> observable = ApiManager.getInstance().getRecordUrl(hashMap)
                .doOnSubscribe(view);
        AbRxJavaUtils.toSubscribe(observable, view.getLifecycleDestroy(),
                new NetSubscriber<RecordUrlVo>(dialogInterface) {
                    @Override
                    public void onNext(HttpResult<RecordUrlVo> newsList) {
                        view.onGetRecordUrl(newsList);
                    }
                });
    }

    public void userInfoConfig(IHomePageView view) {
        // Uses the raw API, which returns a Retrofit Response around a JHHttpResult, and
        // subscribes through toSubscribe2 without the view's lifecycle transformer.
        Observable<Response<JHHttpResult<CommonSettingVo>>> userInfoConfig = ApiManager.getInstance()
                .getApi().userInfoConfig();
        AbRxJavaUtils.toSubscribe2(userInfoConfig, new NetSubscriber<CommonSettingVo>() {
            @Override
            public void onNext(HttpResult<CommonSettingVo> httpResult) {
                // Only the exact string "1" turns the guess-you-like section on. For example, "1"
                // gives true, while "0", an empty value or a null result give false.
                if (httpResult != null && !AbStringUtils.isNullOrEmpty(httpResult.getData().getUserMineRecommendStatus())
                        && "1".equals(httpResult.getData().getUserMineRecommendStatus())) {
                    view.guessLikeShowStatus(true);
                } else {
                    view.guessLikeShowStatus(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed config request also hides the section, so it stays hidden unless the
                // server enables it.
                view.guessLikeShowStatus(false);
            }
        });
    }

    /**
     * 猜你喜欢
     *
     * @param isRefresh
     * @param commonRefresh
     */
    public void getGuessLike(boolean isRefresh, IRefresh commonRefresh, IHomePageView view) {
        // The page number is read after any reset, so a refresh always requests the reset page.
        // Paging forward for load-more is left to the IRefresh implementation.
        if (isRefresh) commonRefresh.resetPageNum();
        final int hashCode = view.hashCode();
        view.getRequestDialog().setTag(hashCode);
        HashMap<String, Object> param = new HashMap<>();
        param.put("pageNum", commonRefresh.getCurrentPageNum());
        param.put("type", "");
        Observable<Response<JHHttpResult<FeedsListVo>>> homeFeedsList = ApiManager.getInstance().getApi().getHomeFeedsList(param);
        AbRxJavaUtils.toSubscribe2(homeFeedsList, new NetSubscriber<FeedsListVo>() {
            @Override
            public void onNext(HttpResult<FeedsListVo> feedsListVoHttpResult) {
                // The refresh or load-more state is closed before the data reaches the view: true
                // on success, false on error.
                commonRefresh.finishRefreshOrLoadMore(true);
                view.onDataSuccess1(feedsListVoHttpResult.getBiz().getBizData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                commonRefresh.finishRefreshOrLoadMore(false);
                view.onDataError(1, e, getTag());
            }
        });
    }

    /**
     * Returns the unread count from the IM service, or 0 when IMServiceUtil provides no service.
     */
    public int getIMUnReadNum() {
        IIMService imService = IMServiceUtil.getService();
        if (imService != null) {
            return imService.getUnReadNum();
        }
        return 0;
    }

    public void getFamilyAbnormal(IHomePageView view) {
        Observable<HttpResult<List<FamilyAbnormalVo>>> observable = ApiManager.getInstance().getFamilyAbnormal();
        AbRxJavaUtils.toSubscribe(observable, view.getLifecycleDestroy(),
                new NetSubscriber<List<FamilyAbnormalVo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onFamilyAbnormalFailure(e);
                    }

                    @Override
                    public void onNext(HttpResult<List<FamilyAbnormalVo>> ret) {
                        List<FamilyAbnormalVo> result = ret.getData();
                        // A null list ends here without any callback, so the view gets neither
                        // success nor failure in that case.
                        if (result == null) return;
                        view.onFamilyAbnormalSuccess(result);
                    }
                });
    }

    /**
     * The caller supplies the whole parameter map. Response code 10225 shows the server message as
     * a toast and stops before requestCodeSuccess. Any other response that reaches onNext shows
     * the fixed "code sent" toast and calls requestCodeSuccess.
     */
    public void requestCode(IHomePageView view, HashMap<String, Object> paramMap) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().sendCode(paramMap), view.getLifecycleDestroy(),
                new NetSubscriber<BaseResult>() {
                    @Override
                    public void onNext(HttpResult<BaseResult> httpResult) {
                        if (httpResult.getCode() == 10225) {
                            AbToast.show(AbStringUtils.nullOrString(httpResult.getMessage()));
                            return;
                        }
                        AbToast.show("验证码已发送");
                        view.requestCodeSuccess();
                    }
                });
    }

    /**
     * The success callback ignores the returned string. There is no onError override, so failures
     * get only NetSubscriber's default handling.
     */
    public void saveRelation(IHomePageView view, HashMap<String, Object> paramMap) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().saveAppUserRelation(paramMap),
                view.getLifecycleDestroy(),
                new NetSubscriber<String>() {
                    @Override
                    public void onNext(HttpResult<String> httpResult) {
                        view.saveRelationSuccess();
                    }
                });
    }

    /**
     * loadingHide dismisses the dialog before the request starts. isDialogInfo chooses between
     * passing the raw data to the confirm dialog and sending a show/hide boolean for the button.
     */
    public void questIsShowLiveBtn(IHomePageView view, boolean isDialogInfo, boolean loadingHide) {
        if (loadingHide) {
            view.dismissRequestDialog();
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        Observable<HttpResult<ShowLiveEnterBtnVo>> observable = ApiManager.getInstance().questIsShowLiveBtn(hashMap);
        AbRxJavaUtils.toSubscribe(observable, view.getLifecycleDestroy(),
                new NetSubscriber<ShowLiveEnterBtnVo>() {
                    @Override
                    public void onNext(HttpResult<ShowLiveEnterBtnVo> httpResult) {
                        view.dismissRequestDialog();
                        if (isDialogInfo) {
                            view.onShowLiveConfirmDialog(httpResult.getData());
                        } else {
                            // The button shows only when show_btn equals 1. For example, show_btn
                            // 1 gives true, while show_btn 0 or null data give false.
                            view.onShowLiveBtn(httpResult.getData() != null && httpResult.getData().getShow_btn() == 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onShowLiveBtn(false);
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        view.dismissRequestDialog();
                    }
                });
    }

    public void getMineGiftPop(IHomePageView view, boolean isNew) {
        mMineGiftVo = null;
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getMineGiftPop(), view.getLifecycleDestroy(),
                new NetSubscriber<MineGiftVo>() {
                    @Override
                    public void onNext(HttpResult<MineGiftVo> mineGiftVoHttpResult) {
                        if (mineGiftVoHttpResult != null && mineGiftVoHttpResult.getData() != null) {
                            mMineGiftVo = mineGiftVoHttpResult.getData();
                        }
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                        // The view receives whatever mMineGiftVo holds when commonCall runs, which
                        // is null unless this request's onNext stored non-null data.
                        view.getGiftPop(mMineGiftVo, isNew);
                    }
                });
    }

    public void getPersonalCenterAndIm(IHomePageView view) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("position", 8);
        Observable<HttpResult<IMConfigVo>> im = ApiManager.getInstance().getIMConfig(hashMap);
        Observable getPersonalCenterInfo = ApiManager.getInstance().getPersonalCenter();
        // mergeDelayError lets one request keep emitting when the other fails and reports the
        // error only after both end. Passing true to observeOn keeps that error behind the items
        // already emitted on the main thread.
        Observable.mergeDelayError(getPersonalCenterInfo, im)
                .compose(view.getLifecycleDestroy())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribe(new Subscriber<HttpResult<Object>>() {
                    // These holders belong to this subscription only, so each call collects its
                    // own pair.
                    PersonalCenterVo personalCenterVo;
                    IMConfigVo imConfigVo;

                    @Override
                    public void onCompleted() {
                        // The combined callback fires only when both results arrived. If either is
                        // missing, the view gets no combined call.
                        if (personalCenterVo != null && imConfigVo != null) {
                            view.getPersonalCenterAndIm(personalCenterVo, imConfigVo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        view.onPersonalCenterAndImError(e);
                    }

                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        // The merged stream yields both result types, so instanceof tells them
                        // apart. The personal-center data goes to the view at once and is also
                        // kept for the combined callback.
                        if (objectHttpResult != null && objectHttpResult.getData() != null && objectHttpResult.getData() instanceof PersonalCenterVo) {
                            Log.d(TAG, "onNext: 权益信息");
                            view.onGetPersonalCenter((PersonalCenterVo) objectHttpResult.getData());
                            this.personalCenterVo = (PersonalCenterVo) objectHttpResult.getData();
                        } else if (objectHttpResult.getData() instanceof IMConfigVo) {
                            Log.d(TAG, "onNext: IM信息");
                            imConfigVo = (IMConfigVo) objectHttpResult.getData();
                        }
                    }
                });
    }

}
