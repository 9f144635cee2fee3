/*
 * Drives the goods-detail screen. Each method starts one request, either through the model or
 * straight through ApiManager, and sends the outcome to a matching callback on IGoodsDetailView.
 * Results passed to the shared setDataSuccess, setDataError and setDataCommonCall callbacks carry
 * a TAG_* constant so the view can tell which request answered. Order confirmation makes no
 * request: it packs the chosen SKU into two JSON strings and navigates with ARouter. The
 * master-flirt and demand-button requests pass the activity's destroy-lifecycle binding to
 * toSubscribe.
 */
package com.solletia.mall.goods.presenter.impl;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.goods.model.GoodsDetailModel;
import com.solletia.mall.goods.model.impl.GoodsDetailModelImpl;
import com.solletia.mall.goods.presenter.GoodsDetailPresenter;
import com.solletia.mall.goods.ui.view.IGoodsDetailView;
import com.solletia.mall.goods.vo.GoodsDetailTemplateVo;
import com.solletia.mall.goods.vo.GoodsListNewInfo;
import com.solletia.mall.goods.vo.RecommendListVo;
import com.solletia.mall.goods.vo.ToOrderParamVo;
import com.solletia.mall.store.vo.FlirtVo;
import com.norrorio.adapter.XViewHolder;
import com.norrorio.adapter.refresh.IRefresh;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsDetailPresenterImpl implements GoodsDetailPresenter {

    /**
     * These request tags are handed to the view's shared callbacks; their values must stay
     * distinct so the view can branch on them.
     */
    public static final int TAG_GOODS_NUM = 1;
    public static final int TAG_CONSULT = 2;
    public static final int TAG_FEEDS_LIST = 3;
    private GoodsDetailModel mGoodsDetailModel;
    private IGoodsDetailView mGoodsDetailView;
    private BaseActivity mActivity;
    public static final int TAG_GOODS_DETAIL = 0;


    public GoodsDetailPresenterImpl(BaseActivity activity, IGoodsDetailView goodsDetailView) {
        this.mActivity = activity;
        this.mGoodsDetailView = goodsDetailView;
        // The model is built from the same activity and owned by this presenter; the detail, cart
        // and feeds requests all go through it.
        mGoodsDetailModel = new GoodsDetailModelImpl(activity);
    }

    @Override
    public void getGoodsDetail(long goodsId, Boolean showLoading) {
        if (showLoading) {
            mGoodsDetailView.showDialog();
        }
        mGoodsDetailModel.getGoodsInfo(goodsId, new NetSubscriber<GoodsDetailTemplateVo>() {
            @Override
            public void onNext(HttpResult<GoodsDetailTemplateVo> result) {
                // The view gets the unwrapped payload, tagged TAG_GOODS_DETAIL.
                mGoodsDetailView.setDataSuccess(TAG_GOODS_DETAIL, result.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mGoodsDetailView.setDataError(TAG_GOODS_DETAIL, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                // This runs even when showLoading was false and no dialog was opened, so
                // dismissDialog is called whether or not one is showing.
                mGoodsDetailView.dismissDialog();
                mGoodsDetailView.setDataCommonCall(TAG_GOODS_DETAIL, e);
            }


        });
    }

    @Override
    public void addToShoppingCart(long goodsNum, int goodsId) {
        // The dialog is always shown. onNext dismisses it after the view has the cart result,
        // and commonCall on error.
        mGoodsDetailView.showDialog();
        mGoodsDetailModel.addGoods2ShoppingCart(goodsNum, goodsId, new NetSubscriber<Boolean>() {

            @Override
            public void onNext(HttpResult<Boolean> result) {
                // The raw HttpResult goes to the view before the dialog is hidden, so the view
                // decides what counts as a successful add.
                mGoodsDetailView.add2ShoppingCartResult(result);
                mGoodsDetailView.dismissDialog();
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mGoodsDetailView.dismissDialog();
            }
        });
    }

    @Override
    public void jump2ConfirmOrderActivity(long productId, long skuId, int productNum, long storeId, int type,long depositId) {
        // The map is keyed by skuId, so it holds exactly one entry: that SKU with its quantity.
        Map<Long, ToOrderParamVo.SkuInfo> goodsInfo = new HashMap<>();
        ToOrderParamVo.SkuInfo skuInfoVo = new ToOrderParamVo.SkuInfo();
        skuInfoVo.setSkuId(skuId);
        skuInfoVo.setSkuQty(productNum);
        goodsInfo.put(skuId, skuInfoVo);

        // Repeats the same product, quantity and SKU in a coupon payload scoped to storeId.
        ToOrderParamVo.PostCouponVo postCouponVo = new ToOrderParamVo.PostCouponVo();
        List<ToOrderParamVo.PostCouponVo.UserCouponForProduct> productSkuList = new ArrayList<>();
        ToOrderParamVo.PostCouponVo.UserCouponForProduct userCouponForProduct = new ToOrderParamVo.PostCouponVo.UserCouponForProduct();
        userCouponForProduct.setProductId(productId);
        userCouponForProduct.setProductNum(productNum);
        userCouponForProduct.setProductSkuId(skuId);
        productSkuList.add(userCouponForProduct);
        postCouponVo.setProductSkuList(productSkuList);
        postCouponVo.setStoreId(storeId);
        // Example: with productId 7, skuId 42, productNum 3 and storeId 9, goods_info_str holds
        // one SkuInfo keyed 42 with quantity 3. post_coupon_str holds store 9 with one product
        // entry (7, 3, SKU 42). storeId is also sent on its own as store_id.
        ARouter.getInstance().build("/order/confirmOrder")
                .withInt("order_type", type)
                .withString("goods_info_str", AbJsonParseUtils.getJsonString(goodsInfo))
                .withString("post_coupon_str", AbJsonParseUtils.getJsonString(postCouponVo))
                .withLong("store_id", storeId)
                .withLong("deposit_id", depositId)
                .navigation();
    }

    @Override
    public void getMasterFlirt(HashMap<String, Object> map) {
        // Goes straight to ApiManager instead of the model, passing the activity's
        // destroy-lifecycle binding; only onNext is overridden, so the view hears nothing of
        // failures here.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getMasterFlirt(map), mActivity.bindToLifecycleDestroy(), new NetSubscriber<FlirtVo>() {
            @Override
            public void onNext(HttpResult<FlirtVo> result) {
                mGoodsDetailView.flirtSuccess(result.getData());
            }
        });
    }

    @Override
    public void getDemandButtonData(HashMap<String, Object> stringObjectHashMap, FlirtVo.MasterInfo masterInfo) {
        // masterInfo is not sent with the request; the closure keeps it and hands it back with the
        // response so the view receives both together.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getDemandButtonData(stringObjectHashMap), mActivity.bindToLifecycleDestroy(), new NetSubscriber<DemandVo>() {
            @Override
            public void onNext(HttpResult<DemandVo> result) {
                mGoodsDetailView.demandButtonSuccess(result.getData(), masterInfo);
            }
        });
    }

    @Override
    public void getHallListData(HashMap<String, Object> map) {
        // Uses ApiManager.getNewGoodsListInfo for hall data and hands the activity to
        // doOnSubscribe; a null result or null payload ends without notifying the view.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getNewGoodsListInfo(map).doOnSubscribe(mActivity), new NetSubscriber<GoodsListNewInfo>() {

            @Override
            public void onNext(HttpResult<GoodsListNewInfo> result) {
                if (result == null || result.getData() == null) {
                    return;
                }
                mGoodsDetailView.getHallListSuccess(result.getData());

            }
        });
    }

    @Override
    public void getFeedsListData(long masterId, long storeId, int pageIndex) {
        // Shares TAG_FEEDS_LIST with getGoodsFeedsListData for both errors and common calls.
        mGoodsDetailModel.getFeedsListData(masterId, storeId,pageIndex, new NetSubscriber<RecommendListVo>() {
            @Override
            public void onNext(HttpResult<RecommendListVo> result) {
                // Feed items are read from getBiz().getBizData(), not from getData().
                mGoodsDetailView.feedsListSuccess(result.getBiz().getBizData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mGoodsDetailView.setDataError(TAG_FEEDS_LIST, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mGoodsDetailView.dismissDialog();
                mGoodsDetailView.setDataCommonCall(TAG_FEEDS_LIST, e);
            }
        });
    }

    @Override
    public void getGoodsFeedsListData(long masterId, long storeId, int pageIndex, IRefresh<RecommendListVo.FeedsItemVo, XViewHolder> refreshHelper) {
        // The refresh helper goes to the model as well as being used in the callbacks below.
        mGoodsDetailModel.getGoodsFeedsListData(masterId, storeId,pageIndex,refreshHelper, new NetSubscriber<RecommendListVo>() {
            @Override
            public void onNext(HttpResult<RecommendListVo> result) {
                // Marks refresh or load-more as successful before handing items to the view;
                // onError marks it failed, so both outcomes close the helper's pending state.
                refreshHelper.finishRefreshOrLoadMore(true);
                mGoodsDetailView.goodsfeedsListSuccess(result.getBiz().getBizData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshHelper.finishRefreshOrLoadMore(false);
                mGoodsDetailView.setDataError(TAG_FEEDS_LIST, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mGoodsDetailView.dismissDialog();
                mGoodsDetailView.setDataCommonCall(TAG_FEEDS_LIST, e);
            }
        });
    }


}
