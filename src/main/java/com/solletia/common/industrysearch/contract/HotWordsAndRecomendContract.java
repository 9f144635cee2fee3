/*
 * Defines the view, model and presenter roles for the hot-words and also-like search panel. The
 * presenter asks the model, which calls the server with a NetSubscriber, and that subscriber
 * pushes the results into the view.
 */
package com.solletia.common.industrysearch.contract;

import com.solletia.common.industrysearch.vo.SearchKeyWordsResult;
import com.solletia.common.industrysearch.vo.SearchRecommendResult;
import com.solletia.component.http.NetSubscriber;

import java.util.List;

public interface HotWordsAndRecomendContract {

    interface View {
        void nitifyHotWords(SearchKeyWordsResult searchKeyWordsResult);

        void showHotWordsChangeBatchBtn(int allowChange);

        void showRecommendBottomMoreBtn(SearchRecommendResult.MoreVo moreVo);

        void showRecommendTopMoreBtn(SearchRecommendResult.MoreVo moreVo);

        void nitifyAlsoLikeList(List<SearchRecommendResult.RecommendItemVo> list);
    }

    interface Model {
        /**
         * In the implementing model, page is sent as location and pageSize is sent as the change
         * flag.
         */
        void getHotWords(int page, int pageSize, long industry_id, NetSubscriber<SearchKeyWordsResult> netSubscriber);

        void getAlsoLikeList(int location, NetSubscriber<SearchRecommendResult> netSubscriber);
    }

    interface Presenter {
        void getHotWords(int page, int pageSize, long industry_id);

        void getAlsoLikeList(int location);
    }
}
