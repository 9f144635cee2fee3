/*
 * Declares loading goods lists and filter options, each with a flag for showing a loading dialog;
 * list methods take the page index separately from the request map.
 */
package com.solletia.goods.presenter;

import java.util.HashMap;

/**
 * @describe：商品列表Presenter
 **/
public interface GoodsListPresenter {
  void getGoodsList(int pageIndex, HashMap<String, Object> data, boolean isShowDialog);

  void getNewGoodsList(int pageIndex, HashMap<String, Object> data, boolean isShowDialog);

  void getGoodsFilters(long industryCateId, long storeId, long productCateId, boolean isShowDialog);

  void getNewGoodsFilters(long industryCateId, long storeId, long productCateId, boolean isShowDialog);

  void getFiltersByCategory(long industryCateId, long productCateId, boolean isShowDialog);

  void getNewGoodsListInfo(int pageIndex, HashMap<String, Object> data, boolean isShowDialog);
}
