/*
 * Connects a shopping cart view to its model for four requests: load the cart, change a quantity,
 * remove goods and validate quantities. Each request may show a loading dialog, hands its
 * parameters to the model with a NetSubscriber, and sends the outcome back to the view. onNext
 * calls a view method specific to the request. onError and commonCall pass that request's tag, and
 * commonCall also closes the dialog. Loading the cart also flattens the per-store response into
 * one list of goods rows, flagged for store headers, subtotals and the start of the invalid
 * section.
 */
package com.solletia.order.presenter.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.order.model.ShoppingCartModel;
import com.solletia.order.model.impl.ShoppingCartModelImpl;
import com.solletia.order.presenter.ShoppingCartPresenter;
import com.solletia.order.ui.view.ShoppingCartView;
import com.solletia.order.vo.ShoppingCartGoodsVo;
import com.solletia.order.vo.ShoppingCartStoreVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingCartPresenterImpl implements ShoppingCartPresenter {

    /**
     * Tags passed to setDataError and setDataCommonCall so the view can tell which request
     * finished; each request method uses exactly one of them.
     */
    public static final int TAG_CART_DATA = 0;
    public static final int TAG_CHANGE_NUM = 1;
    public static final int TAG_REMOVE_GOODS = 2;
    public static final int TAG_VALID_GOODS = 3;

    private BaseActivity mActivity;
    private ShoppingCartModel mShoppingCartModel;
    private ShoppingCartView mShoppingCartView;

    public ShoppingCartPresenterImpl(BaseActivity activity, ShoppingCartView shoppingCartView) {
        this.mActivity = activity;
        this.mShoppingCartView = shoppingCartView;
        // The model is created from the activity, so each presenter gets its own model instance.
        this.mShoppingCartModel = new ShoppingCartModelImpl(activity);
    }

    @Override
    public void loadShoppingCartData(int pageIndex, boolean showLoading) {
        // With showLoading false no dialog is opened, yet commonCall still calls dismissDialog.
        if (showLoading) {
            mShoppingCartView.showDialog();
        }

        mShoppingCartModel.loadShoppingCartData(pageIndex, new NetSubscriber<List<ShoppingCartStoreVo>>() {
            @Override
            public void onNext(HttpResult<List<ShoppingCartStoreVo>> value) {
                // pageIndex is echoed back, and the raw per-store data is flattened and flagged by
                // getGoodsList before the view sees it.
                mShoppingCartView.setDataSuccess(pageIndex, getGoodsList(value.getData()));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mShoppingCartView.setDataError(TAG_CART_DATA, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                // The dialog is closed here rather than in onNext or onError, and
                // setDataCommonCall then receives the same tag as the error path.
                mShoppingCartView.dismissDialog();
                mShoppingCartView.setDataCommonCall(TAG_CART_DATA, e);
            }
        });
    }

    @Override
    public void changeGoodsNum(HashMap<Long, Integer> hashReqMap, int position, int num) {
        mShoppingCartView.showDialog();
        mShoppingCartModel.changeGoodsNum(hashReqMap, new NetSubscriber<Object>() {
            @Override
            public void onNext(HttpResult<Object> value) {
                mShoppingCartView.setGoodsNum(position, num);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mShoppingCartView.setDataError(TAG_CHANGE_NUM, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mShoppingCartView.dismissDialog();
                mShoppingCartView.setDataCommonCall(TAG_CHANGE_NUM, e);
            }
        });
    }

    @Override
    public void removeGoods(List<Long> list, int position, boolean clearAll) {
        mShoppingCartView.showDialog();
        mShoppingCartModel.removeGoods(list, new NetSubscriber<Object>() {
            @Override
            public void onNext(HttpResult<Object> value) {
                mShoppingCartView.removeGoodsResult(position, clearAll);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mShoppingCartView.setDataError(TAG_REMOVE_GOODS, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mShoppingCartView.dismissDialog();
                mShoppingCartView.setDataCommonCall(TAG_REMOVE_GOODS, e);
            }
        });

    }

    @Override
    public void validGoodsNum(HashMap<Long, Integer> hashReqMap, int orderType, boolean showLoading) {
        if (showLoading) {
            mShoppingCartView.showDialog();
        }
        mShoppingCartModel.validateGoodsNum(hashReqMap, new NetSubscriber<Object>() {
            @Override
            public void onNext(HttpResult<Object> value) {
                mShoppingCartView.validResult(value, orderType);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mShoppingCartView.setDataError(TAG_VALID_GOODS, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mShoppingCartView.dismissDialog();
                mShoppingCartView.setDataCommonCall(TAG_VALID_GOODS, e);
            }
        });
    }

    /**
     * 取出商品列表
     */
    public List<ShoppingCartGoodsVo> getGoodsList(List<ShoppingCartStoreVo> shoppingCartStoreVoList) {
        // Goods rows are the objects taken from the response and are modified in place: each gets
        // its store's name as title and its store's id.
        List<ShoppingCartGoodsVo> shoppingCartGoodsVoList = new ArrayList<>();

        // When the store list fails checkNotEmptyList, a new empty list is returned and no flags
        // are set.
        if (!AbPreconditions.checkNotEmptyList(shoppingCartStoreVoList))
            return shoppingCartGoodsVoList;

        for (ShoppingCartStoreVo shoppingCartStoreVo : shoppingCartStoreVoList) {
            // Stores whose product list fails the check add no rows, so they never get a header or
            // subtotal.
            if (!AbPreconditions.checkNotEmptyList(shoppingCartStoreVo.getProductList()))
                continue;

            for (ShoppingCartGoodsVo shoppingCartGoodsVo : shoppingCartStoreVo.getProductList()) {
                shoppingCartGoodsVo.setTitle(shoppingCartStoreVo.getStoreName());
                shoppingCartGoodsVo.setStoreId(shoppingCartStoreVo.getStoreId());
                shoppingCartGoodsVoList.add(shoppingCartGoodsVo);
            }
        }

        if (shoppingCartGoodsVoList.isEmpty())
            return shoppingCartGoodsVoList;

        // A single row is both first and last: if valid it gets a store header and a subtotal,
        // otherwise only the first-invalid mark.
        if (shoppingCartGoodsVoList.size() == 1) {
            if (shoppingCartGoodsVoList.get(0).isValid()) {
                shoppingCartGoodsVoList.get(0).setShowSum(true);
                shoppingCartGoodsVoList.get(0).setShowStore(true);
            } else {
                shoppingCartGoodsVoList.get(0).setFirstInvalid(true);
            }
            return shoppingCartGoodsVoList;
        }

        if (shoppingCartGoodsVoList.get(0).isValid())
            shoppingCartGoodsVoList.get(0).setShowStore(true);
        else
            shoppingCartGoodsVoList.get(0).setFirstInvalid(true);

        // Each row is compared with the one before it. For stores A, A, B, B where only the last
        // row is invalid: row 0 gets a header. At i=2 the store changes, so row 1 gets a subtotal
        // and row 2 a header. At i=3 validity changes, so row 2 gets a subtotal and row 3 is
        // marked first invalid.
        for (int i = 1; i < shoppingCartGoodsVoList.size(); i++) {
            if (shoppingCartGoodsVoList.get(i).getStoreId() != shoppingCartGoodsVoList.get(i - 1).getStoreId()) {
                shoppingCartGoodsVoList.get(i - 1).setShowSum(true);
                shoppingCartGoodsVoList.get(i).setShowStore(true);
            }
            // Any change in validity, in either direction, ends the previous row's subtotal and
            // sets firstInvalid on the current row.
            if (shoppingCartGoodsVoList.get(i).isValid() != shoppingCartGoodsVoList.get(i - 1).isValid()) {
                shoppingCartGoodsVoList.get(i - 1).setShowSum(true);
                shoppingCartGoodsVoList.get(i).setFirstInvalid(true);
            }
        }

        // The last row gets a subtotal only if it is valid, so an invalid last row has none.
        if (shoppingCartGoodsVoList.get(shoppingCartGoodsVoList.size() - 1).isValid())
            shoppingCartGoodsVoList.get(shoppingCartGoodsVoList.size() - 1).setShowSum(true);

        return shoppingCartGoodsVoList;
    }

}
