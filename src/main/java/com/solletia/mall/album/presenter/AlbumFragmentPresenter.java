/*
 * Loads paged album-case lists for a fragment, ten items per page, either by industry category
 * with a filter and sort or by store master. Both methods cast the held Context to BaseActivity
 * for the lifecycle binding and request dialog. Any other Context throws ClassCastException at the
 * first request. Results reach AlbumView.showList with the requested page index, onError goes to
 * view.error, and commonCall goes to view.fail.
 */
package com.solletia.mall.album.presenter;

import android.content.Context;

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

public class AlbumFragmentPresenter {
    /**
     * Stored as a Context but cast to BaseActivity on every request.
     */
    private Context context;
    private AlbumView view;

    public AlbumFragmentPresenter(Context context, AlbumView view) {
        this.context = context;
        this.view = view;
    }

    public void getList(final int pageIndex, String cate_id, ArrayMap<String, ArrayList<String>> filter, String sortType) {
        HashMap<String, Object> params = new HashMap<>();
        // cate_id is sent only when non-null and non-empty, while filter and sortType are put even
        // when null, since HashMap accepts null values.
        if (cate_id != null && !cate_id.equals("")) params.put("cate_id", cate_id);
        params.put("pageNum", pageIndex);
        params.put("pageSize", 10);
        params.put("filter", filter);
        params.put("sortType", sortType);
        // Only this request attaches the activity as a doOnSubscribe action; getMasterCaseList
        // subscribes the bare Observable.
        Observable obs = ApiManager.getInstance().getIndustryAlbumList(params).doOnSubscribe((BaseActivity) context);
        AbRxJavaUtils.toSubscribe(obs, ((BaseActivity) context).bindToLifecycleDestroy(), new NetSubscriber<AlbumCaseResult>(((BaseActivity) context).mRequestDialog) {
            @Override
            public void onNext(HttpResult<AlbumCaseResult> result) {
                // A null HttpResult or null data is dropped, so the view gets neither showList nor
                // an error call for that response.
                if (result != null && result.getData() != null) {
                    // The captured final pageIndex lets the view know which page answered; for
                    // example, a load of page 3 calls showList with 3.
                    view.showList(result, pageIndex);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.error(e);
            }

            @Override
            public void commonCall(Throwable throwable) {
                super.commonCall(throwable);
                view.fail(throwable);
            }
        });
    }

    public void getMasterCaseList(final int pageIndex, String storeMasterId){
        HashMap<String, Object> map = new HashMap<>();
        map.put("storeMasterId", storeMasterId);
        map.put("pageNum", pageIndex);
        map.put("pageSize", 10);
        // Only the master id and paging are sent, with no category, filter or sort keys.
        Observable observable = ApiManager.getInstance().getMasterCaseList(map);
        AbRxJavaUtils.toSubscribe(observable, ((BaseActivity)context).bindToLifecycleDestroy(), new NetSubscriber<AlbumCaseResult>(((BaseActivity)context).mRequestDialog) {
            @Override
            public void onNext(HttpResult<AlbumCaseResult> result) {
                if (result != null && result.getData() != null) {
                    view.showList(result, pageIndex);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.error(e);
            }

            @Override
            public void commonCall(Throwable throwable) {
                super.commonCall(throwable);
                view.fail(throwable);
            }
        });
    }
}
