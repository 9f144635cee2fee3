/*
 * Turns hot-word and recommendation responses into view updates. Each presenter method asks the
 * model for data with an anonymous NetSubscriber whose onNext checks the result and its data
 * before calling the view. When either is null, the view is not called and keeps its current
 * content.
 */
package com.solletia.bbs.search.presenter;

import com.solletia.bbs.search.contract.HotWordsAndRecomendContract;
import com.solletia.bbs.search.model.HotWordsAndRecommendModel;
import com.solletia.bbs.search.vo.BBSSearchKeyWordsResult;
import com.solletia.bbs.search.vo.BBSSearchRecommendResult;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;

/**
 * desc  : 热词推荐、为你推荐
 */
public class HotWordsAndRecommendPresenter implements HotWordsAndRecomendContract.Presenter {

    private HotWordsAndRecomendContract.Model mModel;
    private HotWordsAndRecomendContract.View mView;

    public HotWordsAndRecommendPresenter(BaseActivity activity, HotWordsAndRecomendContract.View view) {
        mView = view;
        // The activity goes only to the model, which needs it for lifecycle binding.
        mModel = new HotWordsAndRecommendModel(activity);
    }

    @Override
    public void getHotWords(int location, int change) {
        mModel.getHotWords(location, change, new NetSubscriber<BBSSearchKeyWordsResult>() {
            @Override
            public void onNext(HttpResult<BBSSearchKeyWordsResult> hotWordsResultHttpResult) {
                if (hotWordsResultHttpResult != null && hotWordsResultHttpResult.getData() != null) {
                    // The words are shown before the change-batch button flag is applied, both
                    // from the same response data.
                    mView.nitifyHotWords(hotWordsResultHttpResult.getData().getWords());
                    mView.showHotWordsChangeBatchBtn(hotWordsResultHttpResult.getData().getAllow_change());
                }
            }
        });
    }

    @Override
    public void getAlsoLikeList(int location) {
        mModel.getAlsoLikeList(location, new NetSubscriber<BBSSearchRecommendResult>() {
            @Override
            public void onNext(HttpResult<BBSSearchRecommendResult> httpResult) {
                if (httpResult != null && httpResult.getData() != null) {
                    BBSSearchRecommendResult recommendResult = httpResult.getData();
                    // The list is sent first, then the top button gets more_one and the bottom
                    // button gets more_two.
                    mView.nitifyAlsoLikeList(recommendResult.getList());
                    mView.showRecommendTopMoreBtn(recommendResult.getMore_one());
                    mView.showRecommendBottomMoreBtn(recommendResult.getMore_two());
                }
            }
        });
    }

}
