/*
 * Sends the consult dialog's network requests and turns each outcome into a call on the contract's
 * view. Each request is passed to AbRxJavaUtils.toSubscribe along with the view's
 * getLifecycleDestroy() value, and a NetSubscriber handles the result. getDetail, sendSms and
 * postDemand show the request dialog first and dismiss it on both success and error; getPopupInfo
 * and getCouponByKezi show none. On success, postDemand also binds push aliases, stores the
 * returned user info and starts the IM login.
 */
package com.solletia.mall.consult.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.consult.contract.ConsultDialogContract;
import com.solletia.mall.consult.vo.BookPopupVo;
import com.solletia.mall.consult.vo.ConsultDialogVo;
import com.solletia.mall.consult.vo.ConsultParam;
import com.solletia.mall.consult.vo.CouponVo;
import com.solletia.mall.consult.vo.ResParamsVo;
import com.solletia.push.PushHelper;

import java.util.HashMap;
import java.util.List;

/**
 * Keeps the view and context for its whole lifetime; the context is used only by postDemand, to
 * bind push aliases.
 */
public class ConsultDialogPresenter implements ConsultDialogContract.Presenter {
    private ConsultDialogContract.View mView;
    private Context mContext;

    public ConsultDialogPresenter(ConsultDialogContract.View mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;
    }

    @Override
    public void getDetail(HashMap<String, Object> params) {
        // The dialog is shown before subscribing and is dismissed in both onNext and onError, so
        // every finished request leaves it closed.
        mView.showRequestDialog();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getConsultDetail(params), mView.getLifecycleDestroy(), new NetSubscriber<ConsultDialogVo>() {
            @Override
            public void onNext(HttpResult<ConsultDialogVo> t) {
                mView.consultSuccess(t.getData());
                mView.dismissRequestDialog();
            }

            @Override
            public void onError(Throwable e) {
                // The base NetSubscriber error handling runs first, then the dialog closes and the
                // view gets its failure callback.
                super.onError(e);
                mView.dismissRequestDialog();
                mView.onError();
            }
        });
    }

    @Override
    public void getPopupInfo(HashMap<String, Object> params) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getPopupInfo(params), mView.getLifecycleDestroy(), new NetSubscriber<BookPopupVo>() {
            @Override
            public void onNext(HttpResult<BookPopupVo> t) {
                // A null response and null data both become a null argument, so every onNext or
                // onError path gives the view exactly one initAppointGiftConsultDialog call.
                if (t != null && t.getData() != null) {
                    mView.initAppointGiftConsultDialog(t.getData());
                }else {
                    mView.initAppointGiftConsultDialog(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.initAppointGiftConsultDialog(null);
            }
        });
    }

    @Override
    public void getCouponByKezi(HashMap<String, Object> params) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getCouponKezi(params), mView.getLifecycleDestroy(), new NetSubscriber<List<CouponVo>>() {
            @Override
            public void onNext(HttpResult<List<CouponVo>> t) {
                // Only element 0 is used, so a list of three coupons passes just the first one; a
                // null or empty list makes no call at all (neither success nor fail), so the view
                // gets no callback in that case.
                if (t != null && t.getData() != null && t.getData().size() > 0) {
                    mView.couponInfoSuccess(t.getData().get(0));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.couponInfoFail();
            }
        });
    }


    @Override
    public void sendSms(HashMap<String, Object> params) {
        mView.showRequestDialog();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().sendCode(params), mView.getLifecycleDestroy(), new NetSubscriber<Object>() {
            @Override
            public void onNext(HttpResult<Object> t) {
                mView.dismissRequestDialog();
                // The countdown starts only after the server accepts the code request; on failure
                // the toast appears instead and no timer starts.
                mView.initTimer();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.dismissRequestDialog();
                AbToast.show("发送验证码失败，请稍后重试");
            }
        });
    }

    @Override
    public void postDemand(ConsultParam param) {
        mView.showRequestDialog();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postDemand(param), mView.getLifecycleDestroy(), new NetSubscriber<ResParamsVo>() {
            @Override
            public void onNext(HttpResult<ResParamsVo> t) {
                mView.dismissRequestDialog();
                // User info is applied only when data, params and user_info are all present;
                // postDemandSuccess below runs either way.
                if (t.getData() != null && t.getData().getParams() != null && t.getData().getParams().getUser_info() != null) {
                    // The numeric uid is concatenated with an empty string to get a String alias,
                    // and the same alias is bound in both PushManager and PushHelper.
                    PushManager.getInstance().bindAlias(mContext, t.getData().getParams().getUser_info().getUid() + "");
                    PushHelper.getInstance().bindAlias(mContext, t.getData().getParams().getUser_info().getUid() + "");
                    BaseApplication.initUserInfo(t.getData().getParams().getUser_info());
                    // Runs after initUserInfo, so the access token it checks is whatever
                    // BaseApplication.mUserInfoVo holds after that call; channelUp gets true only
                    // for a non-empty token.
                    PushHelper.getInstance().channelUp(!TextUtils.isEmpty(BaseApplication.mUserInfoVo.getAccess_token()));
                    // The IM login comes last, after the user info has been stored.
                    IMServiceUtil.getAccidLoginYunXin();
                }
                mView.postDemandSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure only the dialog is closed; postDemandSuccess is not called, so the
                // view stays in its input state.
                mView.dismissRequestDialog();
            }
        });
    }
}
