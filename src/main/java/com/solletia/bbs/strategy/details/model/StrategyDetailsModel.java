/*
 * Builds the parameter map for each strategy detail request and passes the ApiManager call to
 * AbRxJavaUtils.toSubscribe. It also passes the activity's bindToLifecycleDestroy transformer and
 * the caller's subscriber. Every request sends the id under the key community_id, and each
 * subscription is bound to the activity's destroy event.
 */
package com.solletia.bbs.strategy.details.model;

import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.strategy.details.contract.StrategyDetailsContract;
import com.solletia.bbs.strategy.vo.StrategyDetailResult;
import com.solletia.bbs.topic.vo.PostResultVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.NetworkUtils;

import java.util.HashMap;

public class StrategyDetailsModel implements StrategyDetailsContract.Model {
    /**
     * Supplies the lifecycle binding for every request and, for the detail request, the context
     * used to read the network type.
     */
    private BaseActivity mActivity;

    public StrategyDetailsModel(BaseActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void getStrategyRaleDatas(String topId, NetSubscriber subscriber) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("community_id", topId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStrategyRaleDatas(map),
                mActivity.bindToLifecycleDestroy(),
                subscriber);
    }

    @Override
    public void supportTopicQuest(String topicId, int type, NetSubscriber<PostResultVo> subscriber) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("community_id", topicId);
        map.put("type", type);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().supportTopicQuest(map),
                mActivity.bindToLifecycleDestroy(), subscriber);
    }


    @Override
    public void collectTopicQuest(String topicId, int type, NetSubscriber<PostResultVo> subscriber) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("community_id", topicId);
        map.put("type", type);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().collectTopicQuest(map),
                mActivity.bindToLifecycleDestroy(), subscriber);
    }

    /**
     * 拉取后台数据
     */
    @Override
    public void questStrategyDetailsData(String topId, NetSubscriber<StrategyDetailResult> subscriber) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("community_id", topId);
        // The detail request also sends the current network type under is_wifi, in whatever form
        // NetworkUtils.getNetworkType returns it.
        map.put("is_wifi", NetworkUtils.getNetworkType(mActivity));
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStrategyDetails(map),
                mActivity.bindToLifecycleDestroy(),
                subscriber);
    }
}
