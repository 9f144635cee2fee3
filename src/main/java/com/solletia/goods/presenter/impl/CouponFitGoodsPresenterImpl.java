/*
 * Loads coupon goods for a view. It optionally shows the view's dialog, asks the model for a page,
 * and routes the answer back to the view through success, error and common callbacks.
 */
package com.solletia.goods.presenter.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.goods.model.CouponFitGoodsModel;
import com.solletia.goods.model.impl.CouponFitGoodsModelImpl;
import com.solletia.goods.presenter.CouponFitGoodsPresenter;
import com.solletia.goods.ui.view.ICouponFitGoodsView;
import com.solletia.mall.goods.vo.CouponFitGoodsVo;

import java.util.List;

public class CouponFitGoodsPresenterImpl implements CouponFitGoodsPresenter {
  private BaseActivity mActivity;
  private ICouponFitGoodsView mICouponFitGoodsView;
  private CouponFitGoodsModel mCouponFitGoodsModel;
  public CouponFitGoodsPresenterImpl(BaseActivity activity
      , ICouponFitGoodsView iCouponFitGoodsView) {
    this.mActivity = activity;
    this.mICouponFitGoodsView = iCouponFitGoodsView;
    // The model gets the same activity, so its requests are bound to that activity's lifecycle.
    this.mCouponFitGoodsModel = new CouponFitGoodsModelImpl(mActivity);
  }

  @Override
  public void getCouponFitGoods(long couponId, int pageIndex, boolean isShowDialog) {
    if(isShowDialog){
      mICouponFitGoodsView.showDialog();
    }
    mCouponFitGoodsModel.getCouponFitGoodsList(couponId, pageIndex, new NetSubscriber<List<CouponFitGoodsVo>>(){
      @Override
      public void onNext(HttpResult<List<CouponFitGoodsVo>> result) {
        // The whole HttpResult goes to the view together with the requested page index.
        mICouponFitGoodsView.setDataSuccess(pageIndex, result);
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        // Errors are reported with tag 0, not with the page index.
        mICouponFitGoodsView.setDataError(0, e);
      }

      @Override
      public void commonCall(Throwable throwable) {
        super.commonCall(throwable);
        // onNext does not dismiss the dialog, so this is the only callback here that does; it
        // makes no check of isShowDialog.
        mICouponFitGoodsView.dismissDialog();
        mICouponFitGoodsView.setDataCommonCall(0, throwable);
      }
    });
  }
}
