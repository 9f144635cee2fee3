/*
 * Loads one page of the shopping bag for a view and shows the request dialog on every call. The
 * caller builds the parameters. This code does not add pageNum to the request; it hands pageNum
 * back to renderView with the result, so the view knows which page arrived.
 */
package com.solletia.live.room.presenter;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.live.api.ApiManager;
import com.solletia.live.room.contract.IShoppingBagContract;
import com.solletia.live.room.model.vo.ShopBagVo;

import java.util.HashMap;

public class ShoppingBagPresenter implements IShoppingBagContract.ShoppingBagPresenter {

    private IShoppingBagContract.ShoppingBagView mShoppingBagView;

    public ShoppingBagPresenter(IShoppingBagContract.ShoppingBagView  view){
        this.mShoppingBagView = view;
    }

    @Override
    public void getShopBag(HashMap<String,Object> params, final int pageNum) {
        mShoppingBagView.showRequestDialog();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getShopBag(params), mShoppingBagView.getLifecycleDestroy(), new NetSubscriber<ShopBagVo>() {
            @Override
            public void onNext(HttpResult<ShopBagVo> httpResult) {
                mShoppingBagView.renderView(httpResult.getData(),pageNum);
                mShoppingBagView.dismissRequestDialog();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the inherited handler runs first, then the view's onError, then the
                // dialog is dismissed. This follows the success path, where rendering also comes
                // before dismissal.
                super.onError(e);
                mShoppingBagView.onError();
                mShoppingBagView.dismissRequestDialog();
            }
        });
    }
}
