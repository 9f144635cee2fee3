/*
 * Connects the hot-words view to a model that it creates from the activity, forwarding each call
 * with a NetSubscriber whose onNext unpacks the HttpResult and updates the view. A hot-words reply
 * updates the word list and the change-batch button. A recommendation reply updates the also-like
 * list and both more buttons.
 */
package com.solletia.common.industrysearch.presenter;

import com.solletia.common.industrysearch.contract.HotWordsAndRecomendContract;
import com.solletia.common.industrysearch.model.HotWordsAndRecommendModel;
import com.solletia.common.industrysearch.vo.SearchKeyWordsResult;
import com.solletia.common.industrysearch.vo.SearchRecommendResult;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;

public class HotWordsAndRecommendPresenter implements HotWordsAndRecomendContract.Presenter {
    private HotWordsAndRecomendContract.View mView;
    private HotWordsAndRecomendContract.Model mModel;

    public HotWordsAndRecommendPresenter(BaseActivity baseActivity, HotWordsAndRecomendContract.View view) {
        this.mView = view;
        mModel = new HotWordsAndRecommendModel(baseActivity);
    }

    @Override
    public void getHotWords(int page, int pageSize, long industry_id) {
        mModel.getHotWords(page, pageSize, industry_id, new NetSubscriber<SearchKeyWordsResult>(){
            @Override
            public void onNext(HttpResult<SearchKeyWordsResult> httpResult) {
                // A missing result or missing data ends the callback silently, so the view keeps
                // its previous state.
                if (httpResult == null || httpResult.getData() == null) return;
                mView.nitifyHotWords(httpResult.getData());
                // The server's allow_change value is passed through unchanged, and the view
                // interprets it.
                mView.showHotWordsChangeBatchBtn(httpResult.getData().getAllow_change());
            }
        });
    }

    @Override
    public void getAlsoLikeList(int location) {
        mModel.getAlsoLikeList(location, new NetSubscriber<SearchRecommendResult>(){
            @Override
            public void onNext(HttpResult<SearchRecommendResult> httpResult) {
                if (httpResult == null || httpResult.getData() == null) return;
                mView.nitifyAlsoLikeList(httpResult.getData().getList());
                // more_one feeds the top button and more_two feeds the bottom one.
                mView.showRecommendTopMoreBtn(httpResult.getData().getMore_one());
                mView.showRecommendBottomMoreBtn(httpResult.getData().getMore_two());

            }
        });

    }

}
