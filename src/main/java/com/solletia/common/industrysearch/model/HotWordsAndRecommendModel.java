/*
 * Builds request parameter maps for the search hot-words and recommendation endpoints and
 * subscribes the ApiManager calls through AbRxJavaUtils. Each call is bound to the activity's
 * destroy lifecycle, and results go to the NetSubscriber that the caller supplies.
 */
package com.solletia.common.industrysearch.model;

import com.solletia.api.ApiManager;
import com.solletia.common.industrysearch.contract.HotWordsAndRecomendContract;
import com.solletia.common.industrysearch.vo.SearchKeyWordsResult;
import com.solletia.common.industrysearch.vo.SearchRecommendResult;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

public class HotWordsAndRecommendModel implements HotWordsAndRecomendContract.Model {
    /**
     * Used only to bind each request to the activity's destroy event.
     */
    private BaseActivity mBaseActivity;

    public HotWordsAndRecommendModel(BaseActivity baseActivity) {
        this.mBaseActivity = baseActivity;
    }

    @Override
    public void getHotWords(int page, int pageSize, long industry_id, NetSubscriber<SearchKeyWordsResult> netSubscriber) {
        HashMap<String, Object> map = new HashMap<>();
        // The industry id, the page's location and the change-batch flag (1 for the next batch)
        // are put in the request map.
        map.put("industry", industry_id);
        // The page argument fills location and pageSize fills change, so callers must pass those
        // meanings whatever the parameter names suggest.
        map.put("location", page);
        map.put("change", pageSize);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getSearchHotWords(map), mBaseActivity.bindToLifecycleDestroy(), netSubscriber);
    }

    @Override
    public void getAlsoLikeList(int location, NetSubscriber<SearchRecommendResult> netSubscriber) {
        HashMap<String, Object> map = new HashMap<>();
        // Only location is sent for recommendations, with no paging keys.
        map.put("location", location);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getSearchRecommend(map), mBaseActivity.bindToLifecycleDestroy(), netSubscriber);
    }
}
