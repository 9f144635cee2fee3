/*
 * Implements the comment model by turning each call into an ApiManager request and subscribing to
 * it through AbRxJavaUtils.toSubscribe, passing the owning activity's bindToLifecycle with it.
 * Some methods forward the caller's map as the request parameters, while others build the map
 * themselves from plain arguments.
 */
package com.solletia.comment.list.model.impl;

import com.solletia.comment.api.ApiManager;
import com.solletia.comment.list.model.CommentStoreModel;
import com.solletia.comment.list.model.entity.CommentStoreDataList;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

public class CommentStoreModelImpl implements CommentStoreModel {

    /**
     * Source of bindToLifecycle for every request, so the model needs the activity that owns the
     * requests.
     */
    private BaseActivity mContext;

    public CommentStoreModelImpl(BaseActivity context) {
        this.mContext = context;
    }

    @Override
    public void loadListModel(HashMap<String, Object> map, NetSubscriber netSubscriber) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getCommentStoreListData(map), mContext.bindToLifecycle(), netSubscriber);
    }

    @Override
    public void toPraise(HashMap<String, Object> map, NetSubscriber netSubscriber) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getPraiseData(map), mContext.bindToLifecycle(), netSubscriber);
    }

    @Override
    public void getCommentBtnInfo(NetSubscriber netSubscriber) {
        // The call takes no parameters, so an empty map is sent.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getCommentBtnInfo(new HashMap<>()), mContext.bindToLifecycle(), netSubscriber);
    }

    @Override
    public void getDpListRemandBtn(String storeId, NetSubscriber netSubscriber) {
        // Capacity 1 fits the single store_id entry.
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("store_id", storeId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getDpListRemandBtn(map), mContext.bindToLifecycle(), netSubscriber);
    }


    @Override
    public void getStoreMasterDPList(String storeId, int pageNum, NetSubscriber<CommentStoreDataList> netSubscriber) {
        HashMap<String, Object> map = new HashMap<>();
        // The id passed as storeId is sent under store_master_id, not store_id, so paging here is
        // keyed by the master id.
        map.put("store_master_id", storeId);
        map.put("pageNum", pageNum);
        // Page size is fixed at 10; only pageNum varies between calls.
        map.put("pageSize", 10);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStoreMasterDPList(map), mContext.bindToLifecycle(), netSubscriber);
    }
}
