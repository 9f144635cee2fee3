/*
 * Loads one page of goods that a coupon can be used on and reports the result to the coupon view.
 * The presenter builds and owns its model from the activity it is given. The dialog opens only
 * when showLoading is true, and only the commonCall override closes it. The page index goes back
 * with the success so the view knows which page the result belongs to.
 */
package com.solletia.mall.goods.presenter.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.mall.goods.model.CouponFitGoodsModel;
import com.solletia.mall.goods.model.impl.CouponFitGoodsModelImpl;
import com.solletia.mall.goods.presenter.CouponFitGoodsPresenter;
import com.solletia.mall.goods.ui.view.ICouponFitGoodsView;
import com.solletia.mall.goods.vo.CouponFitGoodsVo;

import java.util.List;

public class CouponFitGoodsPresenterImpl implements CouponFitGoodsPresenter {
    private CouponFitGoodsModel mCouponFitGoodsModel;
    private ICouponFitGoodsView mICouponFitGoodsView;
    private BaseActivity mActivity;

    /**
     * Each presenter instance creates its own model from the same activity it keeps.
     */
    public CouponFitGoodsPresenterImpl(BaseActivity activity, ICouponFitGoodsView iCouponFitGoodsView) {
        mActivity = activity;
        mICouponFitGoodsView = iCouponFitGoodsView;
        mCouponFitGoodsModel = new CouponFitGoodsModelImpl(activity);
    }

    @Override
    public void getCouponFitGoods(long couponId, int pageIndex, boolean showLoading) {
        if (showLoading) {
            mICouponFitGoodsView.showDialog();
        }
        mCouponFitGoodsModel.getCouponFitGoodsList(couponId, pageIndex, new NetSubscriber<List<CouponFitGoodsVo>>() {
            @Override
            public void onNext(HttpResult<List<CouponFitGoodsVo>> result) {
                // Hands over the whole HttpResult, not just its data, so the view does the
                // unwrapping; this override does not dismiss the dialog.
                mICouponFitGoodsView.setDataSuccess(pageIndex, result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mICouponFitGoodsView.setDataError(0, e);
            }

            @Override
            public void commonCall(Throwable e) {
                // super.commonCall runs first, so the base subscriber's handling happens before
                // the dialog is hidden and the view is notified.
                super.commonCall(e);
                mICouponFitGoodsView.dismissDialog();
                mICouponFitGoodsView.setDataCommonCall(0, e);
            }
        });
    }
}
