/*
 * Builds the filter map for one page of a store's album list and requests it with the activity's
 * loading dialog. It then reports the list or the failure to the contract view.
 */
package com.solletia.mall.store.commonstore.presenter;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.store.commonstore.StoreAlbumListContract;
import com.solletia.mall.store.vo.StoreAlbumList;

import java.util.HashMap;

public class StoreAlbumListPresenter implements StoreAlbumListContract.Presenter {
    private BaseActivity mBaseActivity;
    StoreAlbumListContract.View mView;

    public StoreAlbumListPresenter(BaseActivity baseActivity, StoreAlbumListContract.View view) {
        this.mBaseActivity = baseActivity;
        this.mView = view;
    }

    @Override
    public void getAlbumListData(final int pageIndex, String cateId, String storeId,String relateType) {
        HashMap<String, Object> map = new HashMap<>();
        // A null or empty storeId adds no store filter. Otherwise relateType "1" sends it as
        // relate_store, and any other value, null included, sends it as store_id.
        if (storeId != null && !"".equals(storeId)) {
            if ("1".equals(relateType)) {
                map.put("relate_store", storeId);
            }else {
                map.put("store_id", storeId);
            }
        }

        if (cateId != null && !"".equals(cateId)) {
            map.put("cate_id", cateId);
        }
        // pageIndex is always sent and is echoed back with the list, so the view knows which page
        // the items belong to.
        map.put("pageNum", pageIndex);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getWapAlbumList(map).doOnSubscribe(mBaseActivity), mBaseActivity.bindToLifecycleDestroy(), new NetSubscriber<StoreAlbumList>(mBaseActivity.mRequestDialog) {
            @Override
            public void onNext(HttpResult<StoreAlbumList> result) {
                // A null result or null data produces no view callback.
                if (result != null && result.getData() != null) {
                    mView.onRequestAlbumListSuccessed(result.getData().getList(), pageIndex);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors go through base handling before reaching onQuestFail.
                super.onError(e);
                mView.onQuestFail(e);
            }
        });
    }
}
