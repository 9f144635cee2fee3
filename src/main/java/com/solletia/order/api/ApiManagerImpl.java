/*
 * Declares the Retrofit service for the order module: each method maps to one POST endpoint, and
 * Retrofit builds the implementation from these annotations when ApiManager calls create.
 * Parameters marked @Body are serialized as the request body, either a free-form HashMap of fields
 * or a request object such as PostOrderVo or PostCouponVo. Every method returns an Observable of
 * Response<JHHttpResult<T>>, so callers see the HTTP status and headers as well as the decoded
 * JHHttpResult payload, whose T differs per endpoint.
 */
package com.solletia.order.api;

import com.solletia.component.http.JHHttpResult;
import com.solletia.order.orderlist.OrderChoiceResult;
import com.solletia.order.orderlist.OrderDetailResult;
import com.solletia.order.orderlist.list.OrderListResult;
import com.solletia.order.orderlist.other.OtherOrderResult;
import com.solletia.order.orderlist.serviceinfo.ServiceInfoResult;
import com.solletia.order.vo.CouponVo;
import com.solletia.order.vo.OderPayStatusVo;
import com.solletia.order.vo.OrderDetailVo;
import com.solletia.order.vo.OrderVo;
import com.solletia.order.vo.PayWayVo;
import com.solletia.order.vo.PostCouponVo;
import com.solletia.order.vo.PostOrderVo;
import com.solletia.order.vo.PostPaymentVo;
import com.solletia.order.vo.RefundDetailsVo;
import com.solletia.order.vo.RefundInfoVo;
import com.solletia.order.vo.ShippingAddressWrap;
import com.solletia.order.vo.ShoppingCartStoreVo;
import com.solletia.order.vo.StoreOrderVo;
import com.solletia.order.vo.TrackInfoVo;
import com.solletia.order.vo.UserAddressVo;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiManagerImpl {

    /**
     * Paths without a leading slash, like this one, resolve relative to the base URL's path; a
     * leading slash, as in getPaymentType, resolves from the host root instead.
     */
    @POST("order/ordercart/get-product")
    Observable<Response<JHHttpResult<List<ShoppingCartStoreVo>>>> getShoppingCartData(@Body HashMap<String, Object> map);


    /**
     * The payload is typed as Object, so the body's data is not mapped to any model.
     */
    @POST("order/ordercart/delete-products")
    Observable<Response<JHHttpResult<Object>>> removeGoods(@Body HashMap<String, Object> map);

    /**
     * @Desc :加入购物车前验证有效库存
     */
    @POST("order/ordercart/get-valid-stock")
    Observable<Response<JHHttpResult<Object>>> validGoods(@Body HashMap<String, Object> map);

    /**
     * @Desc :设置商品数量
     */
    @POST("order/ordercart/put-product-num")
    Observable<Response<JHHttpResult<Boolean>>> changeGoodsNum(@Body HashMap<String, Object> map);

    @POST("my/address/get-lists")
    Observable<Response<JHHttpResult<List<UserAddressVo>>>> getAddressList();

    /**
     * Platform and store coupon lookups share the PostCouponVo request type and the List<CouponVo>
     * result, and differ only in path.
     */
    @POST("user/coupon/get-platform-order")
    Observable<Response<JHHttpResult<List<CouponVo>>>> getOrderPlatformCoupon(@Body PostCouponVo orderVo);

    @POST("user/coupon/get-store-order")
    Observable<Response<JHHttpResult<List<CouponVo>>>> getOrderStoreCoupon(@Body PostCouponVo orderVo);

    /**
     * Leading slash: this resolves against the host root, so any path segment in
     * BaseHttpUrl.BASE_URL is dropped for this call and for the other slash-prefixed paths.
     */
    @POST("/order/getPaymentType")
    Observable<Response<JHHttpResult<List<PayWayVo>>>> getPaymentType(@Body HashMap<String, Object> map);

    /**
     * ApiManager.postPayMoney attaches codes 50301 and 50700 to this call through wrapObservable.
     */
    @POST("order/payment/post-payment-u")
    Observable<Response<JHHttpResult<PostPaymentVo>>> postPayMoney(@Body HashMap<String, Object> map);

    @POST("/order/payment/get-status")
    Observable<Response<JHHttpResult<OderPayStatusVo>>> checkPaySuccess(@Body HashMap<String, Object> map);

    /**
     * Unlike getAddressList, this returns a single ShippingAddressWrap and takes a map body.
     */
    @POST("my/address/get-default-addr")
    Observable<Response<JHHttpResult<ShippingAddressWrap>>> getDefaultAddress(@Body HashMap<String, Object> map);

    /**
     * Pre-order and post-order share a path prefix and their request and response types;
     * ApiManager gives both the ResponseCode order code list.
     */
    @POST("order/online/get-pre")
    Observable<Response<JHHttpResult<OrderVo>>> getPreOrder(@Body PostOrderVo orderVo);

    @POST("order/online/post-order")
    Observable<Response<JHHttpResult<OrderVo>>> postOrder(@Body PostOrderVo orderVo);


    /**
     * @Desc :获取最新产品的库存数量
     */
    @POST("/product/get-product-num")
    Observable<Response<JHHttpResult<Integer>>> getProductStocks(@Body HashMap<String, Object> map);

    /**
     * The result wraps OrderListResult; the map's keys are not constrained here, so callers must
     * supply whatever fields the server expects.
     */
    @POST("/order/get-page-order")
    Observable<Response<JHHttpResult<OrderListResult>>> getOrderList(@Body HashMap<String, Object> map);

    @POST("/order/get-order-detail")
    Observable<Response<JHHttpResult<OrderDetailResult>>> getOrderDetail(@Body HashMap<String, Object> map);

    /**
     * @Desc :申请售后
     */
    @POST("orderafter/order/post-order-after")
    Observable<Response<JHHttpResult<Boolean>>> postOrderAfter(@Body HashMap<String, Object> map);

    /**
     * These store order calls (delete-order, put-done, hide-order) return untyped Object payloads.
     */
    @POST("order/store/delete-order")
    Observable<Response<JHHttpResult<Object>>> postCancelOrder(@Body HashMap<String, Object> map);

    @POST("order/store/put-done")
    Observable<Response<JHHttpResult<Object>>> postSureGet(@Body HashMap<String, Object> map);

    /**
     * Returns Boolean like postOrderAfter, the other orderafter endpoint.
     */
    @POST("orderafter/order/delete-order-after")
    Observable<Response<JHHttpResult<Boolean>>> postCancelSaleAfter(@Body HashMap<String, Object> map);

    @POST("/order/store/hide-order")
    Observable<Response<JHHttpResult<Object>>> hideOrder(@Body HashMap<String, Object> map);

    @POST("order/get-order-product-after")
    Observable<Response<JHHttpResult<ServiceInfoResult>>> getAfterInfo(@Body HashMap<String, Object> map);

    @POST("/my/dporder/get-lists")
    Observable<Response<JHHttpResult<OrderChoiceResult>>> getOrderChoiceList(@Body HashMap<String, Object> map);

    /**
     * The only endpoint under voucher/, returning OtherOrderResult.
     */
    @POST("voucher/order/get-list")
    Observable<Response<JHHttpResult<OtherOrderResult>>> getOtherOrderList(@Body HashMap<String, Object> map);

    /**
     * @Desc :物流信息
     */
    @POST("/order/product/ship-info")
    Observable<Response<JHHttpResult<TrackInfoVo>>> getTrackInfo(@Body HashMap<String, Object> map);

    /**
     * Same PostOrderVo body as getPreOrder and postOrder, but the payload is a Boolean.
     */
    @POST("/order/online/post-check")
    Observable<Response<JHHttpResult<Boolean>>> checkOrderPost(@Body PostOrderVo orderVo);

    /**
     * @Desc :售后
     */
    @POST("/morderapi/app/apply-init-data")
    Observable<Response<JHHttpResult<RefundInfoVo>>> getApplyInitData(@Body HashMap<String, Object> map);

    /**
     * The morderapi endpoints here have no wrapper in ApiManager and are reached only through
     * ApiManager.getApi().
     */
    @POST("/morderapi/app/apply-refund")
    Observable<Response<JHHttpResult<Object>>> submitApplyRefund(@Body HashMap<String, Object> map);

    @POST("/morderapi/app/detail")
    Observable<Response<JHHttpResult<OrderDetailVo>>> getOrderDetails(@Body HashMap<String, Object> map);

    @POST("/morderapi/app/refund-detail")
    Observable<Response<JHHttpResult<RefundDetailsVo>>> getRefundDetails(@Body HashMap<String, Object> map);

    /**
     * Returns StoreOrderVo and, like getAddressList, has no body parameter.
     */
    @POST("/tmp/get-order-url")
    Observable<Response<JHHttpResult<StoreOrderVo>>> getOrderUrl();
}
