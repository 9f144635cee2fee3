/*
 * Fetches two product-related records from the API and hands each to a callback the caller
 * supplies, rather than to a view. Each method builds a request map from string ids and subscribes
 * through AbRxJavaUtils with no lifecycle binding. The callback runs only when both the response
 * and its data are non-null. This class adds no error handling, so a failed request produces no
 * callback.
 */
package com.solletia.mall.goods.presenter;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.goods.vo.GoodsListItemVo;
import com.solletia.mall.goods.vo.ProductImInfo;

import java.util.HashMap;

public class ProductListKeziPresenter {

    public void getProductKezi(String storeId, String productId, String productCateId, KeziCallBack callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("productId", productId);
        map.put("productCateId", productCateId);

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getProductKeziInfo(map), new NetSubscriber<GoodsListItemVo.DemandButtonVo>() {
            @Override
            public void onNext(HttpResult<GoodsListItemVo.DemandButtonVo> result) {
                // A null result or a null payload returns quietly, so the callback may never run
                // and callers must not depend on it firing.
                if (result == null || result.getData() == null) {
                    return;
                }
                callback.toKezi(result.getData());

            }
        });

    }

    /**
     * Receives the demand-button payload from getProductKezi, and only after a response that
     * carries data.
     */
    public interface KeziCallBack {
        void toKezi(GoodsListItemVo.DemandButtonVo demandButtonVo);
    }

    public interface ImCallBack {
        void OpenIm(ProductImInfo data);
    }

    public void getProductImInfo(String storeId, String productId, ImCallBack callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("productId", productId);
        // titleType is fixed at 0; callers cannot choose another value through this method.
        map.put("titleType", 0);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getProductIMInfo(map), new NetSubscriber<ProductImInfo>() {

            @Override
            public void onNext(HttpResult<ProductImInfo> result) {
                if (result == null || result.getData() == null) {
                    return;
                }
                callback.OpenIm(result.getData());
            }
        });
    }
}
