/*
 * Fetches a coupon's detail and claims a coupon by passing each request to a CouponDetailModelImpl
 * built from the activity, then forwards that model's NetSubscriber callbacks to the view. Either
 * request can first open a loading dialog. Results reach the view's shared setData callbacks
 * tagged 0 for detail and 1 for claim.
 */
package com.solletia.coupon.ui.presenter.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.coupon.ui.model.ICouponDetailModel;
import com.solletia.coupon.ui.model.impl.CouponDetailModelImpl;
import com.solletia.coupon.ui.presenter.ICouponDetailPresenter;
import com.solletia.coupon.ui.view.ICouponDetailView;
import com.solletia.mall.coupon.vo.CouponDetailVo;

public class CouponDetailPresenterImpl implements ICouponDetailPresenter {
    private BaseActivity mActivity;
    private ICouponDetailView mICouponDetailView;
    private ICouponDetailModel mICouponDetailModel;

    /**
     * The model is created here from the activity, so each presenter instance owns its own model,
     * and the view passed in receives every result.
     */
    public CouponDetailPresenterImpl(BaseActivity activity, ICouponDetailView couponDetailView) {
        mActivity = activity;
        mICouponDetailView = couponDetailView;
        mICouponDetailModel = new CouponDetailModelImpl(mActivity);
    }

    @Override
    public void getCouponDetail(long couponId, boolean showLoading) {
        // The dialog opens only when showLoading is true, but commonCall dismisses it either way.
        if(showLoading){ mICouponDetailView.showDialog(); }
        mICouponDetailModel.getCouponDetail(
                        couponId,
                        new NetSubscriber<CouponDetailVo>() {
                            @Override
                            public void onNext(HttpResult<CouponDetailVo> ret) {
                                // Tag 0 lets the view tell detail results apart from claim
                                // results, which use tag 1.
                                mICouponDetailView.setDataSuccess(0, ret.getData());
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mICouponDetailView.setDataError(0,e);
                            }

                            @Override
                            public void commonCall(Throwable e) {
                                super.commonCall(e);
                                // The dialog is closed only here, not in onNext or onError, before
                                // the view's common callback is told.
                                mICouponDetailView.dismissDialog();
                                mICouponDetailView.setDataCommonCall(0,e);
                            }
                        });
    }

    @Override
    public void getFreeCoupon(long couponId, boolean showLoading) {
        if (showLoading) {
            mICouponDetailView.showDialog();
        }
        mICouponDetailModel.getFreeCoupon(couponId, new NetSubscriber<Object>() {
            @Override
            public void onNext(HttpResult<Object> ret) {
                // A successful claim ignores the response body and only signals the view, unlike
                // the detail request, which passes ret.getData().
                mICouponDetailView.setReceiveResult();
            }

            @Override
            public void onError(final Throwable e) {
                super.onError(e);
                mICouponDetailView.setDataError(1,e);
            }

            @Override
            public void commonCall(final Throwable e) {
                super.commonCall(e);
                mICouponDetailView.dismissDialog();
                mICouponDetailView.setDataCommonCall(1,e);
            }
        });
    }
}
