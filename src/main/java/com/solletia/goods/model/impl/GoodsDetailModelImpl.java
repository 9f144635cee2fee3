/*
 * Turns goods detail calls into API requests. Each method builds a fresh parameter map, calls the
 * matching API method and subscribes the caller's callback through the shared helper, bound to the
 * activity given at construction.
 */
package com.solletia.goods.model.impl;

import com.solletia.api.ApiManager;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.goods.model.GoodsDetailModel;

import java.util.HashMap;

public class GoodsDetailModelImpl implements GoodsDetailModel {

  /**
   * Supplies the lifecycle binding for every request; set once in the constructor.
   */
  private BaseActivity mActivity;

  public GoodsDetailModelImpl(BaseActivity activity) {
    this.mActivity = activity;
  }

  @Override
  public void getGoodsInfo(long productId, NetSubscriber callback) {
    HashMap<String, Object> data = new HashMap<>();
    data.put("productId", productId);
    // Detail is requested for the city held in stored user info at call time.
    data.put("cityName", UserInfoPreference.getInstance().getCityName());
    AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getGoodsDetail(data)
        , mActivity.bindToLifecycle(), callback);
  }

  @Override
  public void getGoodsNumInShoppingCart(long industryCateId, NetSubscriber callback) {
    HashMap<String, Object> data = new HashMap<>();
    data.put("industryCateId", industryCateId);
    AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getGoodsNumInShoppingCart(data)
        , mActivity.bindToLifecycle(), callback);
  }

  @Override
  public void addGoods2ShoppingCart(long productSkuId, int productNum, NetSubscriber callback) {
    HashMap<String, Object> data = new HashMap<>();
    data.put("productSkuId", productSkuId);
    data.put("productNum", productNum);
    // Industry category is always sent as 1 here, whatever value the caller used when asking for
    // the cart count.
    data.put("industryCateId", 1);
    AbRxJavaUtils.toSubscribe(ApiManager.getInstance().addGoods2ShoppingCart(data)
        , mActivity.bindToLifecycle(), callback);
  }

  @Override
  public void postCollection(long productId, int mode, NetSubscriber callback) {
    HashMap<String, Object> data = new HashMap<>();
    // The product id travels as a one-element array beside the map, not as a map entry.
    Long[] ids = {productId};
    // item_type is fixed at 3, while mode is passed through from the caller unchanged.
    data.put("item_type", 3);
    data.put("mode", mode);
    AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postCollection(ids, data)
        , mActivity.bindToLifecycle(), callback);
  }
}
