/*
 * Drives three requests and reports every outcome to ICollectionView: a paged collection list, a
 * save or cancel call for one collected item, and a guess-like list. The view supplies the
 * parameter maps, and each method returns without sending anything when the view gives null.
 * Errors carry a negative code that names the failed request, together with the subscriber's tag.
 * The codes are -1 for the list, -2 for save and -3 for guess-like. The list call also closes the
 * IRefresh refresh or load-more state with a success flag.
 */
package com.solletia.mine.presenter;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.mine.api.ApiManager;
import com.solletia.mine.model.CollectionResultVo;
import com.solletia.mine.model.CollectionVo;
import com.solletia.mine.model.GuessLikeVo;
import com.solletia.mine.ui.view.ICollectionView;
import com.norrorio.adapter.refresh.IRefresh;

import java.util.HashMap;

public class CollectionPresenter {

    public void getList(boolean isRefresh, final IRefresh iRefresh,
                        final ICollectionView collectionView) {
        // The page number is reset before it is read, so a refresh requests the reset page; a
        // load-more uses whatever page IRefresh currently holds.
        if (isRefresh){ iRefresh.resetPageNum(); }
        HashMap<String,Object> params1 = collectionView.getParams1();
        // A null map cancels the load without touching IRefresh, but when isRefresh is true the
        // page number has already been reset.
        if (null == params1) {return;}
        params1.put("pageNum", iRefresh.getCurrentPageNum()) ;
        params1.put("pageSize", iRefresh.getPageSize());

        collectionView.getRequestDialog().setTag(collectionView.hashCode());
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getCollectionList(params1)
                , collectionView.getLifecycleDestroy() ,new NetSubscriber<PageVo<CollectionVo>>(collectionView.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<PageVo<CollectionVo>> result) {
                // The refresh or load-more state is closed before the view receives the page data.
                iRefresh.finishRefreshOrLoadMore(true);
                collectionView.onDataSuccess1(result.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                iRefresh.finishRefreshOrLoadMore(false);
                collectionView.onDataError(-1, e, getTag());

            }
        });
    }

    public void saveCollectionMsg(boolean isCancel, final CollectionVo collectionVo,
                                  final ICollectionView collectionView){

        HashMap<String,Object> params1 = collectionView.getParams1();
        if (null == params1) {return;}
        // Only one item id is sent, at index 0, and mode is always the string 0.
        params1.put("item_ids[0]",collectionVo.getId());
        params1.put("mode","0");
        params1.put("item_type",collectionVo.getType());
        collectionView.getRequestDialog().setTag(collectionView.hashCode());

        // When isCancel is true the view itself is the subscribe hook. Otherwise nothing runs at
        // subscription time.
        AbRxJavaUtils.toSubscribe(isCancel ? ApiManager.getInstance().saveCollectionMsg(params1).doOnSubscribe(collectionView) :
                ApiManager.getInstance().saveCollectionMsg(params1)
                , collectionView.getLifecycleDestroy() ,new NetSubscriber<CollectionResultVo>(collectionView.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<CollectionResultVo> result) {
                collectionView.onDataSuccess2(result.getData(),getTag());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                collectionView.onDataError(-2, e, getTag());
            }
        });
    }

    public void getGuessLike(final ICollectionView collectionView){

        // The view builds these parameters from its own hash code, and a null result skips the
        // request.
        HashMap<String,Object> params3 = collectionView.getParams3(collectionView.hashCode());
        if (null == params3) {return;}
        collectionView.getRequestDialog().setTag(collectionView.hashCode());
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getGuessLike(params3)
                , collectionView.getLifecycleDestroy() ,new NetSubscriber<GuessLikeVo>(collectionView.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<GuessLikeVo> result) {
                        collectionView.onDataSuccess3(result.getData(),getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        collectionView.onDataError(-3, e, getTag());
                    }
                });
    }
}
