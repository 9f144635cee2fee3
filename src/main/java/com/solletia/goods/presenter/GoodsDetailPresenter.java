/*
 * Declares the goods detail page actions: loading the detail, reading the cart count, adding to
 * the cart, opening order confirmation and collecting a product.
 */
package com.solletia.goods.presenter;

/**
 * @describe：商品详情Presenter
 **/
public interface GoodsDetailPresenter {
  void getGoodsDetail(long productId, Boolean isShowDialog);

  void getGoodsNumInShoppingCart(long industryCateId);

  void addToShoppingCart(long productSkuId, int productNum);

  void jump2ConfirmOrderActivity(long productId, long productSkuId, int productNum, long storeId, int orderType);

  void postCollection(long productId, int mode);
}
