/*
 * Turns comment-publish requests from the presenter into network calls through ApiManager, each
 * subscribed with AbRxJavaUtils.toSubscribe and bound to the activity's lifecycle. The template
 * request builds its own NetSubscriber and reports results through an OnGetTemplateListener, while
 * the remark detail and edit requests pass the caller's subscriber straight through. The one
 * BaseActivity supplies the lifecycle binding, the subscribe-time action and the request dialog.
 */
package com.solletia.comment.publish.model.impl;

import com.solletia.comment.api.ApiManager;
import com.solletia.comment.publish.model.CommentPublishModel;
import com.solletia.comment.publish.model.entity.CommentPublishData;
import com.solletia.comment.publish.presenter.OnGetTemplateListener;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;
import java.util.List;

public class CommentPublishModelImpl implements CommentPublishModel {

    /**
     * Shared by all three requests, so it must be the live activity, since its lifecycle is what
     * ends each subscription.
     */
    private BaseActivity mBaseActivity;

    public CommentPublishModelImpl(BaseActivity baseActivity) {
        mBaseActivity = baseActivity;
    }

    @Override
    public void loadTemplateData(HashMap<String, Object> params, final OnGetTemplateListener listener) {
        // The activity is passed to doOnSubscribe as the action run when the request is
        // subscribed, and its request dialog is given to the subscriber.
        AbRxJavaUtils.<HttpResult<List<CommentPublishData>>>toSubscribe(ApiManager.getInstance().getCommentPublishData(params).doOnSubscribe(mBaseActivity),
                mBaseActivity.<HttpResult<List<CommentPublishData>>>bindToLifecycle(),
                new NetSubscriber<List<CommentPublishData>>(mBaseActivity.getRequestDialog()) {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        listener.onGetTemplateError(throwable);
                    }

                    @Override
                    public void onNext(HttpResult<List<CommentPublishData>> httpResult) {
                        listener.onGetTemplateSuccess(httpResult.getData());
                    }
                });
    }

    @Override
    public void getRemarkContentDetail(HashMap<String, Object> params, NetSubscriber subscriber) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getRemarkContentDetail(params),
                mBaseActivity.bindToLifecycle(),
                subscriber);
    }

    @Override
    public void editRemarkContent(HashMap<String, Object> params, NetSubscriber subscriber) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().editRemarkContent(params),
                mBaseActivity.bindToLifecycle(),
                subscriber);
    }
}
