/*
 * Runs the two network requests behind the pre-search screen and hands the results to the
 * activity, which serves as both lifecycle owner and SearchBeforeView. Each subscription is bound
 * with bindToLifecycleDestroy from that activity. On error, the base subscriber handling runs
 * before the matching fail callback.
 */
package com.solletia.common.search.searchbefore;

import com.solletia.api.ApiManager;
import com.solletia.search.model.AssociateVo;
import com.solletia.common.search.searchbefore.model.HotRecommendVo;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.userinfo.UserInfoPreference;

import java.util.HashMap;
import java.util.List;

public class SearchBeforePresenterImpl implements SearchBeforePresenter {
    /**
     * Both fields hold the activity instance passed to the constructor.
     */
    JHBaseActivity mContext;
    SearchBeforeView view;

    public SearchBeforePresenterImpl(SearchBeforeActivity context) {
        this.mContext = context;
        this.view = context;
    }
    /**
     * 热门推荐词汇
     */
    @Override
    public void doRequestHotRecommend() {
        // Hot recommendations are requested with no parameters.
        HashMap<String, Object> params = new HashMap<>();
        // A successful reply passes its data list straight to getHotRecommendSuccess, and an error
        // reports getHotRecommendFail.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getHotRecommend(params), mContext.bindToLifecycleDestroy(), new NetSubscriber<List<HotRecommendVo>>(null) {
            @Override
            public void onNext(HttpResult<List<HotRecommendVo>> result) {
                view.getHotRecommendSuccess(result.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.getHotRecommendFail();
            }
        });
    }

    /**
     * 联想词汇
     */
    @Override
    public void doRequestAssociate(String mKey ,final int page) {
        HashMap<String, Object> params = new HashMap<>();
        // Sends the user's current city id, the keyword, the page number and a fixed page size of
        // 20.
        params.put("cityId", UserInfoPreference.getInstance().getCurrentCityId());
        params.put("keywords", mKey);
        params.put("pageNum", page);
        params.put("pageSize", 20);
        // A failure reports getAssociateFail after the base handling runs.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAllStoreName(params), mContext.bindToLifecycleDestroy(), new NetSubscriber<List<AssociateVo>>(null) {
            @Override
            public void onNext(HttpResult<List<AssociateVo>> result) {
                // Passes the requested page back, and the activity uses it to choose between
                // replacing and appending rows.
                view.getAssociateSuccess(result.getData(),page);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.getAssociateFail();
            }

        });
    }
}
