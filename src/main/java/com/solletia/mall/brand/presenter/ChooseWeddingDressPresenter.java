/*
 * Loads the style filter tags for one fixed industry category and passes them to the view.
 * getRecommendFilter tags the view's request dialog, starts the request with that dialog attached,
 * and binds the subscription to the view's destroy lifecycle. A non-null result with non-null data
 * goes to the view's getRecommendFilter callback.
 */
package com.solletia.mall.brand.presenter;

import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.brand.activity.ChooseWeddingDressActivity;
import com.solletia.mall.brand.view.ChooseWeddingDressView;
import com.solletia.mall.brand.vo.StyleTagVo;

import java.util.HashMap;
import java.util.List;

public class ChooseWeddingDressPresenter {


    ChooseWeddingDressView mView;

    /**
     * The activity is stored as the view interface, so ChooseWeddingDressActivity must implement
     * ChooseWeddingDressView.
     */
    public ChooseWeddingDressPresenter(ChooseWeddingDressActivity view) {
        mView = view;
    }

    public void getRecommendFilter() {
        int hashCode = mView.hashCode();
        RequestDialogInterface requestDialog = mView.getRequestDialog();
        requestDialog.setTag(hashCode);
        HashMap<String, Object> params = new HashMap<>();
        // The category id is fixed here, so callers cannot choose which category's filters are
        // loaded.
        params.put("industryCateId", 1080);
        // The dialog runs as the subscribe action, so it fires when the request starts. The view's
        // destroy lifecycle is passed along with the request.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getRecommendFilter(params)
                .doOnSubscribe(requestDialog), mView.getLifecycleDestroy(), new NetSubscriber<List<StyleTagVo>>() {
            @Override
            public void onNext(HttpResult<List<StyleTagVo>> result) {
                // When the result or its data is null, the view callback is skipped and nothing is
                // shown.
                if (result != null && result.getData() != null) {
                    mView.getRecommendFilter(result.getData());
                }
            }

            @Override
            public void commonCall(Throwable t) {
                // The base handling runs first, then the request dialog is dismissed.
                super.commonCall(t);
                mView.dismissRequestDialog();
            }
        });
    }

}
