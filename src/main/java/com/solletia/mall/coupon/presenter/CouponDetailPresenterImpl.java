/*
 * Drives a coupon detail screen: it loads a coupon's details and claims the coupon, reporting each
 * outcome to the view. Loading the details reports with request type 0, and claiming reports with
 * type 1, which lets the view tell the two apart in its success, error and common callbacks.
 * Claiming goes through the shared ReceiveCouponPresenter singleton. The store id, industry id and
 * tracker page set here are copied into that singleton on every claim.
 */
package com.solletia.mall.coupon.presenter;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.componentservice.coupon.IReceiveCouponCallBack;
import com.solletia.componentservice.vo.PostCouponVo;
import com.solletia.mall.coupon.receivecoupon.ReceiveCouponPresenter;
import com.solletia.mall.coupon.view.ICouponDetailView;
import com.solletia.mall.coupon.vm.CouponDetailModelImpl;
import com.solletia.mall.coupon.vo.CouponDetailVo;
import com.solletia.tracker.lifecycle.ITrackerPage;

import java.util.HashMap;

public class CouponDetailPresenterImpl {
    /**
     * Set this before getFreeCoupon, which copies the value into the shared receive presenter.
     */
    public void setStoreId(String storeId) {
        mStoreId = storeId;
    }

    public void setIndustryId(String industryId) {
        this.mIndustryId = industryId;
    }

    private String mStoreId;
    private String mIndustryId;
    private CouponDetailModelImpl mICouponDetailModel;
    private ICouponDetailView mICouponDetailView;
    private BaseActivity mActivity;

    public CouponDetailPresenterImpl(ICouponDetailView iCouponDetailView, BaseActivity activity) {
        this.mICouponDetailView = iCouponDetailView;
        mICouponDetailModel = new CouponDetailModelImpl();
        this.mActivity = activity;
    }

    /**
     * The loading dialog is shown only when isDialog is true, but commonCall always dismisses it.
     * The network call is bound to the view's destroy lifecycle.
     */
    public void getCouponDetail(long marketCouponId, boolean isDialog) {
        if (isDialog) {
            mICouponDetailView.showDialog();
        }
        mICouponDetailModel.getCouponDetail(marketCouponId, mICouponDetailView.getLifecycleDestroy(), new NetSubscriber<CouponDetailVo>() {
            @Override
            public void onNext(HttpResult<CouponDetailVo> result) {
                // A successful detail load is passed on as type 0 with the response data.
                mICouponDetailView.setDataSuccess(0, result.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mICouponDetailView.setDataError(0, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                // The dialog is dismissed before the view's common callback runs, so the view sees
                // the dialog already closed.
                mICouponDetailView.dismissDialog();
                mICouponDetailView.setDataCommonCall(0, e);

            }
        });


    }

    /**
     * Builds the claim request with the coupon id, the second-confirm flag and a fixed detail-page
     * source. It then configures the singleton receive presenter before sending.
     */
    public void getFreeCoupon(final long marketCouponId, int isSecondConfirm, boolean isDialog) {
        if (isDialog) {
            mICouponDetailView.showDialog();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("marketingCouponId", marketCouponId);
        params.put("secondConfirm", isSecondConfirm);
        params.put("fromSource", "app_coupon_detail"); //来源：优惠券详情
        ReceiveCouponPresenter  mReceiveCouponPresenter = ReceiveCouponPresenter.getInstance();
        mReceiveCouponPresenter.setStoreId(mStoreId);
        mReceiveCouponPresenter.setIndustryId(mIndustryId);
        // The tracker page is set only when the activity implements ITrackerPage. Otherwise this
        // call leaves the singleton's tracker page as it was.
        if (mActivity instanceof ITrackerPage) {
            mReceiveCouponPresenter.setITrackerPage((ITrackerPage) mActivity);
        }
        mReceiveCouponPresenter.receiveCoupon(params,mActivity, new IReceiveCouponCallBack() {
            @Override
            public void onNext(HttpResult<PostCouponVo> httpResult, String couponId, int position) {
                // For any result code other than 40020, the view is posted event 901, a toast
                // shows the message, and the code and message are passed to setShowMessage. For
                // 40020 all three are skipped. In both cases setReceiveResult receives the result
                // together with the coupon id.
                if (httpResult.getCode() != 40020) {
                    mICouponDetailView.post(901);
                    AbToast.show(AbStringUtils.nullOrString(httpResult.getMessage()));
                    mICouponDetailView.setShowMessage(httpResult.getCode(), httpResult.getMessage());
                }
                mICouponDetailView.setReceiveResult(httpResult, marketCouponId);
            }

            @Override
            public void onError(Throwable e) {
                mICouponDetailView.setDataError(1, e);
            }

            @Override
            public void commonCall(Throwable e) {
                // The dialog is dismissed here even when isDialog was false.
                mICouponDetailView.dismissDialog();
                mICouponDetailView.setDataCommonCall(1, e);

            }
        });


    }


}
