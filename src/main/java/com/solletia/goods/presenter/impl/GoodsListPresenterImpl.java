/*
 * Drives the goods list view. Each method optionally shows the view's loading dialog, calls one
 * list model request, and hands the result back from the NetSubscriber callbacks. List requests
 * report success with the page index and errors with tag 0 through the view's shared callbacks.
 * Filter requests report through setGoodsFilterResult or setFilterByCategory and only dismiss the
 * dialog in commonCall. No state is kept between calls beyond the view and model set at
 * construction.
 */
package com.solletia.goods.presenter.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.mall.filter.vo.ProductFilterVo;
import com.solletia.goods.model.GoodsListModel;
import com.solletia.goods.model.impl.GoodsListModelImpl;
import com.solletia.goods.presenter.GoodsListPresenter;
import com.solletia.goods.ui.view.IGoodsListView;
import com.solletia.goods.vo.GoodsListItemVo;
import com.solletia.mall.goods.vo.GoodsListNewInfo;

import java.util.HashMap;
import java.util.List;

public class GoodsListPresenterImpl implements GoodsListPresenter {

  private BaseActivity mActivity;
  private IGoodsListView mIGoodsListView;
  private GoodsListModel mGoodsListModel;

  public GoodsListPresenterImpl(BaseActivity activity
      , IGoodsListView iGoodsListView) {
    this.mActivity = activity;
    this.mIGoodsListView = iGoodsListView;
    this.mGoodsListModel = new GoodsListModelImpl(mActivity);
  }

  @Override
  public void getGoodsList(int pageIndex, HashMap<String, Object> data, boolean isShowDialog) {
    if (isShowDialog) {
      mIGoodsListView.showDialog();
    }
    // pageIndex is not added to data. The caller must already have put the paging keys in the map,
    // and pageIndex is only handed back to the view.
    mGoodsListModel.getGoodsList(data, new NetSubscriber<List<GoodsListItemVo>>() {
      @Override
      public void onNext(HttpResult<List<GoodsListItemVo>> result) {
        // The view gets only the list data, not the whole HttpResult.
        mIGoodsListView.setDataSuccess(pageIndex, result.getData());
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        // Errors always carry tag 0, whatever page was asked for.
        mIGoodsListView.setDataError(0, e);
      }

      @Override
      public void commonCall(Throwable throwable) {
        super.commonCall(throwable);
        // Dismissed whether or not this call showed the dialog, since isShowDialog is not checked
        // here.
        mIGoodsListView.dismissDialog();
        mIGoodsListView.setDataCommonCall(0, throwable);
      }
    });
  }

  @Override
  public void getNewGoodsList(int pageIndex, HashMap<String, Object> data, boolean isShowDialog) {
    if (isShowDialog) {
      mIGoodsListView.showDialog();
    }
    // Same handling as getGoodsList, sent to the new goods list endpoint.
    mGoodsListModel.getNewGoodsList(data, new NetSubscriber<List<GoodsListItemVo>>() {
      @Override
      public void onNext(HttpResult<List<GoodsListItemVo>> result) {
        mIGoodsListView.setDataSuccess(pageIndex, result.getData());
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        mIGoodsListView.setDataError(0, e);
      }

      @Override
      public void commonCall(Throwable throwable) {
        super.commonCall(throwable);
        mIGoodsListView.dismissDialog();
        mIGoodsListView.setDataCommonCall(0, throwable);
      }
    });
  }

  @Override
  public void getGoodsFilters(long industryCateId, long storeId, long productCateId, boolean isShowDialog) {
    if (isShowDialog) {
      mIGoodsListView.showDialog();
    }
    // The whole HttpResult goes to the view; with no onError override, no failure is reported
    // through the view's error callback.
    mGoodsListModel.getGoodsFilter(industryCateId, storeId, productCateId, new NetSubscriber<ProductFilterVo>() {
      @Override
      public void onNext(HttpResult<ProductFilterVo> result) {
        mIGoodsListView.setGoodsFilterResult(result);
      }

      @Override
      public void commonCall(Throwable throwable) {
        super.commonCall(throwable);
        mIGoodsListView.dismissDialog();
      }
    });
  }

  @Override
  public void getNewGoodsFilters(long industryCateId, long storeId, long productCateId, boolean isShowDialog) {
    if (isShowDialog) {
      mIGoodsListView.showDialog();
    }
    // Same as getGoodsFilters, against the new filters endpoint.
    mGoodsListModel.getNewGoodsFilters(industryCateId, storeId, productCateId, new NetSubscriber<ProductFilterVo>() {
      @Override
      public void onNext(HttpResult<ProductFilterVo> result) {
        mIGoodsListView.setGoodsFilterResult(result);
      }

      @Override
      public void commonCall(Throwable throwable) {
        super.commonCall(throwable);
        mIGoodsListView.dismissDialog();
      }
    });
  }

  @Override
  public void getFiltersByCategory(long industryCateId, long productCateId, boolean isShowDialog) {
    if (isShowDialog) {
      mIGoodsListView.showDialog();
    }
    // Store id is fixed at 0, and the result goes to setFilterByCategory rather than
    // setGoodsFilterResult.
    mGoodsListModel.getGoodsFilter(industryCateId, 0, productCateId, new NetSubscriber<ProductFilterVo>() {
      @Override
      public void onNext(HttpResult<ProductFilterVo> result) {
        mIGoodsListView.setFilterByCategory(result);
      }

      @Override
      public void commonCall(Throwable throwable) {
        super.commonCall(throwable);
        mIGoodsListView.dismissDialog();
      }
    });
  }

  @Override
  public void getNewGoodsListInfo(int pageIndex, HashMap<String, Object> data, boolean isShowDialog) {
    if (isShowDialog) {
      mIGoodsListView.showDialog();
    }
    mGoodsListModel.getNewGoodsListInfo(data, new NetSubscriber<GoodsListNewInfo>() {
      @Override
      public void onNext(HttpResult<GoodsListNewInfo> result) {
        // Unlike getGoodsList, the whole HttpResult of GoodsListNewInfo goes to the view together
        // with the page index.
        mIGoodsListView.setNewGoodsListResult(pageIndex, result);
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        // Error and common callbacks match the other list requests, with tag 0.
        mIGoodsListView.setDataError(0, e);
      }

      @Override
      public void commonCall(Throwable throwable) {
        super.commonCall(throwable);
        mIGoodsListView.dismissDialog();
        mIGoodsListView.setDataCommonCall(0, throwable);
      }
    });
  }
}
