/*
 * Wraps the order, cart, address, coupon, payment and after-sale endpoints of the Retrofit service
 * in one shared manager. getInstance hands out a single lazily created instance. ipHostChange
 * rebuilds Retrofit against BaseHttpUrl.BASE_URL and stores a fresh service proxy in
 * mApiManagerImpl. Every wrapper reads that field when it is called, passes the service Observable
 * to the inherited wrapObservable, and returns the result untyped. The pre-order, order
 * submission, stock validation and payment wrappers also give wrapObservable a list of extra
 * response codes.
 */
package com.solletia.order.api;

import com.solletia.component.http.BaseApiManager;
import com.solletia.component.http.JHHttpResult;
import com.solletia.componentservice.api.BaseHttpUrl;
import com.solletia.order.constant.ResponseCode;
import com.solletia.order.vo.OrderVo;
import com.solletia.order.vo.PostCouponVo;
import com.solletia.order.vo.PostOrderVo;
import com.solletia.order.vo.PostPaymentVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import retrofit2.Response;

import rx.Observable;

public class ApiManager extends BaseApiManager {
    /**
     * Service proxy bound to the base URL of the latest ipHostChange call; nothing in this class
     * assigns it anywhere else, so it stays null until that method has run.
     */
    private ApiManagerImpl mApiManagerImpl;

    /**
     * Gives direct access to the raw service, bypassing wrapObservable; getApplyInitData,
     * submitApplyRefund, getOrderDetails and getRefundDetails have no wrapper in this class and
     * are reached only this way.
     */
    public ApiManagerImpl getApi() {
        return mApiManagerImpl;
    }

    /**
     * HelperHolder is loaded on the first call, so JVM class initialization creates the instance
     * exactly once, and not when ApiManager itself is loaded.
     */
    public static ApiManager getInstance() {
        return HelperHolder.helper;
    }

    @Override
    public void ipHostChange() {
        initRetrofit(BaseHttpUrl.BASE_URL);
        mApiManagerImpl = create(ApiManagerImpl.class);
    }


    /**
     * Like most wrappers here, uses the one-argument wrapObservable, so no response codes are
     * singled out.
     */
    public Observable getShoppingCartData(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getShoppingCartData(map));
    }


    public Observable removeGoods(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.removeGoods(map));
    }

    /**
     * The service method is validGoods; codes 51001 and 51005 go to wrapObservable in a new list
     * built on each call.
     */
    public Observable validGoodsNum(HashMap<String, Object> map) {
        Observable<Response<JHHttpResult<Object>>> observable = mApiManagerImpl.validGoods(map);
        ArrayList<Integer> integers = new ArrayList<>();
        integers.add(51001);
        integers.add(51005);
        return wrapObservable(observable, integers);
    }

    public Observable changeGoodsNum(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.changeGoodsNum(map));
    }

    public Observable getAddressList() {
        return wrapObservable(mApiManagerImpl.getAddressList());
    }

    public Observable getOrderPlatformCoupon(PostCouponVo orderVo) {
        return wrapObservable(mApiManagerImpl.getOrderPlatformCoupon(orderVo));
    }

    public Observable getOrderStoreCoupon(PostCouponVo orderVo) {
        return wrapObservable(mApiManagerImpl.getOrderStoreCoupon(orderVo));
    }

    public Observable getPaymentType(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getPaymentType(map));
    }

    /**
     * Same pattern as validGoodsNum, with codes 50301 and 50700 for the payment request.
     */
    public Observable postPayMoney(HashMap<String, Object> map) {
        Observable<Response<JHHttpResult<PostPaymentVo>>> observable = mApiManagerImpl.postPayMoney(map);
        ArrayList<Integer> integers = new ArrayList<>();
        integers.add(50301);
        integers.add(50700);
        return wrapObservable(observable, integers);
    }


    public Observable checkPaySuccess(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.checkPaySuccess(map));
    }

    public Observable getDefaultAddress(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getDefaultAddress(map));
    }

    /**
     * Copies every key of ResponseCode.getOrderCodeMap() into the code list, in the key set's
     * iteration order; an empty map yields an empty list, which is still passed to wrapObservable.
     */
    public Observable getPreOrder(PostOrderVo orderVo) {
        Observable<Response<JHHttpResult<OrderVo>>> observable = mApiManagerImpl.getPreOrder(orderVo);
        ArrayList<Integer> integers = new ArrayList<>();
        Set<Integer> orderCodes = ResponseCode.getOrderCodeMap().keySet();
        for (Integer integer : orderCodes) {
            integers.add(integer);
        }

        return wrapObservable(observable, integers);
    }

    /**
     * Builds the same code list as getPreOrder, so the pre-order and the real order are given the
     * same set of codes.
     */
    public Observable postOrder(PostOrderVo orderVo) {
        Observable<Response<JHHttpResult<OrderVo>>> observable = mApiManagerImpl.postOrder(orderVo);
        ArrayList<Integer> integers = new ArrayList<>();
        Set<Integer> orderCodes = ResponseCode.getOrderCodeMap().keySet();
        for (Integer integer : orderCodes) {
            integers.add(integer);
        }
        return wrapObservable(observable, integers);
    }

    public Observable getProductStocks(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getProductStocks(map));
    }


    public Observable getOrderList(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getOrderList(map));
    }

    public Observable getOrderDetail(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getOrderDetail(map));
    }

    public Observable postOrderAfter(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.postOrderAfter(map));
    }


    public Observable postCancelOrder(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.postCancelOrder(map));
    }

    public Observable postSureGet(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.postSureGet(map));
    }

    public Observable postCancelSaleAfter(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.postCancelSaleAfter(map));
    }

    public Observable hideOrder(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.hideOrder(map));
    }

    public Observable getAfterInfo(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getAfterInfo(map));
    }

    public Observable getOrderChoiceList(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getOrderChoiceList(map));
    }

    public Observable getOtherOrderList(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getOtherOrderList(map));
    }

    public Observable getTrackInfo(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getTrackInfo(map));
    }

    /**
     * Sends the same PostOrderVo body type as getPreOrder and postOrder but passes no extra codes.
     */
    public Observable checkOrderPost(PostOrderVo orderVo) {
        return wrapObservable(mApiManagerImpl.checkOrderPost(orderVo));
    }

    public Observable getOrderUrl() {
        return wrapObservable(mApiManagerImpl.getOrderUrl());
    }

    private static class HelperHolder {
        public static final ApiManager helper = new ApiManager();
    }
}
