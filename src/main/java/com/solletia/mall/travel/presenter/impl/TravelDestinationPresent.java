/*
 * Issues the travel-channel and album requests without keeping any fields, so one instance can
 * serve several views. Each method reads its query map from the view, gets an Observable from the
 * ApiManager singleton, and wraps the view's request dialog in a NetSubscriber whose onNext and
 * onError forward to numbered view callbacks. It then subscribes through AbRxJavaUtils.toSubscribe
 * with the view's getLifecycleDestroy() value. The paged methods also reset the page on refresh,
 * write pageNum and pageSize into the map, and finish the IRefresh before the view sees the
 * outcome.
 */
package com.solletia.mall.travel.presenter.impl;

import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mall.album.ui.IAtlasListView;
import com.solletia.mall.album.vo.AlbumCaseResult;
import com.solletia.mall.album.vo.AtlasListResult;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.filter.vo.AlbumFilterVo;
import com.solletia.mall.filter.vo.ProductFilterVo;
import com.solletia.mall.filter.vo.StoreFilterVo;
import com.solletia.mall.goods.vo.GoodsListNewInfo;
import com.solletia.mall.store.vo.StoreListVo;
import com.solletia.mall.travel.model.entity.TravelDestinationVo;
import com.solletia.mall.travel.model.entity.TravelStoreDestinationVo;
import com.solletia.mall.travel.view.ITravelAlbumView;
import com.solletia.mall.travel.view.ITravelDestinationView;
import com.solletia.mall.travel.view.ITravelProductView;
import com.solletia.mall.travel.view.ITravelStoreView;
import com.norrorio.adapter.refresh.IRefresh;

import java.util.HashMap;

import rx.Observable;

public class TravelDestinationPresent {

    /**
     * 需求列表接口
     */
    public void getAlbumBottomBtnData(final ITravelDestinationView view) {
        // The view's hash code is set as the tag of its request dialog, and that same dialog
        // object is handed to the NetSubscriber constructor below, so the subscriber works with a
        // dialog tagged by the view that started the request.
        int tag = view.hashCode();
        RequestDialogInterface requestDialogInterface = view.getRequestDialog();
        requestDialogInterface.setTag(tag);

        // Unlike the two destination requests, this observable has no doOnSubscribe hook, so the
        // view is not invoked when the demand request is subscribed.
        Observable<HttpResult<DemandVo>> observable = ApiManager.getInstance().getDemand(view.getParams3());
        // The anonymous subscriber is built per call and captures the final view parameter in its
        // callbacks.
        NetSubscriber<DemandVo> subscriber = new NetSubscriber<DemandVo>(requestDialogInterface) {
            @Override
            public void onNext(HttpResult<DemandVo> result) {
                // The whole HttpResult is forwarded with no null check on its data, leaving that
                // to onDataSuccess3.
                view.onDataSuccess3(result);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs before the view callback; index 2 marks the demand request,
                // beside 0 for destinations and 1 for store destinations.
                super.onError(e);
                view.onDataError(2, e);
            }
        };

        // The subscription is tied to the value from view.getLifecycleDestroy(), as in every
        // method here.
        AbRxJavaUtils.toSubscribe(observable, view.getLifecycleDestroy(), subscriber);
    }

    /**
     * 旅拍目的地列表
     */
    public void getTravelDestination(final ITravelDestinationView view) {
        int tag = view.hashCode();
        RequestDialogInterface requestDialogInterface = view.getRequestDialog();
        requestDialogInterface.setTag(tag);
        // The view itself is passed to doOnSubscribe, so it must be an RxJava Action0, and its
        // call() runs when toSubscribe subscribes, before any response arrives.
        Observable<HttpResult<TravelDestinationVo>> observable = ApiManager.getInstance().getTravelDestination(view.getParams1()).doOnSubscribe(view);
        NetSubscriber<TravelDestinationVo> shopDetailIntroduceSubscriber = new NetSubscriber<TravelDestinationVo>(requestDialogInterface) {
            @Override
            public void onNext(HttpResult<TravelDestinationVo> result) {
                // Destination results go to onDataSuccess1, and their failures go to onDataError
                // with index 0.
                view.onDataSuccess1(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onDataError(0, e);
            }
        };
        AbRxJavaUtils.toSubscribe(observable, view.getLifecycleDestroy(), shopDetailIntroduceSubscriber);
    }


    /**
     * 旅拍目的地门店列表
     */
    public void getTravelStoreDestination(final ITravelDestinationView view) {
        int tag = view.hashCode();
        RequestDialogInterface requestDialogInterface = view.getRequestDialog();
        requestDialogInterface.setTag(tag);
        // Parameters come from getParams2, and the same doOnSubscribe hook fires the view as in
        // the destination request.
        Observable<HttpResult<TravelStoreDestinationVo>> observable = ApiManager.getInstance().getTravelStoreDestination(view.getParams2()).doOnSubscribe(view);
        NetSubscriber<TravelStoreDestinationVo> shopDetailIntroduceSubscriber = new NetSubscriber<TravelStoreDestinationVo>(requestDialogInterface) {
            @Override
            public void onNext(HttpResult<TravelStoreDestinationVo> result) {
                view.onDataSuccess2(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Index 1 lets the view tell a store-destination failure from the destination (0)
                // and demand (2) failures.
                view.onDataError(1, e);
            }
        };
        AbRxJavaUtils.toSubscribe(observable, view.getLifecycleDestroy(), shopDetailIntroduceSubscriber);
    }


    /**
     * Unlike the paged methods, there is no null guard here; view must be non-null because its
     * hashCode is read first, and the filter query comes from getParams1.
     */
    public void getIndustryAlbumFilter(final ITravelAlbumView view) {
        int tag = view.hashCode();
        RequestDialogInterface requestDialogInterface = view.getRequestDialog();
        requestDialogInterface.setTag(tag);
        Observable<HttpResult<AlbumFilterVo>> underPressureAlbumFilter = ApiManager.getInstance().getAlbumFilter(view.getParams1());
        NetSubscriber albumFilterSubscriber = new NetSubscriber<AlbumFilterVo>(requestDialogInterface) {

            @Override
            public void onNext(HttpResult<AlbumFilterVo> result) {
                view.onDataSuccess1(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Index 0 is the filter slot for ITravelAlbumView; the list requests report with
                // 1.
                view.onDataError(0, e);
            }
        };
        AbRxJavaUtils.toSubscribe(underPressureAlbumFilter, view.getLifecycleDestroy(), albumFilterSubscriber);
    }

    /**
     * 请求实景案例列表数据
     */
    public void getIndustryAlbumList(final boolean isRefresh, final IRefresh irefresh, final ITravelAlbumView view) {
        // A null refresher or view returns without a request, so neither subscriber callback runs
        // and finishRefreshOrLoadMore is not called for that attempt.
        if (irefresh == null || view == null) return;
        //如果是刷新状态，重置页码
        if (isRefresh)
            irefresh.resetPageNum();

        // Tagging happens after the null guard here, so a null view never reaches hashCode.
        int tag = view.hashCode();
        RequestDialogInterface requestDialogInterface = view.getRequestDialog();
        requestDialogInterface.setTag(tag);

        // The view's map is modified in place: pageNum and pageSize are put into the object
        // getParams2 returns, so if the view reuses that map the keys remain in it between calls;
        // only a null map is replaced by a fresh one.
        HashMap<String, Object> maps = view.getParams2();
        if(maps == null) maps = new HashMap<>();
        // The page number is read after the optional reset, so a refresh asks for the reset page
        // and a load-more asks for whatever page irefresh currently holds; nothing here advances
        // it.
        maps.put("pageNum", irefresh.getCurrentPageNum());
        maps.put("pageSize", irefresh.getPageSize());

        Observable<HttpResult<AlbumCaseResult>> homeBestShopObservable = ApiManager.getInstance().getIndustryAlbumList(maps);
        NetSubscriber<AlbumCaseResult> homeShopSubscriber = new NetSubscriber<AlbumCaseResult>(requestDialogInterface) {
            @Override
            public void onNext(HttpResult<AlbumCaseResult> result) {
                // The refresher is finished before the view gets the data, with true on success
                // and false on error.
                irefresh.finishRefreshOrLoadMore(true);
                view.onDataSuccess2(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                irefresh.finishRefreshOrLoadMore(false);
                view.onDataError(1, e);
            }
        };

        AbRxJavaUtils.toSubscribe(homeBestShopObservable, view.getLifecycleDestroy(), homeShopSubscriber);
    }


    /**
     * 请求准新娘评论列表数据
     */
    public void getIndustryAlbumCommentList(final boolean isRefresh, final IRefresh irefresh, final ITravelAlbumView view) {
        if (irefresh == null || view == null) return;
        //如果是刷新状态，重置页码
        if (isRefresh)
            irefresh.resetPageNum();

        int tag = view.hashCode();
        RequestDialogInterface requestDialogInterface = view.getRequestDialog();
        requestDialogInterface.setTag(tag);

        HashMap<String, Object> maps = view.getParams2();
        if(maps == null) maps = new HashMap<>();
        maps.put("pageNum", irefresh.getCurrentPageNum());
        maps.put("pageSize", irefresh.getPageSize());

        // The flow and parameter source match the album list, but the comment endpoint is used;
        // results arrive through onDataSuccess2 with the same AlbumCaseResult type and error index
        // 1, so the view cannot tell the two requests apart from the callback alone.
        Observable<HttpResult<AlbumCaseResult>> observable = ApiManager.getInstance().getIndustryAlbumCommentList(maps);
        NetSubscriber<AlbumCaseResult> shopSubscriber = new NetSubscriber<AlbumCaseResult>(requestDialogInterface) {
            @Override
            public void onNext(HttpResult<AlbumCaseResult> result) {
                irefresh.finishRefreshOrLoadMore(true);
                view.onDataSuccess2(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                irefresh.finishRefreshOrLoadMore(false);
                view.onDataError(1, e);
            }
        };

        AbRxJavaUtils.toSubscribe(observable, view.getLifecycleDestroy(), shopSubscriber);
    }

    /**
     * 请求门店相册列表数据
     */
    public void getStoreAlbumList(final boolean isRefresh, final IRefresh irefresh, final ITravelAlbumView view) {
        if (irefresh == null || view == null) return;
        //如果是刷新状态，重置页码
        if (isRefresh)
            irefresh.resetPageNum();

        int tag = view.hashCode();
        RequestDialogInterface requestDialogInterface = view.getRequestDialog();
        requestDialogInterface.setTag(tag);

        HashMap<String, Object> maps = view.getParams2();
        if(maps == null) maps = new HashMap<>();
        maps.put("pageNum", irefresh.getCurrentPageNum());
        maps.put("pageSize", irefresh.getPageSize());

        // This is a third request with the same callback shape; only the ApiManager endpoint
        // differs from the two album requests above.
        Observable<HttpResult<AlbumCaseResult>> observable = ApiManager.getInstance().getStoreAlbumList(maps);
        NetSubscriber<AlbumCaseResult> shopSubscriber = new NetSubscriber<AlbumCaseResult>(requestDialogInterface) {
            @Override
            public void onNext(HttpResult<AlbumCaseResult> result) {
                irefresh.finishRefreshOrLoadMore(true);
                // As in the other paged methods, onNext finishes the refresher with true
                // regardless of what the result data holds.
                view.onDataSuccess2(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                irefresh.finishRefreshOrLoadMore(false);
                view.onDataError(1, e);
            }
        };

        AbRxJavaUtils.toSubscribe(observable, view.getLifecycleDestroy(), shopSubscriber);
    }


    /**
     * 图片详情-更多相册图列表
     */
    public void getAtlasList(final boolean isRefresh, final IRefresh irefresh, final IAtlasListView view) {
        if (irefresh == null || view == null) return;
        //如果是刷新状态，重置页码
        if (isRefresh)
            irefresh.resetPageNum();

        int tag = view.hashCode();
        RequestDialogInterface requestDialogInterface = view.getRequestDialog();
        requestDialogInterface.setTag(tag);

        // This is the only paged method that reads getParams1 rather than getParams2.
        HashMap<String, Object> maps = view.getParams1();
        if(maps == null) maps = new HashMap<>();
        maps.put("pageNum", irefresh.getCurrentPageNum());
        maps.put("pageSize", irefresh.getPageSize());

        Observable<HttpResult<AtlasListResult>> better = ApiManager.getInstance().geAtlasList(maps);
        NetSubscriber<AtlasListResult> homeBestShopSubscriber = new NetSubscriber<AtlasListResult>(requestDialogInterface) {

            @Override
            public void onNext(HttpResult<AtlasListResult> result) {
                irefresh.finishRefreshOrLoadMore(true);
                // IAtlasListView takes a single success callback and an error callback with no
                // index.
                view.onDataSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs before the refresher is finished with false and before the
                // index-free onDataError.
                super.onError(e);
                irefresh.finishRefreshOrLoadMore(false);
                view.onDataError(e);
            }
        };

        AbRxJavaUtils.toSubscribe(better, view.getLifecycleDestroy(), homeBestShopSubscriber);

    }

    /**
     * 请求旅拍爆款筛选条件
     */
    public void getIndustryProductFilter(final ITravelProductView view) {
        // The view must be non-null; filter options come from getNewGoodsFilters with the view's
        // getParams1 map.
        int tag = view.hashCode();
        RequestDialogInterface requestDialogInterface = view.getRequestDialog();
        requestDialogInterface.setTag(tag);
        Observable<HttpResult<ProductFilterVo>> productFilterObservable = ApiManager.getInstance().getNewGoodsFilters(view.getParams1());
        NetSubscriber productFilterSubscriber = new NetSubscriber<ProductFilterVo>(requestDialogInterface) {
            @Override
            public void onNext(HttpResult<ProductFilterVo> result) {
                view.onDataSuccess1(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onDataError(0, e);
            }
        };
        AbRxJavaUtils.toSubscribe(productFilterObservable, view.getLifecycleDestroy(), productFilterSubscriber);
    }


    /**
     * 请求旅拍爆款列表数据
     */
    public void getIndustryProductList(final boolean isRefresh, final IRefresh refresh, final ITravelProductView view) {
        if (refresh == null || view == null) return;
        //如果是刷新状态，重置页码
        if (isRefresh)
            refresh.resetPageNum();

        int tag = view.hashCode();
        RequestDialogInterface requestDialogInterface = view.getRequestDialog();
        requestDialogInterface.setTag(tag);

        // The same in-place paging keys as in the album lists are written here, then sent to
        // getNewGoodsListInfo.
        HashMap<String, Object> params2 = view.getParams2();
        if(params2 == null) params2 = new HashMap<>();
        params2.put("pageNum", refresh.getCurrentPageNum());
        params2.put("pageSize", refresh.getPageSize());

        Observable<HttpResult<GoodsListNewInfo>> industryProductObservable = ApiManager.getInstance().getNewGoodsListInfo(params2);
        NetSubscriber<GoodsListNewInfo> goodsListSubscriber = new NetSubscriber<GoodsListNewInfo>(requestDialogInterface) {
            @Override
            public void onNext(HttpResult<GoodsListNewInfo> result) {
                refresh.finishRefreshOrLoadMore(true);
                view.onDataSuccess2(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refresh.finishRefreshOrLoadMore(false);
                // On error the refresher is finished with false, and the view gets index 1, the
                // list slot of ITravelProductView.
                view.onDataError(1, e);
            }
        };

        AbRxJavaUtils.toSubscribe(industryProductObservable, view.getLifecycleDestroy(), goodsListSubscriber);
    }


    /**
     * 筛选-门店
     */
    public void getIndustryStoreFilter(final ITravelStoreView view) {

        // Like the other filter calls, this has no null guard, so view must be non-null;
        // getStoreFilter uses getParams1, and failure is reported at index 0.
        int tag = view.hashCode();
        RequestDialogInterface requestDialogInterface = view.getRequestDialog();
        requestDialogInterface.setTag(tag);
        Observable<HttpResult<StoreFilterVo>> storeFilterObservable = ApiManager.getInstance().getStoreFilter(view.getParams1());
        NetSubscriber storeFilterSubscriber = new NetSubscriber<StoreFilterVo>(requestDialogInterface) {
            @Override
            public void onNext(HttpResult<StoreFilterVo> result) {
                view.onDataSuccess1(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onDataError(0, e);
            }
        };
        AbRxJavaUtils.toSubscribe(storeFilterObservable, view.getLifecycleDestroy(), storeFilterSubscriber);
    }


    /**
     * 门店
     */
    public void getIndustryStoreList(final boolean isRefresh, final IRefresh refresh, final ITravelStoreView view) {

        // A null refresher or view ends the call without a request, before any page reset.
        if (refresh == null || view == null) return;

        //如果是刷新状态，重置页码
        if (isRefresh)
            refresh.resetPageNum();

        int tag = view.hashCode();
        RequestDialogInterface requestDialogInterface = view.getRequestDialog();
        requestDialogInterface.setTag(tag);
        HashMap<String, Object> params2 = view.getParams2();
        if(params2 == null) params2 = new HashMap<>();
        params2.put("pageNum", refresh.getCurrentPageNum());
        params2.put("pageSize", refresh.getPageSize());

        // Store pages come from the channel store endpoint; success calls onDataSuccess2 after
        // finishing the refresher, and failure reports index 1.
        Observable<HttpResult<StoreListVo>> observable = ApiManager.getInstance().getChannelStoreList(params2);
        NetSubscriber<StoreListVo> subscriber = new NetSubscriber<StoreListVo>(requestDialogInterface) {
            @Override
            public void onNext(HttpResult<StoreListVo> result) {
                refresh.finishRefreshOrLoadMore(true);
                view.onDataSuccess2(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refresh.finishRefreshOrLoadMore(false);
                view.onDataError(1, e);
            }
        };

        AbRxJavaUtils.toSubscribe(observable, view.getLifecycleDestroy(), subscriber);
    }
}
