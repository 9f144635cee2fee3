/*
 * Requests store-name suggestions and industry tab titles for the search page, sending the current
 * city id with the keywords and handing the results to the view. Both requests end with the view's
 * destroy lifecycle. Only the tab-title request uses a request dialog, which is tagged with the
 * view's hash code and dismissed in commonCall.
 */
package com.solletia.common.industrysearch.presenter;

import com.solletia.api.ApiManager;
import com.solletia.common.industrysearch.ui.activity.IndustrySearchActivity;
import com.solletia.common.industrysearch.view.IndustrySearchView;
import com.solletia.common.industrysearch.vo.IndustrySearchTitleVo;
import com.solletia.search.model.AssociateVo;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.userinfo.UserInfoPreference;

import java.util.HashMap;
import java.util.List;

public class IndustrySearchPresenter {

    /**
     * Typed as IndustrySearchView but set from an IndustrySearchActivity, so that activity
     * implements the view interface.
     */
    IndustrySearchView mView;

    public IndustrySearchPresenter(IndustrySearchActivity mView) {
        this.mView = mView;
    }
    
    public void doRequestAssociate(String keywords, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cityId", UserInfoPreference.getInstance().getCurrentCityId());
        map.put("keywords", keywords);
        map.put("pageNum", page);
        map.put("pageSize", 20);
        // No request dialog is given to this subscriber, unlike in doTabTitle.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAllStoreName(map), mView.getLifecycleDestroy(), new NetSubscriber<List<AssociateVo>>(null) {
            @Override
            public void onNext(HttpResult<List<AssociateVo>> rawData) {
                // The requested page is handed back with the data so the view can tell which page
                // arrived.
                mView.getAssociateSuccess(rawData.getData(), page);
            }
        });

    }

    public void doTabTitle(String keywords, long industryId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cityId", UserInfoPreference.getInstance().getCurrentCityId());
        map.put("keywords", keywords);
        map.put("industryId", industryId);

        int hashcode = mView.hashCode();
        RequestDialogInterface requestDialog = mView.getRequestDialog();
        requestDialog.setTag(hashcode);

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getIndustrySearchTitle(map), mView.getLifecycleDestroy(), new NetSubscriber<List<IndustrySearchTitleVo>>(requestDialog) {
            @Override
            public void onNext(HttpResult<List<IndustrySearchTitleVo>> rawData) {
                // A null reply or an empty list skips the view call, so the existing tabs remain.
                if(rawData!=null&&AbPreconditions.checkNotEmptyList(rawData.getData())){
                    mView.getTabTitleSuccess(rawData.getData());
                }

            }

            @Override
            public void commonCall(Throwable throwable) {
                // The base handling runs first, then the view dismisses the dialog.
                super.commonCall(throwable);
                mView.dismissRequestDialog();
            }
        });

    }
}
