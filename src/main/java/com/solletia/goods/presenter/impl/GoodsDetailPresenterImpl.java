/*
 * Drives the goods detail view. Each action shows or skips the view's loading dialog, calls the
 * detail model, and hands the answer back to the view from the NetSubscriber callbacks. Detail
 * results carry TAG_GOODS_DETAIL as their tag, while cart count, cart add and collection use their
 * own view methods instead. Order confirmation makes no request at all: it packs the chosen
 * product into two JSON payloads and routes to the confirm order page.
 */
package com.solletia.goods.presenter.impl;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.goods.model.GoodsDetailModel;
import com.solletia.goods.model.impl.GoodsDetailModelImpl;
import com.solletia.goods.presenter.GoodsDetailPresenter;
import com.solletia.goods.ui.view.IGoodsDetailView;
import com.solletia.goods.vo.ArouterParamVo;
import com.solletia.mall.goods.vo.GoodsDetailVo;
import com.solletia.vo.CollectionResultVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsDetailPresenterImpl implements GoodsDetailPresenter {
  /**
   * Tags passed to the view's shared success, error and common callbacks to mark which request
   * answered.
   */
  public static final int TAG_GOODS_DETAIL = 0;
  public static final int TAG_GOODS_NUM = 1;
  private BaseActivity mActivity;
  private IGoodsDetailView mGoodsDetailView;
  private GoodsDetailModel mGoodsDetailModel;

  public GoodsDetailPresenterImpl(BaseActivity activity
      , IGoodsDetailView goodsDetailView) {
    this.mActivity = activity;
    this.mGoodsDetailView = goodsDetailView;
    this.mGoodsDetailModel = new GoodsDetailModelImpl(mActivity);
  }

  @Override
  public void getGoodsDetail(long productId, Boolean isShowDialog) {
    // isShowDialog is a boxed Boolean; passing null throws NullPointerException on unboxing here.
    if (isShowDialog) {
      mGoodsDetailView.showDialog();
    }
    mGoodsDetailModel.getGoodsInfo(productId, new NetSubscriber<GoodsDetailVo>() {
      @Override
      public void onNext(HttpResult<GoodsDetailVo> result) {
        // Only the data is passed on, unlike addToShoppingCart, which passes the whole HttpResult.
        mGoodsDetailView.setDataSuccess(TAG_GOODS_DETAIL, result.getData());
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        mGoodsDetailView.setDataError(TAG_GOODS_DETAIL, e);
      }

      @Override
      public void commonCall(Throwable throwable) {
        super.commonCall(throwable);
        mGoodsDetailView.dismissDialog();
        mGoodsDetailView.setDataCommonCall(TAG_GOODS_DETAIL, throwable);
      }
    });
  }

  @Override
  public void getGoodsNumInShoppingCart(long industryCateId) {
    // No dialog is shown and no error callback is overridden, so the view hears only of a
    // successful count.
    mGoodsDetailModel.getGoodsNumInShoppingCart(industryCateId, new NetSubscriber<Integer>() {
      @Override
      public void onNext(HttpResult<Integer> result) {
        // A null count becomes 0 rather than failing on unboxing.
        mGoodsDetailView.setGoodsNumInShoppingCart(result.getData() == null ? 0 : result.getData());
      }
    });
  }

  @Override
  public void addToShoppingCart(long productSkuId, int productNum) {
    // The dialog is always shown here; both onNext and commonCall dismiss it.
    mGoodsDetailView.showDialog();
    mGoodsDetailModel.addGoods2ShoppingCart(productSkuId, productNum, new NetSubscriber<Boolean>() {
      @Override
      public void onNext(HttpResult<Boolean> result) {
        mGoodsDetailView.add2ShoppingCartResult(result);
        mGoodsDetailView.dismissDialog();
      }

      @Override
      public void commonCall(Throwable throwable) {
        super.commonCall(throwable);
        mGoodsDetailView.dismissDialog();
      }
    });
  }

  @Override
  public void jump2ConfirmOrderActivity(long productId, long productSkuId, int productNum, long storeId, int orderType) {
    // Goods payload: a map from SKU id to that SKU's id and quantity, holding this single entry.
    // For SKU 42 with 2 units, it holds key 42 mapped to skuId 42 and qty 2 before serialization.
    HashMap<Long, ArouterParamVo.SkuInfo> skuInfoHashMap = new HashMap<>();
    ArouterParamVo.SkuInfo skuInfo = new ArouterParamVo.SkuInfo();
    skuInfo.setSkuId(productSkuId);
    skuInfo.setSkuQty(productNum);
    skuInfoHashMap.put(productSkuId, skuInfo);
    // Coupon payload: the same product, SKU and quantity as a one-item list, plus the store id.
    ArouterParamVo.PostCouponVo postCouponVo = new ArouterParamVo.PostCouponVo();
    List<ArouterParamVo.PostCouponVo.UserCouponForProduct> productSkuList = new ArrayList<>();
    ArouterParamVo.PostCouponVo.UserCouponForProduct userCouponForProduct =
        new ArouterParamVo.PostCouponVo.UserCouponForProduct();
    userCouponForProduct.setProductId(productId);
    userCouponForProduct.setProductNum(productNum);
    userCouponForProduct.setProductSkuId(productSkuId);
    productSkuList.add(userCouponForProduct);
    postCouponVo.setProductSkuList(productSkuList);
    postCouponVo.setStoreId(storeId);
    // Both payloads are serialized to JSON strings and sent as route extras with the order type;
    // nothing is awaited after navigation.
    ARouter.getInstance()
        .build("/order/confirmOrder")
        .withInt("order_type", orderType)
        .withString("goods_info_str", AbJsonParseUtils.getJsonString(skuInfoHashMap))
        .withString("post_coupon_str", AbJsonParseUtils.getJsonString(postCouponVo))
        .navigation();
  }

  @Override
  public void postCollection(long productId, int mode) {
    mGoodsDetailView.showDialog();
    mGoodsDetailModel.postCollection(productId, mode, new NetSubscriber<CollectionResultVo>() {
      @Override
      public void onNext(HttpResult<CollectionResultVo> result) {
        // The dialog is dismissed before the view gets the collection result; commonCall dismisses
        // it too.
        mGoodsDetailView.dismissDialog();
        mGoodsDetailView.setCollectionResult(result.getData());
      }

      @Override
      public void commonCall(Throwable throwable) {
        super.commonCall(throwable);
        mGoodsDetailView.dismissDialog();
      }
    });
  }
}
