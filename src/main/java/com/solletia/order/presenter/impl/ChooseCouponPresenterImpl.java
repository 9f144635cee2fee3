/*
 * Loads pages of platform coupons and store coupons through a ChooseCouponModel and reports them
 * to a ChooseCouponView. Both request methods share one shape: they optionally show a dialog, pass
 * the filter object and page index to the model, then forward the returned list on success. A
 * success is tagged with the requested page index, while the error and common callbacks always use
 * tag 0.
 */
package com.solletia.order.presenter.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.order.model.ChooseCouponModel;
import com.solletia.order.model.impl.ChooseCouponModelImpl;
import com.solletia.order.presenter.ChooseCouponPresenter;
import com.solletia.order.ui.view.ChooseCouponView;
import com.solletia.order.vo.CouponVo;
import com.solletia.order.vo.PostCouponVo;

import java.util.List;

public class ChooseCouponPresenterImpl implements ChooseCouponPresenter {
    private BaseActivity mActivity;
    private ChooseCouponView mChooseCouponView;
    private ChooseCouponModel mChooseCouponModel;

    public ChooseCouponPresenterImpl(BaseActivity activity, ChooseCouponView chooseCouponView) {
        mActivity = activity;
        mChooseCouponView = chooseCouponView;
        mChooseCouponModel = new ChooseCouponModelImpl(activity);
    }

    @Override
    public void getPlatformCoupon(PostCouponVo postCouponVo, int pageIndex, boolean isShowDialog) {
        if (isShowDialog) {
            mChooseCouponView.showDialog();
        }

        // pageIndex is captured by the anonymous subscriber, so it must stay effectively final
        // within this method; reassigning it would not compile.
        mChooseCouponModel.getPlatformCoupon(postCouponVo, pageIndex, new NetSubscriber<List<CouponVo>>() {
            @Override
            public void onNext(HttpResult<List<CouponVo>> httpResult) {
                // Using pageIndex as the tag lets one setDataSuccess serve both methods. For
                // example, a request for page 2 arrives as setDataSuccess(2, list), but a failure
                // of that same request arrives as setDataError(0, e).
                mChooseCouponView.setDataSuccess(pageIndex, httpResult.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mChooseCouponView.setDataError(0, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                // dismissDialog runs here whatever isShowDialog was, and it runs before the common
                // callback reaches the view.
                mChooseCouponView.dismissDialog();
                mChooseCouponView.setDataCommonCall(0, e);
            }

        });
    }

    @Override
    public void getStoreCoupon(PostCouponVo postCouponVo, int pageIndex, boolean isShowDialog) {
        if (isShowDialog) {
            mChooseCouponView.showDialog();
        }

        // The flow is identical to getPlatformCoupon and only the model endpoint differs. The view
        // gets store coupons under the same page-index tag, so the callback alone does not show
        // which source a list came from.
        mChooseCouponModel.getStoreCoupon(postCouponVo, pageIndex, new NetSubscriber<List<CouponVo>>() {
            @Override
            public void onNext(HttpResult<List<CouponVo>> httpResult) {
                mChooseCouponView.setDataSuccess(pageIndex, httpResult.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mChooseCouponView.setDataError(0, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mChooseCouponView.dismissDialog();
                mChooseCouponView.setDataCommonCall(0, e);
            }

        });
    }
}
