/*
 * Builds request parameters for the dynamic list and the like action and hands each ApiManager
 * call to AbRxJavaUtils.toSubscribe, bound through the bindToLifecycleDestroy() result of the
 * activity given at construction.
 */
package com.solletia.bbs.dynamic.model;

import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.dynamic.contract.DynamicListContract;
import com.solletia.bbs.topic.vo.PostResultVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

public class DynamicListModel implements DynamicListContract.Model {

    private BaseActivity mBaseActivity;

    public DynamicListModel(BaseActivity mBaseActivity) {
        this.mBaseActivity = mBaseActivity;
    }

    @Override
    public void getDynamicList(String storeId, int pageNum, boolean isShow, NetSubscriber subscriber) {
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("store_id", storeId);
        params.put("pageNum", pageNum);
        // Page size is fixed at 10 here; callers choose only the store and the page number.
        params.put("pageSize", 10);
        // Only when isShow is true is the activity handed to doOnSubscribe, so a caller can
        // request a page without that hook.
        AbRxJavaUtils.toSubscribe(isShow ?
                        ApiManager.getInstance().getDynamicList(params).doOnSubscribe(mBaseActivity) : ApiManager.getInstance().getDynamicList(params)
                , mBaseActivity.bindToLifecycleDestroy(), subscriber);
    }

    @Override
    public void supportTopicQuest(String topId, int type, NetSubscriber<PostResultVo> subscriber) {
        HashMap<String, Object> params = new HashMap<>(2);
        // The post id goes under community_id and type is passed through unchanged, the same keys
        // the details model uses.
        params.put("community_id", topId);
        params.put("type", type);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().supportTopicQuest(params),
                mBaseActivity.bindToLifecycleDestroy(), subscriber);
    }
}
