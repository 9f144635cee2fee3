/*
 * Requests paged album-case lists for an activity, from the industry album endpoint with filter
 * and sort or from the wap list endpoint. Results go to AlbumView.showList with their page index.
 * Both methods pick the store key with the same rule and send no pageSize, so the page size is
 * left to the server. Every failure path, onError and commonCall alike, reports to view.fail.
 */
package com.solletia.mall.album.presenter;

import androidx.collection.ArrayMap;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mall.album.ui.AlbumView;
import com.solletia.mall.album.vo.AlbumCaseResult;
import com.solletia.mall.api.ApiManager;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;

public class AlbumPresenter {
    private BaseActivity context;
    private AlbumView view;

    public AlbumPresenter(BaseActivity context, AlbumView view) {
        this.context = context;
        this.view = view;
    }

    public void getList(final int pageIndex, String cate_id, String storeId, String relateFlag, ArrayMap<String, ArrayList<String>> filter, String sortType) {
        HashMap<String, Object> params = new HashMap<>();
        // A null or empty storeId adds no store key. Otherwise relateFlag "1" sends it as
        // relate_store, and any other value sends it as store_id. For example, storeId "42" with
        // relateFlag "0" sends store_id=42. Comparing "1".equals(relateFlag) keeps a null flag
        // from throwing.
        if (storeId != null && !storeId.equals("")) {
            if ("1".equals(relateFlag)) {
                params.put("relate_store", storeId);
            } else {
                params.put("store_id", storeId);
            }
        }
        if (cate_id != null && !cate_id.equals("")) params.put("cate_id", cate_id);
        params.put("pageNum", pageIndex);
        params.put("filter", filter);
        params.put("sortType", sortType);
        // The activity is attached as the doOnSubscribe action, then subscribed with its
        // destroy-bound lifecycle transformer and request dialog.
        Observable obs = ApiManager.getInstance().getIndustryAlbumList(params).doOnSubscribe(context);
        AbRxJavaUtils.toSubscribe(obs, context.bindToLifecycleDestroy(), new NetSubscriber<AlbumCaseResult>(context.mRequestDialog) {
            @Override
            public void onNext(HttpResult<AlbumCaseResult> result) {
                if (result != null && result.getData() != null) {
                    view.showList(result, pageIndex);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Unlike AlbumFragmentPresenter, onError here calls view.fail rather than
                // view.error, so the view has a single failure path.
                view.fail(e);
            }

            @Override
            public void commonCall(Throwable throwable) {
                super.commonCall(throwable);
                view.fail(throwable);
            }
        });
    }

    public void getWapList(final int pageIndex, String cate_id, String storeId, String relateFlag) {
        HashMap<String, Object> map = new HashMap<>();
        // Same store and category rules as getList, but neither filter nor sortType is sent.
        if (storeId != null && !storeId.equals("")) {
            if ("1".equals(relateFlag)) map.put("relate_store", storeId);
            else map.put("store_id", storeId);
        }
        if (cate_id != null && !cate_id.equals("")) map.put("cate_id", cate_id);
        map.put("pageNum", pageIndex);
        Observable observable = ApiManager.getInstance().getWapList(map).doOnSubscribe(context);
        AbRxJavaUtils.toSubscribe(observable, context.bindToLifecycleDestroy(), new NetSubscriber<AlbumCaseResult>(context.mRequestDialog) {
            @Override
            public void onNext(HttpResult<AlbumCaseResult> result) {
                // A null result or null data is skipped without notifying the view.
                if (result != null && result.getData() != null) {
                    view.showList(result, pageIndex);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.fail(e);
            }

            @Override
            public void commonCall(Throwable throwable) {
                super.commonCall(throwable);
                view.fail(throwable);
            }
        });
    }
}
