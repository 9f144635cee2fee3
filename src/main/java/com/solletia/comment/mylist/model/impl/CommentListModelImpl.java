/*
 * Sends the three comment-list requests through ApiManager. Each method passes the caller's map to
 * its API call. It then subscribes the given NetSubscriber through AbRxJavaUtils.toSubscribe,
 * using the activity's bindToLifecycle transformer so the stream is tied to that activity's
 * lifecycle.
 */
package com.solletia.comment.mylist.model.impl;

import com.solletia.comment.api.ApiManager;
import com.solletia.comment.mylist.model.CommentListModel;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

public class CommentListModelImpl implements CommentListModel {

    /**
     * Activity whose lifecycle bounds every request made here.
     */
    private BaseActivity mContext;

    public CommentListModelImpl(BaseActivity context) {
        this.mContext = context;
    }

    @Override
    public void requestApi(HashMap<String, Object> map, NetSubscriber subscriber) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getMyCommentListData(map), mContext.bindToLifecycle(), subscriber);
    }

    @Override
    public void getFilter(HashMap<String, Object> map, NetSubscriber subscriber) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getCommentListFilter(map), mContext.bindToLifecycle(), subscriber);
    }

    @Override
    public void getBannerData(HashMap<String, Object> map, NetSubscriber subscriber) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getCommentListBanner(map), mContext.bindToLifecycle(), subscriber);
    }
}
