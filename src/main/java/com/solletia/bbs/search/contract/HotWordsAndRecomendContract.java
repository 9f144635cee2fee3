/*
 * Defines the hot-word and recommendation pieces. The model sends requests that report back
 * through a NetSubscriber, and the presenter turns each response into the view callbacks declared
 * here.
 */
package com.solletia.bbs.search.contract;

import com.solletia.bbs.search.vo.BBSSearchKeyWordsResult;
import com.solletia.bbs.search.vo.BBSSearchRecommendResult;
import com.solletia.component.http.NetSubscriber;

import java.util.List;

/**
 * desc  : 热词推荐、为你推荐
 */
public interface HotWordsAndRecomendContract {

    interface View {
        void nitifyHotWords(List<BBSSearchKeyWordsResult.KeyWordVo> datas);

        /**
         * allowChange is the server's allow_change flag, passed through unchanged; the view
         * decides how to show the change-batch button from it.
         */
        void showHotWordsChangeBatchBtn(int allowChange);

        /**
         * The top and bottom more buttons are filled from two separate MoreVo parts of the same
         * recommendation response.
         */
        void showRecommendTopMoreBtn(BBSSearchRecommendResult.MoreVo top);

        void showRecommendBottomMoreBtn(BBSSearchRecommendResult.MoreVo bottom);

        void nitifyAlsoLikeList(List<BBSSearchRecommendResult.RecommendItemVo> list);
    }

    interface Model {
        /**
         * location and change are sent as request parameters with the same names.
         */
        void getHotWords(int location, int change, NetSubscriber<BBSSearchKeyWordsResult> netSubscriber);

        void getAlsoLikeList(int location, NetSubscriber<BBSSearchRecommendResult> netSubscriber);
    }

    interface Presenter {
        void getHotWords(int location, int change);

        void getAlsoLikeList(int location);
    }
}
