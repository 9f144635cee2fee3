/*
 * Sends the hot-word and recommendation requests. Each method builds a parameter map, passes the
 * ApiManager call to AbRxJavaUtils.toSubscribe with the activity's lifecycle binding, and leaves
 * the results to the subscriber supplied by the caller.
 */
package com.solletia.bbs.search.model;

import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.search.contract.HotWordsAndRecomendContract;
import com.solletia.bbs.search.vo.BBSSearchKeyWordsResult;
import com.solletia.bbs.search.vo.BBSSearchRecommendResult;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

/**
 * desc  : 热词推荐，为你推荐
 */
public class HotWordsAndRecommendModel implements HotWordsAndRecomendContract.Model {
    /**
     * Used only to get the binding from bindToLifecycleDestroy() for each request.
     */
    private BaseActivity mBaseActivity;

    public HotWordsAndRecommendModel(BaseActivity activity) {
        mBaseActivity = activity;
    }

    @Override
    public void getHotWords(int location, int change, NetSubscriber<BBSSearchKeyWordsResult> netSubscriber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("location", location);
        map.put("change", change);
        // The map holds "location" and "change" as boxed integers.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getSearchHotWords(map), mBaseActivity.bindToLifecycleDestroy(), netSubscriber);
    }

    @Override
    public void getAlsoLikeList(int location, NetSubscriber<BBSSearchRecommendResult> netSubscriber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("location", location);
        // Only "location" is sent here; the recommendation request takes no change parameter.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getSearchRecommend(map), mBaseActivity.bindToLifecycleDestroy(), netSubscriber);
    }
}
