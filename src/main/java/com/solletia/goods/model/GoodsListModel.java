/*
 * Declares the goods list and filter requests. List calls take a parameter map built by the
 * caller, while filter calls take the industry category, store and product category ids as
 * separate values.
 */
package com.solletia.goods.model;

import com.solletia.component.http.NetSubscriber;

import java.util.HashMap;

/**
 * @describe：商品（商品筛选）Model
 **/
public interface GoodsListModel {
  void getGoodsList(HashMap<String, Object> data, NetSubscriber callback);

  void getNewGoodsList(HashMap<String, Object> data, NetSubscriber callback);

  void getGoodsFilter(long industryCateId, long storeId, long productCateId, NetSubscriber callback);

  void getNewGoodsFilters(long industryCateId, long storeId, long productCateId, NetSubscriber callback);

  void getNewGoodsListInfo(HashMap<String, Object> data, NetSubscriber callback);
}
