/*
 * Issues the network requests for one post's detail screen: loading the post, liking it and
 * collecting it. Each method packs the post id as community_id, adds type where needed, and
 * subscribes the ApiManager call through AbRxJavaUtils.toSubscribe, bound to the activity's
 * bindToLifecycleDestroy() result.
 */
package com.solletia.bbs.dynamic.model;

import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.dynamic.contract.TuWenDetailsContract;
import com.solletia.bbs.topic.vo.PostResultVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

public class TuWenDetailsModel implements TuWenDetailsContract.Model {
    private BaseActivity mActivity;

    public TuWenDetailsModel(BaseActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void getTuWenDetais(String topId, NetSubscriber subscriber) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("community_id", topId);
        // Unlike the like and collect calls, the detail load always passes the activity to
        // doOnSubscribe.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getTuWenDetais(params).doOnSubscribe(mActivity),
                mActivity.bindToLifecycleDestroy(), subscriber);
    }

    @Override
    public void supportTopicQuest(String topId, int type, NetSubscriber<PostResultVo> subscriber) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("community_id", topId);
        params.put("type", type);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().supportTopicQuest(params),
                mActivity.bindToLifecycleDestroy(), subscriber);
    }

    @Override
    public void collectTopicQuest(String topId, int type, NetSubscriber<PostResultVo> subscriber) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("community_id", topId);
        // Same key layout as the like request; only the ApiManager endpoint differs, and type
        // carries the presenter's isCollect value.
        params.put("type", type);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().collectTopicQuest(params),
                mActivity.bindToLifecycleDestroy(), subscriber);
    }
}
