/*
 * Requests one page of industry albums for a category, filter set and sort order, and hands the
 * outcome to an AlbumView. The context must be a BaseActivity: it is cast to supply the subscribe
 * hook, the lifecycle binding that ends the request on destroy, and the request dialog used by the
 * subscriber.
 */
package com.solletia.channel.albumfragment;

import android.content.Context;
import androidx.collection.ArrayMap;

import com.solletia.mall.album.vo.AlbumCaseResult;
import com.solletia.albumorcase.list.AlbumView;
import com.solletia.mall.api.ApiManager;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Description : 列表Presenter
 */
public class AlbumFragmentPresenter {

    private Context context;
    private AlbumView view;

    public AlbumFragmentPresenter(Context context, AlbumView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * pageIndex goes to the server as pageNum and is passed back to the view with the result, so
     * the view can tell which page the data belongs to.
     */
    public void getList(final int pageIndex, String cateId, ArrayMap<String, ArrayList<String>> filterMap, String sortType) {
        HashMap<String, Object> params = new HashMap<>();
        // A null or empty category is left out of the request entirely. The filter map and sort
        // type are always sent, even when null.
        if (cateId != null && !"".equals(cateId)) {
            params.put("cate_id", cateId);
        }
        params.put("pageNum", pageIndex);
        // The page size is fixed at 10 items per request.
        params.put("pageSize", 10);
        params.put("filter", filterMap);
        params.put("sortType", sortType);
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().getIndustryAlbumList(params)
                        .doOnSubscribe((BaseActivity) context)
                , ((BaseActivity) context).bindToLifecycleDestroy(), new NetSubscriber<AlbumCaseResult>(((BaseActivity) context).mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<AlbumCaseResult> result) {
                        // A missing response or data section is dropped silently, and the view is
                        // not called at all.
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        view.showList(result, pageIndex);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, and then the view is told about the error.
                        super.onError(e);
                        view.error(e);
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                        view.fail(e);
                    }
                });
    }
}
