/*
 * Declares the goods detail requests: product info, cart item count, adding a SKU to the cart and
 * collecting a product, each answered through a callback.
 */
package com.solletia.goods.model;

import com.solletia.component.http.NetSubscriber;

/**
 * @describe：商品详情Model
 **/
public interface GoodsDetailModel {
  void getGoodsInfo(long productId, NetSubscriber callback);

  void getGoodsNumInShoppingCart(long industryCateId, NetSubscriber callback);

  void addGoods2ShoppingCart(long productSkuId, int productNum, NetSubscriber callback);

  void postCollection(long productId, int mode, NetSubscriber callback);
}
