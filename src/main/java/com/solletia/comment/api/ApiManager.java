/*
 * Routes the comment module's HTTP calls through one process-wide instance. ipHostChange builds
 * Retrofit for BaseHttpUrl.BASE_URL, an RxCache disk store in the app cache directory, and the
 * ApiManagerImpl proxy. The request methods call through the fields set there, so they depend on
 * it having run, and it rebuilds them when the host changes. Each method hands its map to the
 * matching ApiManagerImpl endpoint and returns that call passed through wrapObservable, as a raw
 * Observable the caller must cast. Only the unread-message count has a cached variant.
 */
package com.solletia.comment.api;

import com.solletia.comment.detail.model.entity.UnReadMessageVo;
import com.solletia.component.config.StoragePathConfig;
import com.solletia.component.http.BaseApiManager;
import com.solletia.component.http.JHHttpResult;
import com.solletia.componentservice.api.BaseHttpUrl;
import com.solletia.componentservice.cache.netcache.RxCacheKey;

import io.rx_cache.DynamicKey;
import io.rx_cache.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;
import rx.Observable;

public class ApiManager extends BaseApiManager {

    /**
     * Assigned only in ipHostChange and used only by getUnReadMessageWithCache.
     */
    private CacheProviders mProviders;

    /**
     * Retrofit-created implementation of the endpoint interface. It is recreated in ipHostChange
     * after initRetrofit, so later calls use the current base URL.
     */
    private ApiManagerImpl mApiManagerImpl;

    /**
     * HelperHolder is loaded on the first call, so the instance is created lazily and exactly
     * once, and JVM class initialisation makes that thread-safe.
     */
    public static ApiManager getInstance() {
        return HelperHolder.helper;
    }

    private static class HelperHolder {
        public static final ApiManager helper = new ApiManager();
    }

    @Override
    public void ipHostChange() {
        initRetrofit(BaseHttpUrl.BASE_URL);
        // Cache files live in the app cache directory; GsonSpeaker serialises the cached entries
        // with Gson.
        File CACHE_PATH = new File(StoragePathConfig.getAppCacheDir());
        // using(CacheProviders.class) returns a proxy whose methods apply the annotated lifetimes,
        // such as ten minutes for the unread count.
        mProviders = new RxCache.Builder().persistence(CACHE_PATH, new GsonSpeaker()).using(CacheProviders.class);
        mApiManagerImpl = create(ApiManagerImpl.class);
    }

    /**
     * 留言查询未读消息
     *
     * @param query
     * @return
     */
    public Observable getUnReadMessage(Map<String, Object> query) {
        // Same endpoint as the cached variant, but without the RxCache layer.
        Observable<Response<JHHttpResult<UnReadMessageVo>>> observable = mApiManagerImpl.getUnReadMessage(query);
        return wrapObservable(observable);
    }

    public Observable getUnReadMessageWithCache(HashMap<String, Object> query) {
        // The key is built from both the query map and the endpoint path, so different queries can
        // be cached as separate entries.
        DynamicKey dynamicKey = new DynamicKey(RxCacheKey.creat(query, "/message/notice/get-c-unread-num"));
        Observable<Response<JHHttpResult<UnReadMessageVo>>> observable = mApiManagerImpl.getUnReadMessage(query);
        // The wrapped network Observable is handed to RxCache as the data source. While a live
        // entry exists under the key, RxCache answers from that entry instead.
        return mProviders.getUnReadMessage(wrapObservable(observable), dynamicKey);
    }

    /**
     * 购物点评列表接口
     *
     * @param query
     * @return
     */
    public Observable getMyCommentListData(Map<String, Object> query) {
        return wrapObservable(mApiManagerImpl.getMyCommentListData(query));
    }

    /**
     * 获取点评列表的下拉筛选数据
     *
     * @param query
     * @return
     */
    public Observable getCommentListFilter(Map<String, Object> query) {
        return wrapObservable(mApiManagerImpl.getCommentListFilter(query));
    }

    /**
     * 获取点评列表的Banner数据
     *
     * @param query
     * @return
     */
    public Observable getCommentListBanner(Map<String, Object> query) {
        return wrapObservable(mApiManagerImpl.getCommentListBanner(query));
    }

    /**
     * 获取已上传点评的订单
     *
     * @param query
     * @return
     */
    public Observable getUploadedDpOrder(Map<String, Object> query) {
        return wrapObservable(mApiManagerImpl.getUploadedDpOrder(query));
    }


    /**
     * 获取点评模板数据
     *
     * @param query
     * @return
     */
    public Observable getCommentPublishData(Map<String, Object> query) {
        return wrapObservable(mApiManagerImpl.getCommentPublishData(query));
    }

    /**
     * 获取点评提交结果
     *
     * @param query
     * @return
     */
    public Observable getCommentPublishResult(Map<String, Object> query) {
        return wrapObservable(mApiManagerImpl.getCommentPublishResult(query));
    }

    /**
     * 获取点评内容
     *
     * @param query
     * @return
     */
    public Observable getRemarkContentDetail(Map<String, Object> query) {
        return wrapObservable(mApiManagerImpl.getRemarkContentDetail(query));
    }

    /**
     * 编辑点评内容
     *
     * @param query
     * @return
     */
    public Observable editRemarkContent(Map<String, Object> query) {
        return wrapObservable(mApiManagerImpl.editRemarkContent(query));
    }

    /**
     * Fetches a comment's detail from mall/dp/get-detail and yields RemarkInfoVo.
     */
    public Observable getCommentDetailData(Map<String, Object> query) {
        return wrapObservable(mApiManagerImpl.getCommentDetailData(query));
    }

    /**
     * 购物点评详情礼物点击
     *
     * @param query
     * @return
     */
    public Observable getCommentDetailGift(Map<String, Object> query) {
        // Yields the same RemarkInfoVo type as getCommentDetailData, but comes from the
        // /my/dpgift/get-detail endpoint.
        return wrapObservable(mApiManagerImpl.getCommentDetailGift(query));
    }

    /**
     * 点赞
     *
     * @param query
     * @return
     */
    public Observable getPraiseData(Map<String, Object> query) {
        return wrapObservable(mApiManagerImpl.getPraiseData(query));
    }

    /**
     * 获取点评列表的点评按钮接口
     *
     * @param query
     * @return
     */
    public Observable getCommentBtnInfo(Map<String, Object> query) {
        return wrapObservable(mApiManagerImpl.getCommentBtnInfo(query));
    }

    /**
     * 点评列表的同城预购约定按钮
     *
     * @param query
     * @return
     */
    public Observable getDpListRemandBtn(Map<String, Object> query) {
        return wrapObservable(mApiManagerImpl.getDpListRemandBtn(query));
    }

    /**
     * 主点评列表
     *
     * @param query
     * @return
     */
    public Observable getStoreMasterDPList(Map<String, Object> query) {
        return wrapObservable(mApiManagerImpl.getStoreMasterDPList(query));
    }

    /**
     * 购物点评商家列表
     *
     * @param query
     * @return
     */
    public Observable getCommentStoreListData(Map<String, Object> query) {
        return wrapObservable(mApiManagerImpl.getCommentStoreListData(query));
    }

    /**
     * 商家回复
     *
     * @param query
     * @return
     */
    public Observable replyComment(Map<String, Object> query) {
        return wrapObservable(mApiManagerImpl.replyComment(query));
    }

    /**
     * 获取凭证订单详情
     *
     * @param querys
     * @return
     */
    public Observable getConsumerVoucher(Map<String, Object> querys) {
        // The map is sent unchanged as the body of voucher/order/get-detail.
        return wrapObservable(mApiManagerImpl.getConsumerVoucher(querys));
    }

    /**
     * 创建订单
     *
     * @param querys
     * @return
     */
    public Observable postOrder(Map<String, Object> querys) {
        // postOrder and updateOrder both yield PostOrderVo, from voucher/order/create and
        // voucher/order/update respectively.
        return wrapObservable(mApiManagerImpl.postOrder(querys));
    }

    /**
     * 更新订单凭证
     *
     * @param querys
     * @return
     */
    public Observable updateOrder(Map<String, Object> querys) {
        return wrapObservable(mApiManagerImpl.updateOrder(querys));
    }
}
